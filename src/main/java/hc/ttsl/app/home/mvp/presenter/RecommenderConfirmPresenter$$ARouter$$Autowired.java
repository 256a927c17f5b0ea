/*
 * Fills RecommenderConfirmPresenter's @Autowired apiService by asking ARouter for the
 * HomeApiService by type; inject casts its Object argument, so it must receive that presenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class RecommenderConfirmPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommenderConfirmPresenter t = (RecommenderConfirmPresenter) target;
    t.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
