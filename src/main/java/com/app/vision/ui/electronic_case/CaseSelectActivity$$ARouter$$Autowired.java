/*
 * ARouter injector for CaseSelectActivity: inject looks up the SerializationService, then copies
 * the "data" string extra from the target's launch intent into its public data field.
 */
package com.app.vision.ui.electronic_case;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaseSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CaseSelectActivity substitute = (CaseSelectActivity)target;
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
