/*
 * Fills the @Autowired field of a DoctorSelectInterceptor: inject looks up a service by its
 * interface type through ARouter navigation and assigns it to the target's
 * sharedPreferencesService field.
 */
package com.app.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class DoctorSelectInterceptor$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type, and the assigned field is
    // package-private, so this class has to stay in the same package.
    DoctorSelectInterceptor substitute = (DoctorSelectInterceptor)target;
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
