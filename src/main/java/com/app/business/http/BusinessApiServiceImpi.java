/*
 * ARouter provider that builds the business ApiService from the shared Retrofit instance when it
 * is initialised.
 */
package com.app.business.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

@Route(path = "/business/service/BusinessApiService")
public class BusinessApiServiceImpi implements BusinessApiService {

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
        // Injection must come first, because the next line dereferences the injected
        // retrofitService.
        ARouter.getInstance().inject(this);
        apiService = retrofitService.getRetrofit().create(ApiService.class);
    }
}
