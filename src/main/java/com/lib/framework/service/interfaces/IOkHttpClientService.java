/*
 * ARouter provider contract that hands out a shared, configured OkHttpClient instance.
 */
package com.lib.framework.service.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

import okhttp3.OkHttpClient;

public interface IOkHttpClientService extends IProvider {
    OkHttpClient getOkHttpClient();
}
