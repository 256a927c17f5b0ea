/*
 * Fills an ArticleDetailsPresenter's communityService by looking up the CommunityService provider
 * through ARouter when the presenter asks ARouter to inject it.
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;

public class ArticleDetailsPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw.
    ArticleDetailsPresenter substitute = (ArticleDetailsPresenter)target;
    substitute.communityService = ARouter.getInstance().navigation(CommunityService.class);
  }
}
