/*
 * Shows the loaded drawable through Glide's image-view target, then tells the config's completed
 * listener that loading finished.
 */
package com.lib.framework.imageloader.glide;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

/**
 * 类说明:加载完成后通知配置中的回调
 */
class GlideImageTarget extends GlideDrawableImageViewTarget {

     GlideImageConfig config;

     @Override
     public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
         super.onResourceReady(resource, glideAnimation);
         // The drawable is set by super first, so the listener runs after the image is in place;
         // config must be assigned before this runs or the call throws.
         if (config.getCompletedListener() != null)
             config.getCompletedListener().onLoadCompleted();
     }

     protected GlideImageTarget() {
         super(null);
     }
 }
