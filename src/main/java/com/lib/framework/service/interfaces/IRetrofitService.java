/*
 * ARouter provider contract that hands out a shared Retrofit instance.
 */
package com.lib.framework.service.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit2.Retrofit;

public interface IRetrofitService extends IProvider {
    Retrofit getRetrofit();
}
