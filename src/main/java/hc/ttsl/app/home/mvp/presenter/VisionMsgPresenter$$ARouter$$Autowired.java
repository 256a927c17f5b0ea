/*
 * Gives VisionMsgPresenter its HomeApiService: inject casts the target to VisionMsgPresenter and
 * sets its apiService from an ARouter lookup by class. The presenter's constructor triggers this
 * through ARouter.inject(this).
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class VisionMsgPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type fails this cast.
    VisionMsgPresenter substitute = (VisionMsgPresenter)target;
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
