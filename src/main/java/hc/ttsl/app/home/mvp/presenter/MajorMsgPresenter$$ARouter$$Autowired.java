/*
 * Sets MajorMsgPresenter's apiService by looking up HomeApiService through the ARouter singleton.
 * The presenter's constructor reaches this through ARouter.inject(this). A target that is not a
 * MajorMsgPresenter makes the cast throw.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class MajorMsgPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MajorMsgPresenter substitute = (MajorMsgPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
