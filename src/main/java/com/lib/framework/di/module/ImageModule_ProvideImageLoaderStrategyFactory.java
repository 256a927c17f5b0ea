/*
 * Dagger factory that returns ImageModule.provideImageLoaderStrategy's result after a null check.
 * Each get() calls the module method again.
 */
package com.lib.framework.di.module;

import com.lib.framework.imageloader.BaseImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
    private ImageModule module;

    public ImageModule_ProvideImageLoaderStrategyFactory(ImageModule module) {
        this.module = module;
    }

    @Override
    public BaseImageLoaderStrategy get() {
        return Preconditions.checkNotNull(
                module.provideImageLoaderStrategy(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
