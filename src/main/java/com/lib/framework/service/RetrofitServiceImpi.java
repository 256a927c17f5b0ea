/*
 * Builds one Retrofit instance in init on top of the OkHttpClient from the injected
 * IOkHttpClientService, so the sign, log and cache interceptors apply to every call. The base URL
 * comes from BaseC.visionPath. getRetrofit returns null before init.
 */
package com.lib.framework.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.common.BaseC;
import com.lib.framework.service.interfaces.IOkHttpClientService;
import com.lib.framework.service.interfaces.IRetrofitService;
import com.lib.framework.utils.converter.FastJsonConverterFactory;
import com.lib.framework.utils.converter.StringConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 类说明:提供Retrofit配置
 */
@Route(path = "/app/service/RetrofitService")
public class RetrofitServiceImpi implements IRetrofitService {

    /**
     * Set by ARouter inject in init; null before that call.
     */
    @Autowired
    IOkHttpClientService okHttpClientService;

    private Retrofit retrofit;

    @Override
    public void init(Context context) {
        // Injection must come first because the builder immediately asks okHttpClientService for
        // its client.
        ARouter.getInstance().inject(this);
        // Retrofit asks converter factories in the order added, so FastJson gets first choice and
        // the String factory only sees types it declines; calls may return RxJava types.
        retrofit = new Retrofit.Builder()
                .client(okHttpClientService.getOkHttpClient())//添加配置
                .addConverterFactory(FastJsonConverterFactory.create())//响应实体
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//RxJava适配器
                .baseUrl(BaseC.visionPath)//Url (唯一且必须参数)
                .build();
    }

    @Override
    public Retrofit getRetrofit() {
        return retrofit;
    }
}
