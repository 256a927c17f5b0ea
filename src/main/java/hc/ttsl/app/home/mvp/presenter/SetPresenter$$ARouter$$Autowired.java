/*
 * Fills the two route-injected fields of a SetPresenter, the preferences service and the home API
 * service, by looking each one up through the ARouter registry when the presenter's constructor
 * calls inject.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.home.http.HomeApiService;

public class SetPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPresenter substitute = (SetPresenter)target;
    // The preferences service is needed by every logout path, because each one writes the islogin
    // or XGPUTH_TOKEN flag.
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
