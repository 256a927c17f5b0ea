/*
 * Assigns LoginQuickMode's two @Autowired fields, the API provider and the RxSharedPreferences
 * service, from ARouter. The mode's constructor triggers this via inject(this).
 */
package hc.ttsl.app.login.mvp.mode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.login.http.LoginApiService;

public class LoginQuickMode$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginQuickMode substitute = (LoginQuickMode)target;
    substitute.loginApiService = ARouter.getInstance().navigation(LoginApiService.class);
    // Must resolve, since saveUserInfo reads the RxSharedPreferences from this field without a
    // null check.
    substitute.rxSharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
