/*
 * Registers an ARouter provider that builds ApiService from the shared Retrofit instance. init
 * first lets ARouter fill retrofitService, then creates the Retrofit proxy once.
 */
package hc.ttsl.app.home.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

@Route(path = "/home/service/HomeApiService")
public class HomeApiServiceImpi implements HomeApiService {

    @Autowired
    IRetrofitService retrofitService;
    private ApiService apiService;

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
        apiService = retrofitService.getRetrofit().create(ApiService.class);
    }

    @Override
    public ApiService getApiService() {
        // Returns null until init has run.
        return apiService;
    }

}
