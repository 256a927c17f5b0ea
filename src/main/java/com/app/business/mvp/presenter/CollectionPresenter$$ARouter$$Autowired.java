/*
 * Fills CollectionPresenter's @Autowired fields when its constructor calls
 * ARouter.getInstance().inject(this), ARouter having found this ISyringe by the target's class.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class CollectionPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectionPresenter substitute = (CollectionPresenter)target;
    // The API service is resolved by type and written straight into the package-private field.
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
