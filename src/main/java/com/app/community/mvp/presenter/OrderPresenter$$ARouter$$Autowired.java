/*
 * Fills the two @Autowired service fields of an OrderPresenter when ARouter injects it, looking up
 * each one by its interface class. ARouter finds this class for OrderPresenter by its generated
 * name.
 */
package com.app.community.mvp.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

public class OrderPresenter$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    /**
     * The target must be an OrderPresenter, because the cast fails for any other object. The
     * serialization service is fetched here but not given to the target.
     */
    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderPresenter substitute = (OrderPresenter) target;
        substitute.communityService = ARouter.getInstance().navigation(CommunityService.class);
        substitute.sharedPreferencesService = ARouter.getInstance().navigation(RxSharedPreferencesService.class);
    }
}
