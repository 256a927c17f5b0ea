/*
 * Fills the @Autowired retrofitService field of BusinessApiServiceImpi by looking up the
 * IRetrofitService provider through ARouter. It runs when BusinessApiServiceImpi.init calls
 * ARouter.inject.
 */
package com.app.business.http;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

public class BusinessApiServiceImpi$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = ARouter.getInstance().navigation(SerializationService.class);
      // The target must be a BusinessApiServiceImpi, or this cast throws ClassCastException.
      BusinessApiServiceImpi substitute = (BusinessApiServiceImpi)target;
      substitute.retrofitService = ARouter.getInstance().navigation(IRetrofitService.class);
  }
}
