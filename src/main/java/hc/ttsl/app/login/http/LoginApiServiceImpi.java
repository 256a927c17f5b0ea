/*
 * ARouter provider that builds the ApiService once, from the Retrofit instance of the shared
 * IRetrofitService, and hands that same instance to every caller.
 */
package hc.ttsl.app.login.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

@Route(path = "/login/service/LoginApiService")
public class LoginApiServiceImpi implements LoginApiService {

    @Autowired
    IRetrofitService retrofitService;

    private ApiService apiService;

    @Override
    public void init(Context context) {
        // Must run before the next line, since retrofitService stays unset until injection.
        ARouter.getInstance().inject(this);

        apiService = retrofitService.getRetrofit().create(ApiService.class);
    }

    @Override
    public ApiService getApiService() {
        // Returns null if init has not run yet.
        return apiService;
    }
}
