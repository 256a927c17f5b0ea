/*
 * Fills the @Autowired field of a CaseAllPresenter by looking up a VisionApiService through
 * ARouter's service navigation; inject casts its argument, so it must be given a CaseAllPresenter.
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class CaseAllPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseAllPresenter substitute = (CaseAllPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
