/*
 * Fills the @Autowired fields of OptometrySearchPresenter. The presenter's constructor calls
 * ARouter's inject, which reaches this inject method with the presenter as the target.
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;

public class OptometrySearchPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OptometrySearchPresenter, or this cast throws a ClassCastException.
    OptometrySearchPresenter substitute = (OptometrySearchPresenter)target;
    substitute.communityService = ARouter.getInstance().navigation(CommunityService.class);
  }
}
