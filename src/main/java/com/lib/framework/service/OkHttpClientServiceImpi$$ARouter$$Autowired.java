/*
 * Fills OkHttpClientServiceImpi's cacheService field by asking ARouter for the CacheService
 * provider; it runs when the service calls ARouter inject on itself.
 */
package com.lib.framework.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.CacheService;

public class OkHttpClientServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OkHttpClientServiceImpi substitute = (OkHttpClientServiceImpi)target;
    substitute.cacheService = ARouter.getInstance().navigation(CacheService.class);
  }
}
