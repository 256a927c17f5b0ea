/*
 * Fills VisionTestActivity's @Autowired sharedPreferencesService by looking up
 * RxSharedPreferencesService through ARouter's service navigation. VisionTestActivity triggers
 * this with ARouter.getInstance().inject(this) in initEventAndData.
 */
package com.app.vision.ui.vision;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class VisionTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a VisionTestActivity; any other object throws
    // ClassCastException.
    VisionTestActivity substitute = (VisionTestActivity)target;
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
