/*
 * ARouter injector for VisionApiServiceImpi. inject looks up the IRetrofitService provider through
 * ARouter and assigns it to the target's package-private retrofitService field.
 */
package com.app.vision.http;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

public class VisionApiServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any object other than a VisionApiServiceImpi is
    // passed.
    VisionApiServiceImpi substitute = (VisionApiServiceImpi)target;
    substitute.retrofitService = ARouter.getInstance().navigation(IRetrofitService.class);
  }
}
