/*
 * Fills ReplyEvaluateFragment's @Autowired field when ARouter.getInstance().inject is called on
 * the fragment. It looks up CommunityService by type through ARouter and assigns it to
 * communityService.
 */
package com.app.community.ui.q_a;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;

public class ReplyEvaluateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyEvaluateFragment substitute = (ReplyEvaluateFragment) target;
    substitute.communityService = ARouter.getInstance().navigation(CommunityService.class);
  }
}
