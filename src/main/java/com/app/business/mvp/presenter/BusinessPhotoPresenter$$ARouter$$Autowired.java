/*
 * Fills BusinessPhotoPresenter's @Autowired fields when the presenter's constructor calls
 * ARouter.getInstance().inject(this); ARouter locates this ISyringe by the target's class.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class BusinessPhotoPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessPhotoPresenter substitute = (BusinessPhotoPresenter)target;
    // The service is looked up by type and assigned to the package-private field.
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
