/*
 * Fills the route-injected fields of a RecommenderPresenter by looking up each service through the
 * ARouter registry. It runs when the presenter's constructor calls ARouter inject.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class RecommenderPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommenderPresenter substitute = (RecommenderPresenter)target;
    // The HomeApiService is resolved by its interface type. loadUserRecommend uses this field, so
    // it must be set first.
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
