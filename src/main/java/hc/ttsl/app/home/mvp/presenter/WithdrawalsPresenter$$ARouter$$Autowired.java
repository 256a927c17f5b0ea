/*
 * Supplies WithdrawalsPresenter with its HomeApiService: inject casts the target to
 * WithdrawalsPresenter and sets apiService from an ARouter lookup by class. The presenter's
 * constructor calls it through ARouter.inject(this), so apiService is set before any request
 * method runs.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class WithdrawalsPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawalsPresenter substitute = (WithdrawalsPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
