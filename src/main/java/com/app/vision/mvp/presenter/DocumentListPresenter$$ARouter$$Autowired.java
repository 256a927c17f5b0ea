/*
 * Fills the apiService field of a DocumentListPresenter with the VisionApiService that ARouter
 * resolves by type. The presenter's constructor triggers this through
 * ARouter.getInstance().inject(this).
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class DocumentListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DocumentListPresenter substitute = (DocumentListPresenter)target;
    // Writes the package-private field directly, so that field must stay visible within the
    // package.
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
