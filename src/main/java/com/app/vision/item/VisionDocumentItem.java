/*
 * Row for a vision document. It reads select mode (a Boolean tag, with null treated as false) and
 * tag1 from the adapter when built. It also installs a decorator that turns off swiping in select
 * mode and sets left swipe. A click toggles the document's checked flag in select mode, and
 * otherwise opens the document info screen with the optometry id under "data".
 */
package com.app.vision.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.databinding.LayoutVisionDocumentChildItemBinding;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 描述 : 档案对象
 */
public class VisionDocumentItem extends BaseItem {

    public VisionDocumentBean document;
    public boolean selectMode;
    public MultiTypeAdapter adapter;
    public String tag1;

    public VisionDocumentItem(MultiTypeAdapter adapter, VisionDocumentBean document) {
        this.document = document;
        this.adapter = adapter;
        // Read once at construction, so a later tag change does not affect items that already
        // exist.
        selectMode = adapter.getTag() != null && (boolean) adapter.getTag();
        tag1 = adapter.getTag1();
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                if (viewType == getLayout()) {
                    LayoutVisionDocumentChildItemBinding binding = (LayoutVisionDocumentChildItemBinding) holder.getBinding();
                    // Swipe is disabled in select mode so the swipe menu cannot open while rows
                    // are being ticked.
                    binding.swipeMenuLayout.setSwipeEnable(!selectMode).setLeftSwipe(true);
                }
            }
        });
    }

    public void onItemClick(View v) {

        // 选择模式
        if (selectMode) {
            document.sIsChecked = !document.sIsChecked;
            adapter.notifyItemChanged(adapter.findPos(this));
        } else {
            ARouter.getInstance().build("/vision/VisionDocumentInfoActivity").withString("data", document.getOptometry_id()).navigation();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_vision_document_child_item;
    }

    public String getDateText() {
        return DateUtils.format2(document.getOptometry_date(), 1);
    }

    public boolean isLast() {
        // True only for the item at the last index of the adapter's items list.
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }
}
