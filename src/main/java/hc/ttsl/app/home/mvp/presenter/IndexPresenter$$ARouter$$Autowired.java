/*
 * Fills the @Autowired service fields of an IndexPresenter by looking each service up through the
 * ARouter singleton. IndexPresenter's constructor calls ARouter.inject(this), which leads here, so
 * both fields are set before any page load reads them.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.app.home.http.HomeApiService;

public class IndexPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an IndexPresenter, otherwise this cast throws ClassCastException.
    IndexPresenter substitute = (IndexPresenter)target;
    substitute.homeApiService = ARouter.getInstance().navigation(HomeApiService.class);
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
