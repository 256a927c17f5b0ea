/*
 * Thumbnail row in a photo grid. Tapping one opens a full-screen pager over every photo in the
 * same adapter, starting at the tapped position.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.business.R;
import com.app.business.bean.BusinessPhotoModel;
import com.app.business.ui.PhotoViewViewPageActivity;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoItem extends BaseItem {


    public BusinessPhotoModel photo;
    public MultiTypeAdapter adapter;

    public PhotoItem(BusinessPhotoModel photo,MultiTypeAdapter adapter) {
        this.adapter = adapter;
        this.photo = photo;
        adapter.getItems();
    }


    /**
     * Builds the URL list once and caches it as the adapter tag; later taps reuse it. Every
     * adapter item is cast to PhotoItem, so the adapter must hold only photo rows or the cast
     * throws.
     */
    public void openPhotoViewer(View view) {
        if (adapter.getTag() == null) {
            List<PhotoViewViewPageActivity.ImageBean> tag = new ArrayList<>();
            for (MultiTypeAdapter.IItem item : adapter.getItems()) {
                String photo = ((PhotoItem) item).photo.getUrl();
                tag.add( new PhotoViewViewPageActivity.ImageBean(photo));
            }
            adapter.setTag(tag);
        }

        // The list is sent to the pager as a JSON string along with this item's index in the
        // adapter.
        PhotoViewViewPageActivity.start(view.getContext(), JSON.toJSONString(adapter.getTag()),adapter.findPos(this));
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_business_photo;
    }
}
