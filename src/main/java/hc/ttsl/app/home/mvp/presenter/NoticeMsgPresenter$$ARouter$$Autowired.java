package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

/**
 * Fills NoticeMsgPresenter's package-private apiService from ARouter; the constructor calls this
 * via ARouter.inject.
 */
public class NoticeMsgPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up but not used by this class.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeMsgPresenter substitute = (NoticeMsgPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
