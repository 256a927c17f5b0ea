/*
 * Lets ARouter fill the autowired service field of a ProblemSubmitActivity; the activity calls
 * inject before it first reads sharedPreferencesService.
 */
package com.app.community.ui.problem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class ProblemSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProblemSubmitActivity substitute = (ProblemSubmitActivity)target;
    // The cast requires the target to be a ProblemSubmitActivity; any other object throws
    // ClassCastException.
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
