/*
 * Fills the apiService field of an IncomeRecordPresenter by asking the ARouter singleton for a
 * HomeApiService provider; it runs when the presenter's constructor calls ARouter injection on
 * itself.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class IncomeRecordPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not an IncomeRecordPresenter.
    IncomeRecordPresenter substitute = (IncomeRecordPresenter)target;
    
    // Field autowired
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
