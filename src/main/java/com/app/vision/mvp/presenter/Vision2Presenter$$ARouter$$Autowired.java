/*
 * Injects the presenter's ARouter-provided dependencies. When inject is called, it looks up the
 * serialization service into its own field and assigns the VisionApiService from ARouter to the
 * presenter's apiService field.
 */
package com.app.vision.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.http.VisionApiService;

public class Vision2Presenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Vision2Presenter substitute = (Vision2Presenter)target;
    substitute.apiService = ARouter.getInstance().navigation(VisionApiService.class);
  }
}
