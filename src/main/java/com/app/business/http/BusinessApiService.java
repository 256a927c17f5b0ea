/*
 * Exposes ApiService as an ARouter provider so that other modules can look it up.
 */
package com.app.business.http;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BusinessApiService extends IProvider {
    ApiService getApiService();
}
