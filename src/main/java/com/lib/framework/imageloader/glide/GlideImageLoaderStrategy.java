package com.lib.framework.imageloader.glide;

import com.lib.framework.imageloader.BaseImageLoaderStrategy;

/**
 * 类说明:Glide图片加载框架的策略模式实现类
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

}
