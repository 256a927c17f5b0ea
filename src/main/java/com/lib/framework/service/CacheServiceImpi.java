/*
 * Creates an OkHttp disk cache for HTTP responses in init; getCache returns null until init has
 * run.
 */
package com.lib.framework.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.BaseApp;
import com.lib.framework.service.interfaces.CacheService;

import java.io.File;

import okhttp3.Cache;

/**
 * 类说明:提供网络请求的缓存
 */
@Route(path = "/app/service/CacheService")
public class CacheServiceImpi implements CacheService {

    private Cache cache;

    @Override
    public void init(Context context) {
        // Files go to a "HttpCache" folder under the app cache dir, capped at 1024 * 1024 * 100 =
        // 104,857,600 bytes.
        cache = new Cache(new File(BaseApp.getInstance().getContext().getCacheDir(), "HttpCache"),1024 * 1024 * 100);
    }

    @Override
    public Cache getCache() {
        return cache;
    }
}
