/*
 * Fills ForgetPasswordMode's @Autowired loginApiService through ARouter; the mode's constructor
 * triggers this by calling ARouter inject(this).
 */
package hc.ttsl.app.login.mvp.mode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.login.http.LoginApiService;

public class ForgetPasswordMode$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPasswordMode substitute = (ForgetPasswordMode)target;
    // Assigns the package-private field directly, so the mode can call getApiService as soon as
    // its constructor returns.
    substitute.loginApiService = ARouter.getInstance().navigation(LoginApiService.class);
  }
}
