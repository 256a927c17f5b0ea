/*
 * Row that shows one article image in a SubsamplingScaleImageView. The static loadImageUrl binding
 * adapter first shows a default drawable. It then lets Glide download the file and swaps it in,
 * with a starting scale based on screen width. The item keeps its own ImageBean, the full image
 * list and its adapter, and isLast reports whether it is the final row.
 */
package com.app.community.item;

import android.databinding.BindingAdapter;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;

import com.app.community.BR;
import com.app.community.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.imageselector.ImageBean;

import java.io.File;
import java.util.List;

public class ArticleImageItem implements MultiTypeAdapter.IItem {

    private MultiTypeAdapter adapter;
    private ImageBean image;
    private List<ImageBean> images;

    public ArticleImageItem(ImageBean image, MultiTypeAdapter adapter,List<ImageBean> images) {
        this.image = image;
        this.images = images;
        this.adapter = adapter;
    }

    /**
     * Zoom is turned off so the view only displays the image. The placeholder is set before the
     * download starts, so the row shows something while Glide works.
     */
    @BindingAdapter("loadImageUrl")
    public static void bindImageUrl(final View view, String url) {
        // The bound view must be a SubsamplingScaleImageView; any other type throws
        // ClassCastException.
        final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) view;
        imageView.setZoomEnabled(false);
        imageView.setMinimumScaleType(3);
        imageView.setImage(ImageSource.resource(R.drawable.icon_default));
        // downloadOnly delivers the image as a file rather than a decoded bitmap, and the view
        // then reads it from a file Uri.
        Glide.with(imageView.getContext()).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(final File file, GlideAnimation<? super File> glideAnimation) {
                // scale relative to a 690px design width
                float scale = DensityUtils.getScreenWidth(imageView.getContext()) / 690;
                int height = 0;
                // At a scale of exactly 1 no ImageViewState is passed, so the view keeps its
                // default start. Any other scale starts the image at that scale, centred on source
                // point (0,0), with orientation 0.
                if (scale == 1.0f){
                    imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                } else {
                    imageView.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(scale,new PointF(0, 0), 0));
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                 height = options.outHeight;

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_articler_image;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public ImageBean getImage() {
        return image;
    }

    public void onItemClick(View view) {
    }
    /**
     * True when this item's findPos result equals the adapter's last index.
     */
    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount()-1;
    }
}
