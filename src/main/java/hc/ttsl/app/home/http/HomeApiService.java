/*
 * Exposes the home ApiService as an ARouter provider.
 */
package hc.ttsl.app.home.http;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeApiService extends IProvider {
   ApiService getApiService();
}
