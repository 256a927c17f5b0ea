/*
 * ARouter calls inject with a CouponPresenter as target. It looks up a SerializationService into
 * its own field, then casts the target and fills its apiService with ARouter's BusinessApiService.
 * A target of any other type throws ClassCastException.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class CouponPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Both lookups go through the ARouter singleton, so ARouter must be initialised before inject
    // runs.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponPresenter substitute = (CouponPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
