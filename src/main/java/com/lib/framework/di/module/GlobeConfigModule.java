/*
 * Dagger module that carries app-wide HTTP settings from a fluent Buidler into the graph: the base
 * URL, the extra interceptors, the global HTTP handler and the cache file. Callers start from
 * buidler(), chain baseUrl and addInterceptor, then call build(). The handler and cache-file
 * providers fall back to defaults when their field is null.
 */
package com.lib.framework.di.module;

import android.app.Application;

import com.lib.framework.http.interfaces.IGlobeHttpHandler;
import com.lib.utils.SharedPreference;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.Interceptor;

@Module
public class GlobeConfigModule {
    private String baseUrl;
    private List<Interceptor> interceptors;
    private IGlobeHttpHandler globeHttpHandler;
    private File cacheFile;

    /**
     * Only baseUrl and interceptors are copied. globeHttpHandler and cacheFile stay null here,
     * which selects the fallbacks in their provide methods.
     */
    private GlobeConfigModule(Buidler buidler){
        this.baseUrl = buidler.baseUrl;
        this.interceptors = buidler.interceptors;
    }

    public static Buidler buidler(){
        return new Buidler();
    }

    @Singleton
    @Provides
    List<Interceptor> provideInterceptors(){
        return interceptors;
    }

    @Singleton
    @Provides
    String provideBaseUrl(){
        return baseUrl;
    }

    @Singleton
    @Provides
    IGlobeHttpHandler provideGlobeHttpHandler(){
        // A null handler is replaced by IGlobeHttpHandler.defaultHandler, so this binding never
        // yields null from this path.
        return  globeHttpHandler == null ?
                IGlobeHttpHandler.defaultHandler : globeHttpHandler;
    }

    @Singleton
    @Provides
    File provideCacheFile(Application application){
        // With no cacheFile set, the directory comes from SharedPreference.getCacheDirectory for
        // the injected Application.
        return cacheFile == null ? SharedPreference.getCacheDirectory(application) : cacheFile;
    }

    public static final class Buidler{
        private String baseUrl;
        /**
         * The list starts empty, so a module built without interceptors provides an empty list,
         * never null. The module keeps this same list object, so additions made after build() are
         * visible to it too.
         */
        private List<Interceptor> interceptors = new ArrayList<>();
        private Buidler(){}

        /**
         * If this is never called, baseUrl stays null and the base-URL factory throws on get().
         */
        public Buidler baseUrl(String baseUrl){
            this.baseUrl = baseUrl;
            return this;
        }

        public Buidler addInterceptor(Interceptor interceptor){
            this.interceptors.add(interceptor);
            return this;
        }

        public GlobeConfigModule build(){
            return new GlobeConfigModule(this);
        }
    }

}
