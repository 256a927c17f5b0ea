/*
 * Fills a QAndASearchPresenter's dependencies through ARouter. inject casts the target to that
 * presenter, so another type throws ClassCastException. It looks up CommunityService by type and
 * stores it in the presenter's package-private field.
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;

public class QAndASearchPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QAndASearchPresenter substitute = (QAndASearchPresenter)target;
    substitute.communityService = ARouter.getInstance().navigation(CommunityService.class);
  }
}
