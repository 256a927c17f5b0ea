/*
 * Sets LoginFistByThreePresenter's apiService and prefsService by looking each service up in
 * ARouter by interface. The presenter calls this from its constructor through ARouter's inject, so
 * the target must be that presenter or the cast fails.
 */
package hc.ttsl.app.login.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.login.http.LoginApiService;

public class LoginFistByThreePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginFistByThreePresenter substitute = (LoginFistByThreePresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(LoginApiService.class);
    substitute.prefsService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
