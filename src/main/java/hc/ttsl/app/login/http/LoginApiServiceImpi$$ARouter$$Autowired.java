/*
 * Fills the @Autowired field of LoginApiServiceImpi with the IRetrofitService found through
 * ARouter. ARouter reaches this inject method when LoginApiServiceImpi.init calls inject(this).
 */
package hc.ttsl.app.login.http;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

public class LoginApiServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginApiServiceImpi substitute = (LoginApiServiceImpi)target;
    // This direct assignment works because retrofitService is package-private and this class sits
    // in the same package.
    substitute.retrofitService = ARouter.getInstance().navigation(IRetrofitService.class);
  }
}
