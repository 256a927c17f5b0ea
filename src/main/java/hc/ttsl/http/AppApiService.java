package hc.ttsl.http;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 访问和使用 ApiService的 提供者<br>
 * 具体服务实现类由 app module提供实现
 */

public interface AppApiService extends IProvider {
	/**
	 * 获取ApiService
	 * @return ApiService
	 */
	ApiService getApiService();

}
