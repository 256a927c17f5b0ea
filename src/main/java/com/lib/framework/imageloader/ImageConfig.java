package com.lib.framework.imageloader;

/**
 * 类说明:为每个图片加载设置了一个统一的ImageConfig
 */

public class ImageConfig<T> {
}
