/*
 * Dagger module for image loading. It binds a Glide-based loading strategy and builds the
 * ImageLoader on top of whatever strategy the graph supplies.
 */
package com.lib.framework.di.module;

import com.lib.framework.imageloader.BaseImageLoaderStrategy;
import com.lib.framework.imageloader.ImageLoader;
import com.lib.framework.imageloader.glide.GlideImageLoaderStrategy;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ImageModule {

    @Provides
    @Singleton
    public BaseImageLoaderStrategy provideImageLoaderStrategy(){
        // Changing this return value swaps the loading backend for every ImageLoader built through
        // provideImageLoader.
        return new GlideImageLoaderStrategy();
    }

    @Provides
    @Singleton
    public ImageLoader provideImageLoader(BaseImageLoaderStrategy strategy){
        return new ImageLoader(strategy);
    }

}
