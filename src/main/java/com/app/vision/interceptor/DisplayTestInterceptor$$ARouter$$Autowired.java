/*
 * ARouter injector for DisplayTestInterceptor. inject fetches the RxSharedPreferencesService
 * provider through ARouter and writes it into the interceptor's package-private field, which
 * process needs before it can read preferences.
 */
package com.app.vision.interceptor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class DisplayTestInterceptor$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casting fails with ClassCastException for any target that is not a DisplayTestInterceptor.
    DisplayTestInterceptor substitute = (DisplayTestInterceptor)target;
    substitute.rxSharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
