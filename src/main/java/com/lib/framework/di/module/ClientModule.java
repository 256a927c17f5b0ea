/*
 * Dagger module that assembles the shared OkHttpClient. The builder, the cache and the
 * interceptors are injected separately, and provideClient joins them. provideClientBuilder and
 * provideCache supply two of those inputs, while the single Interceptor and the interceptor list
 * must be bound elsewhere in the graph.
 */
package com.lib.framework.di.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Module
public class ClientModule {
    private Application application;

    public ClientModule(Application application){
        this.application = application;
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder,Cache cache,Interceptor mDefaultInterceptor,List<Interceptor> interceptors) {
        // Both timeouts are 10 seconds. The single injected interceptor goes in as a network
        // interceptor, so it sees each real network exchange but not answers served from the
        // cache.
        OkHttpClient.Builder mBuilder = builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(mDefaultInterceptor);

        // A null or empty list skips the loop, so the client still builds with only the default
        // network interceptor.
        if(interceptors != null && interceptors.size() >0){
            for(Interceptor interceptor: interceptors){
                mBuilder.addInterceptor(interceptor);
            }
        }
        return mBuilder.build();
    }

    /**
     * 提供OkHttp的Builder
     *
     * @return OkHttp的Builder
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * @param cacheFile 缓存文件
     * @return Okhttp Cache
     */
    @Provides
    @Singleton
    Cache provideCache(File cacheFile) {
        // The size limit is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of responses kept under
        // cacheFile.
        return new Cache(cacheFile, 10 * 1024 * 1024);
    }


}
