/*
 * Fills BusinessDetailsPresenter2's @Autowired fields: ARouter.getInstance().inject(presenter)
 * finds this ISyringe by the target's class and calls inject with the presenter.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class BusinessDetailsPresenter2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BusinessDetailsPresenter2 substitute = (BusinessDetailsPresenter2)target;
    // Resolves the API service by its type and writes it straight into the package-private field.
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
