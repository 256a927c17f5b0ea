/*
 * ARouter provider registered at /community/service/CommunityService. When ARouter calls init, it
 * injects the Retrofit service and builds the ApiService proxy once, then hands that proxy out.
 */
package com.app.community.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

@Route(path = "/community/service/CommunityService")
public class CommunityServiceImpi implements CommunityService {

    /**
     * Package-private so the injector in the same package can assign it directly.
     */
    @Autowired
    IRetrofitService retrofitService;

    private ApiService apiService;

    @Override
    public ApiService getApiService() {
        // Returns null until init has run.
        return apiService;
    }

    @Override
    public void init(Context context) {
        // Injection has to come first, because the next line dereferences retrofitService.
        ARouter.getInstance().inject(this);
        apiService = retrofitService.getRetrofit().create(ApiService.class);
    }
}
