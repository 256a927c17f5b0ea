/*
 * Row for one vision document in a list with a normal mode and a select mode. The adapter's tag
 * sets select mode and its second tag picks a time key when the item is built. In select mode a
 * tap toggles the document's checked flag and swiping is turned off; otherwise a tap opens the
 * document's info page by its optometry id.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.VisionDocumentBean;
import com.app.community.databinding.LayoutCommunityDocumentChildItemBinding;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

public class VisionDocumentItem extends BaseItem {

    public VisionDocumentBean document;
    public boolean selectMode;
    public String timeKey;
    public MultiTypeAdapter adapter;

    public VisionDocumentItem(MultiTypeAdapter adapter, VisionDocumentBean document) {
        this.document = document;
        this.adapter = adapter;
        // Read once here, so a later change to the adapter's tags affects only items created
        // afterwards.
        this.selectMode = adapter.getTag() != null && (boolean) adapter.getTag();
        // Defaults to optometry_time when no second tag is set.
        this.timeKey = adapter.getTag1() == null ? "optometry_time" : adapter.getTag1();
        setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMode) {
                    document.sIsChecked = !document.sIsChecked;
                    // The flag lives on the document bean, and refreshing just this row redraws
                    // its check state.
                    adapter.notifyItemChanged(adapter.findPos(VisionDocumentItem.this));
                } else {
                    ARouter.getInstance().build("/vision/VisionDocumentInfoActivity").withString("data", document.getOptometry_id()).navigation();
                }
            }
        });
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int itemType) {
                if (itemType == getLayout()) {
                    LayoutCommunityDocumentChildItemBinding binding = (LayoutCommunityDocumentChildItemBinding) holder.getBinding();
                    // Only holders of this layout are cast; their swipe menu stays left-swiping
                    // and is enabled only outside select mode.
                    binding.swipeMenuLayout.setSwipeEnable(!selectMode).setLeftSwipe(true);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.layout_community_document_child_item;
    }

    public String getDateText() {
        return DateUtils.format2(document.getOptometry_date(), 1);
    }

    public boolean isLastItem() {
        return adapter.findPos(this) == adapter.getItems().size() - 1;
    }

}
