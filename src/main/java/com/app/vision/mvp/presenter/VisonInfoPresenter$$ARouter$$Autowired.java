/*
 * Sets the info presenter's apiService field from the ARouter VisionApiService provider, and is
 * invoked by the presenter's constructor.
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class VisonInfoPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisonInfoPresenter substitute = (VisonInfoPresenter)target;
    // The target must be a VisonInfoPresenter, otherwise the cast throws.
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
