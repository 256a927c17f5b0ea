/*
 * Fills DoctorPayActivity's injected fields by asking ARouter for the CommunityService and
 * RxSharedPreferencesService implementations. It runs when the activity calls ARouter inject,
 * which must happen before either field is used.
 */
package com.app.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class DoctorPayActivity$$ARouter$$Autowired
  implements ISyringe
{
  private SerializationService serializationService;
  
  public void inject(Object target)
  {
    serializationService = ((SerializationService)ARouter.getInstance().navigation(SerializationService.class));
    // The target must be a DoctorPayActivity, or the cast throws.
    DoctorPayActivity substitute = (DoctorPayActivity)target;
    substitute.communityService = ((CommunityService)ARouter.getInstance().navigation(CommunityService.class));
    substitute.sharedPreferences = ((RxSharedPreferencesService)ARouter.getInstance().navigation(RxSharedPreferencesService.class));
  }
}
