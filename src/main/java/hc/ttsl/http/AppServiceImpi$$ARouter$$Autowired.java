/*
 * Fills the @Autowired field of AppServiceImpi by looking up the IRetrofitService provider through
 * ARouter. AppServiceImpi.init triggers this through ARouter.inject before it uses that field.
 */
package hc.ttsl.http;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

public class AppServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppServiceImpi substitute = (AppServiceImpi)target;
    substitute.retrofitService = ARouter.getInstance().navigation(IRetrofitService.class);
  }
}
