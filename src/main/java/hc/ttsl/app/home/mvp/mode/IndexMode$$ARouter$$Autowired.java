/*
 * Fills the apiService field of an IndexMode by asking the ARouter singleton for a HomeApiService
 * provider and assigning it straight onto the field; it runs when ARouter injects an IndexMode.
 */
package hc.ttsl.app.home.mvp.mode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;

public class IndexMode$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not an IndexMode.
    IndexMode substitute = (IndexMode)target;
    
    // Field autowired
    substitute.apiService = ARouter.getInstance().navigation(HomeApiService.class);
  }
}
