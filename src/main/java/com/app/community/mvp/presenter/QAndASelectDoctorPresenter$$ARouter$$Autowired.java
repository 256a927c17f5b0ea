/*
 * Fills the presenter's two @Autowired service fields by looking each one up by its interface
 * class through ARouter navigation. It runs when the presenter's constructor calls
 * ARouter.getInstance().inject(this).
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class QAndASelectDoctorPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only handed a QAndASelectDoctorPresenter; any other target throws
    // ClassCastException.
    QAndASelectDoctorPresenter substitute = (QAndASelectDoctorPresenter)target;
    substitute.communityService = ARouter.getInstance().navigation(com.app.community.http.CommunityService.class);
    substitute.sharedPreferencesService = ARouter.getInstance().navigation(com.lib.framework.service.interfaces.RxSharedPreferencesService.class);
  }
}
