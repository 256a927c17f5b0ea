/*
 * Tunes Glide's caches when Glide applies this module's options. The disk cache goes to the
 * directory given by SharedPreference.getImageCacheDir. The memory cache and bitmap pool are each
 * 1.2 times the sizes Glide's MemorySizeCalculator picks for this device. registerComponents adds
 * nothing to Glide.
 */
package com.lib.framework.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;
import com.lib.framework.BaseApp;
import com.lib.utils.SharedPreference;

/**
 * 类说明:使用本地自定义Glide配置内存缓存和硬盘缓存
 */

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 自定义缓存文件大小
        builder.setDiskCache(new DiskCache.Factory(){
            @Override
            public DiskCache build() {
                // The factory runs when Glide needs its disk cache, with a limit of 100 * 1024 *
                // 1024 = 104,857,600 bytes; the directory comes from the application context, not
                // from the context passed in.
                return DiskLruCacheWrapper.get(SharedPreference.getImageCacheDir(BaseApp.getInstance().getApplicationContext()), 100 * 1024 * 1024);
            }
        });
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();//获取默认的内存缓存大小
        int defaultBitmapPoolSize  = calculator.getBitmapPoolSize();//获取默认的Bitmap缓存大小
        // The cast truncates, so a default of 20,000,001 bytes becomes (int) 24,000,001.2 =
        // 24,000,001.
        int customMemoryCacheSize  = (int) (1.2 * defaultMemoryCacheSize);//扩大1.2倍
        int customBitmapPoolSize   = (int) (1.2 * defaultBitmapPoolSize);//扩大1.2倍
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
