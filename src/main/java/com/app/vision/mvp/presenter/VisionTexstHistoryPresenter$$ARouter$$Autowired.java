/*
 * Sets the presenter's apiService field by asking ARouter for the VisionApiService provider, and
 * runs when the presenter's constructor calls ARouter's inject.
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class VisionTexstHistoryPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisionTexstHistoryPresenter substitute = (VisionTexstHistoryPresenter)target;
    // The cast expects a VisionTexstHistoryPresenter, so any other target throws
    // ClassCastException.
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
