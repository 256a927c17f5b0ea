/*
 * Fills HomeApiServiceImpi's @Autowired field by looking up the registered IRetrofitService
 * provider through ARouter by interface type.
 */
package hc.ttsl.app.home.http;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

public class HomeApiServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not a HomeApiServiceImpi.
    HomeApiServiceImpi substitute = (HomeApiServiceImpi)target;
    substitute.retrofitService = ARouter.getInstance().navigation(IRetrofitService.class);
  }
}
