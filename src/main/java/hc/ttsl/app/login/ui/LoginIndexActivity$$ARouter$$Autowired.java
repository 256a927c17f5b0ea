/*
 * ARouter calls inject with a LoginIndexActivity to fill its @Autowired field, looking the
 * RxSharedPreferencesService up by interface class.
 */
package hc.ttsl.app.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class LoginIndexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a LoginIndexActivity; any other object throws
    // ClassCastException.
    LoginIndexActivity substitute = (LoginIndexActivity)target;
    substitute.rxSharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
