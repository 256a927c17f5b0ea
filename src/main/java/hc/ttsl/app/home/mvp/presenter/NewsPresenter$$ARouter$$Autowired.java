package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

/**
 * Copies the ARouter-provided HomeApiService into NewsPresenter's package-private field when the
 * constructor calls inject.
 */
public class NewsPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up for the syringe but never read during this injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsPresenter substitute = (NewsPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
