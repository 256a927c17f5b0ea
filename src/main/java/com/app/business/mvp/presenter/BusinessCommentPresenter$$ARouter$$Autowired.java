/*
 * Fills BusinessCommentPresenter's autowired field: inject casts the target to the presenter and
 * assigns a BusinessApiService found through ARouter navigation.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class BusinessCommentPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type throws ClassCastException here.
    BusinessCommentPresenter substitute = (BusinessCommentPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
