/*
 * Fills the fragment's dependencies from the ARouter service registry: inject casts the target to
 * PersonalCenterIndexFrgment and sets its RxSharedPreferencesService field.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class PersonalCenterIndexFrgment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives an object of any other type.
    PersonalCenterIndexFrgment substitute = (PersonalCenterIndexFrgment)target;
    substitute.rxSharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
