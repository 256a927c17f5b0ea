/*
 * Keeps one BaseImageLoaderStrategy, set by the constructor through setStrategy and replaceable
 * later by calling setStrategy again.
 */
package com.lib.framework.imageloader;

/**
 * 类说明:定义ImageLoader类，管理使用哪种图片加载框架
 */
public class ImageLoader {
    private BaseImageLoaderStrategy strategy;

    //传入一个图片加载框架策略
    public ImageLoader(BaseImageLoaderStrategy imageLoaderStrategy) {
        setStrategy(imageLoaderStrategy);
    }

    public void setStrategy(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }
}
