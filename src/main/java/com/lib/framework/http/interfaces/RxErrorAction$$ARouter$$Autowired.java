/*
 * Injector that ARouter runs for an RxErrorAction instance. It looks up the shared preferences
 * service by interface type and assigns it to the target's autowired field.
 */
package com.lib.framework.http.interfaces;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class RxErrorAction$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an RxErrorAction, or this cast fails.
    RxErrorAction substitute = (RxErrorAction) target;
    // Writes directly to the package-private field, so both classes must stay in the same package.
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
