/*
 * Static helpers that load a url into an ImageView with Glide, plain, with placeholder and error
 * drawables, cropped to a circle, or as a circular user avatar, plus one that moves an EditText
 * cursor to the end. Each request is tied to the view's context through Glide.with.
 */
package com.lib.framework.utils.databinding;

import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lib.framework.R;
import com.lib.utils.BaseUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 类说明:布局中图片相关的绑定(Glide)
 */
public class ImageBindingUtil {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    //加载中和加载失败时显示的图片
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    //圆形图片
    public static void loadCircularImage(ImageView imageView, String url) {
        // CropCircleTransformation center-crops the image and masks it to a circle.
        Glide.with(imageView.getContext()).load(url)
                .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }

    //用户圆形头像,没有头像时显示默认头像
    public static void loadCircularImageByUser(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.icon_toux2)
                .error(R.drawable.icon_toux2)
                .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }

    //光标移到文本末尾
    public static void moveCursorToEnd(EditText editText, String text) {
        BaseUtils.moveCursorToEnd(editText);
    }
}
