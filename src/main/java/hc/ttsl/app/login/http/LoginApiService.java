/*
 * ARouter provider interface through which the modes obtain the shared ApiService instance.
 */
package hc.ttsl.app.login.http;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginApiService extends IProvider {
    ApiService getApiService();
}
