/*
 * Fills the @Autowired field of CommunityServiceImpi by looking up the IRetrofitService provider
 * through ARouter. It runs when ARouter.inject is called on that object.
 */
package com.app.community.http;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

public class CommunityServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a CommunityServiceImpi; any other object throws
    // ClassCastException.
    CommunityServiceImpi substitute = (CommunityServiceImpi)target;
    substitute.retrofitService = ARouter.getInstance().navigation(IRetrofitService.class);
  }
}
