/*
 * Fills VisionTestLeadActivity's @Autowired sharedPreferencesService by looking up
 * RxSharedPreferencesService through ARouter's service navigation. VisionTestLeadActivity runs
 * this via ARouter.getInstance().inject(this) in initEventAndData, before onClickByNo needs the
 * service.
 */
package com.app.vision.ui.vision;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class VisionTestLeadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a VisionTestLeadActivity, otherwise ClassCastException.
    VisionTestLeadActivity substitute = (VisionTestLeadActivity)target;
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
