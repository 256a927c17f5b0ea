/*
 * Fills the @Autowired field of a VisionDocumentInfoPresenter when ARouter injects it. The target
 * is cast to that presenter type, and its apiService is then looked up through ARouter as a
 * VisionApiService.
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class VisionDocumentInfoPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisionDocumentInfoPresenter substitute = (VisionDocumentInfoPresenter) target;
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
