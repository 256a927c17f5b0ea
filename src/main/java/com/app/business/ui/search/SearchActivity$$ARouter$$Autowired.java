/*
 * Copies the "search_type" int extra from the launching intent into the target SearchActivity's
 * searchType field when ARouter injects it.
 */
package com.app.business.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // An absent extra yields 0, which the activity treats as the first service name rather than as
    // the no-preset value -1.
    substitute.searchType = substitute.getIntent().getIntExtra("search_type", 0);
  }
}
