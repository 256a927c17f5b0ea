/*
 * Sets LoginFistMode's @Autowired loginApiService from ARouter; ARouter reaches this inject method
 * when the mode's constructor calls inject(this).
 */
package hc.ttsl.app.login.mvp.mode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.login.http.LoginApiService;

public class LoginFistMode$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginFistMode substitute = (LoginFistMode)target;
    // The field must be package-private for this direct assignment.
    substitute.loginApiService = ARouter.getInstance().navigation(LoginApiService.class);
  }
}
