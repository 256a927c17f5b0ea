/*
 * One image thumbnail inside a comment's photo adapter. Tapping it opens a pager of every image in
 * that adapter, starting at the tapped one.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.bean.CommentInfoModel;
import com.app.business.ui.PhotoViewViewPageActivity;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentPhotoItem extends BaseItem {
    public CommentInfoModel.ImagesBean image;
    private MultiTypeAdapter adapter;

    public CommentPhotoItem(CommentInfoModel.ImagesBean image, MultiTypeAdapter adapter) {
        this.image = image;
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_comment_image;
    }

    public void onClickPhoto(View view) {
        // The URL list is built on the first tap and cached in the adapter's tag for later taps.
        // Every item in the adapter must be a CommentPhotoItem, or the cast below throws.
        if (adapter.getTag() == null) {
            List<PhotoViewViewPageActivity.ImageBean> list = new ArrayList<>();
            for (MultiTypeAdapter.IItem item : adapter.getItems()) {
                CommentPhotoItem photoItem = (CommentPhotoItem) item;
                String url = photoItem.image.getUrl();
                list.add(new PhotoViewViewPageActivity.ImageBean(url));
            }
            adapter.setTag(list);
        }
        // The start position is this item's index; for example, tapping the third photo starts the
        // pager at 2.
        PhotoViewViewPageActivity.start(view.getContext(), JSON.toJSONString(adapter.getTag()), adapter.findPos(this));
    }
}
