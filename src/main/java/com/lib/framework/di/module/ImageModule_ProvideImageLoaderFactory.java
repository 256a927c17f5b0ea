/*
 * Dagger factory for ImageLoader. On each get() it obtains a strategy from its provider, builds
 * the loader through ImageModule.provideImageLoader, and null-checks the result.
 */
package com.lib.framework.di.module;

import com.lib.framework.imageloader.BaseImageLoaderStrategy;
import com.lib.framework.imageloader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
    private ImageModule module;
    private Provider<BaseImageLoaderStrategy> strategyProvider;

    public ImageModule_ProvideImageLoaderFactory(ImageModule module, Provider<BaseImageLoaderStrategy> strategyProvider) {
        this.module = module;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public ImageLoader get() {
        // The strategy is resolved first; the loader always wraps whatever that provider returns
        // at this call.
        return Preconditions.checkNotNull(module.provideImageLoader(strategyProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }
}
