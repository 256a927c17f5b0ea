/*
 * ARouter provider contract that hands out a shared okhttp3 Cache.
 */
package com.lib.framework.service.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

import okhttp3.Cache;

public interface CacheService extends IProvider {
    Cache getCache();
}
