/*
 * Fills an OrderPresenter's dependencies through ARouter: inject casts the given target to
 * OrderPresenter, so any other type throws ClassCastException, and sets its apiService field to
 * the service ARouter resolves for BusinessApiService.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class OrderPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPresenter substitute = (OrderPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);

  }
}
