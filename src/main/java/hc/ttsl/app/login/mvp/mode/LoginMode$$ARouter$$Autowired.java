/*
 * Sets both @Autowired fields of LoginMode, the API provider and the RxSharedPreferences service,
 * by ARouter lookup. LoginMode's constructor reaches this through inject(this).
 */
package hc.ttsl.app.login.mvp.mode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.login.http.LoginApiService;

public class LoginMode$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginMode substitute = (LoginMode)target;
    substitute.loginApiService = ARouter.getInstance().navigation(LoginApiService.class);
    // saveUserInfo dereferences this field, so the preferences service must be registered with
    // ARouter.
    substitute.rxSharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
