package com.lib.framework.imageloader;

/**
 * 类说明:策略模式：在图片加载框架中，使用策略模式进行切换
 */

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
}
