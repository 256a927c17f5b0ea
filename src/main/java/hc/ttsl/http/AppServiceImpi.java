/*
 * An ARouter service, registered at /app/service/AppApiService, that builds the Retrofit
 * ApiService. ARouter calls init when the service is first obtained. init injects retrofitService
 * and creates the API from its Retrofit, so getApiService returns null until init has run.
 */
package hc.ttsl.http;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.service.interfaces.IRetrofitService;

/**
 * 实现自定义的服务提供接口 {@link AppApiService}.<br/>
 */
@Route(path = "/app/service/AppApiService")
public class AppServiceImpi implements AppApiService{
	@Autowired
	IRetrofitService retrofitService;

	private ApiService apiService;
	/**
	 * 让服务提供者返回自己的对应的网络请求实体类
	 * @return ApiService
	 */
	@Override
	public ApiService getApiService() {
		return apiService;
	}
	@Override
	public void init(Context context) {
		ARouter.getInstance().inject(this);
		apiService=retrofitService.getRetrofit().create(ApiService.class);
	}
}
