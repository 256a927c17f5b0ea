/*
 * Fills RetrofitServiceImpi's okHttpClientService field by asking ARouter for the
 * IOkHttpClientService provider; it runs when the service calls ARouter inject on itself.
 */
package com.lib.framework.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IOkHttpClientService;

public class RetrofitServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RetrofitServiceImpi substitute = (RetrofitServiceImpi)target;
    substitute.okHttpClientService = ARouter.getInstance().navigation(IOkHttpClientService.class);
  }
}
