/*
 * Looks up the shared preferences service through ARouter's service lookup and stores it in the
 * activity, so SetActivity can subscribe to preferences in initData.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

/**
 * Fills SetActivity's autowired fields through ARouter; it is invoked by
 * ARouter.getInstance().inject(this) in initView.
 */
public class SetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means any target other than a SetActivity throws ClassCastException.
    SetActivity substitute = (SetActivity)target;
    // The field is package-private, so this class in the same package can assign it directly.
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
