/*
 * Fills the @Autowired field of LoginQuickPresenter. When ARouter injects a target, this code
 * resolves LoginApiService through ARouter navigation and assigns it to the presenter's
 * loginApiService field.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.login.http.LoginApiService;

public class LoginQuickPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LoginQuickPresenter, or this cast throws ClassCastException.
    LoginQuickPresenter substitute = (LoginQuickPresenter)target;
    substitute.loginApiService = ARouter.getInstance().navigation(LoginApiService.class);
  }
}
