/*
 * Binds one comment to a row and builds a nested adapter of CommentPhotoItem entries for the
 * comment's images. isLast reports whether this row is the final entry of the outer adapter.
 */
package com.app.business.item;

import android.view.View;

import com.app.business.R;
import com.app.business.bean.CommentInfoModel;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

public class CommentItem extends BaseItem {
    public MultiTypeAdapter adapter;
    public CommentInfoModel comment;

    public CommentItem(MultiTypeAdapter adapter, CommentInfoModel comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public int getLayout() {
        return R.layout.item_business_comment;
    }

    public MultiTypeAdapter createPhotoAdapter() {
        // A new adapter is built on every call. Each photo item receives this inner adapter, not
        // the outer one, so that it can find its sibling photos.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        if (comment.getImages() != null && comment.getImages().size() != 0) {
            List<CommentInfoModel.ImagesBean> list = comment.getImages();
            for (CommentInfoModel.ImagesBean image : list) {
                adapter.addItem(new CommentPhotoItem(image, adapter));
            }
        }
        return adapter;
    }


    public boolean hasNoImages() {
        return comment == null || comment.getImages() == null || comment.getImages().size() == 0;
    }

    public void onClickByLove(View view) {

    }

    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }
}
