/*
 * Injector that ARouter runs for an RxErrorActionByPaging instance. It fetches the preferences
 * service by interface type and stores it in the target's autowired field, so the later logout
 * handling can reset the login flag.
 */
package com.lib.framework.http.interfaces;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class RxErrorActionByPaging$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an RxErrorActionByPaging, or this cast fails.
    RxErrorActionByPaging substitute = (RxErrorActionByPaging) target;
    // Assigns the package-private field directly, so the two classes must share a package.
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
