/*
 * ARouter provider that builds the ApiService once in init. Injection must run first so that
 * retrofitService is set before create is called, and getApiService returns null until init has
 * run.
 */
package com.app.vision.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

@Route(path = "/vision/service/VisionApiService")
public class VisionApiServiceImpi implements VisionApiService {

    private ApiService apiService;

    /**
     * Package-private, not private, so the generated injector in this package can assign it
     * directly.
     */
    @Autowired
    IRetrofitService retrofitService;

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
        // Fails with NullPointerException if injection could not find an IRetrofitService.
        apiService = retrofitService.getRetrofit().create(ApiService.class);
    }

    @Override
    public ApiService getApiService() {

        return apiService;
    }
}
