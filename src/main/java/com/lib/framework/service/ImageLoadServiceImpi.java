/*
 * Sets up image loading by building an ImageLoader that uses the Glide strategy when the service
 * is initialised.
 */
package com.lib.framework.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.imageloader.ImageLoader;
import com.lib.framework.imageloader.glide.GlideImageLoaderStrategy;
import com.lib.framework.service.interfaces.ImageLoadService;

/**
 * 类说明:提供图片加载服务
 */
@Route(path = "/app/service/ImageLoadService")
public class ImageLoadServiceImpi implements ImageLoadService {

    private ImageLoader imageLoader;

    @Override
    public void init(Context context) {
        // Each call to init replaces the loader with a new one; the loader is kept only in this
        // private field.
        imageLoader = new ImageLoader(new GlideImageLoaderStrategy());

    }
}
