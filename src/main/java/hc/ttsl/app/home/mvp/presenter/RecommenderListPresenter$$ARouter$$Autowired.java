/*
 * Fills the route-injected fields of a RecommenderListPresenter by looking up each service through
 * the ARouter registry. ARouter's inject, called from the presenter's constructor, runs this.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class RecommenderListPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommenderListPresenter substitute = (RecommenderListPresenter)target;
    // The HomeApiService is resolved by its interface type. loadPage needs this field set before
    // the first page is requested.
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
