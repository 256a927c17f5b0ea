/*
 * Fills the @Autowired field of a VisionPresenter through ARouter. inject casts the target to
 * VisionPresenter, looks up the VisionApiService provider and assigns it to apiService. A target
 * of any other type makes the cast throw.
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class VisionPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisionPresenter substitute = (VisionPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
