/*
 * ARouter calls inject with an OptometryCancelServiceReasonPresenter as target. It looks up a
 * SerializationService into its own field, then casts the target and sets its apiService from
 * ARouter. A target of any other type throws ClassCastException.
 */
package com.app.business.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.http.BusinessApiService;

public class OptometryCancelServiceReasonPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OptometryCancelServiceReasonPresenter substitute = (OptometryCancelServiceReasonPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(BusinessApiService.class);
  }
}
