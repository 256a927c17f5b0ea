package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

/**
 * Copies the ARouter-provided HomeApiService into the presenter's package-private field, which is
 * why that field cannot be private.
 */
public class ModifyAttributePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up but not used by this presenter's injection.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyAttributePresenter substitute = (ModifyAttributePresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
