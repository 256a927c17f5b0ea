/*
 * Fills the presenter's @Autowired field when ARouter injects it. inject looks up the
 * SerializationService, then looks up a HomeApiService provider through ARouter navigation and
 * stores it in the target's homeApiService.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class PersionalInformationPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PersionalInformationPresenter, or the cast throws ClassCastException.
    PersionalInformationPresenter substitute = (PersionalInformationPresenter)target;
    substitute.homeApiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
