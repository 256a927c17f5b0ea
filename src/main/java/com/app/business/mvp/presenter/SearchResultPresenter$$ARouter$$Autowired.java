/*
 * Fills the presenter's apiService field with the BusinessApiService found through ARouter's
 * service lookup when inject is called.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class SearchResultPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a SearchResultPresenter.
    SearchResultPresenter substitute = (SearchResultPresenter) target;
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
