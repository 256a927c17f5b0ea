/*
 * Fills the presenter's prefsService by looking up RxSharedPreferencesService through the ARouter
 * instance when ARouter.inject(this) runs in the presenter's constructor.
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class QAndASelectPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a QAndASelectPresenter, or this cast throws.
    QAndASelectPresenter substitute = (QAndASelectPresenter)target;
    substitute.prefsService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
  }
}
