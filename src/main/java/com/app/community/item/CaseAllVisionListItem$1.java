package com.app.community.item;

import com.app.community.databinding.ItemCommunityAllCaseBinding;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Decorates only rows whose view type equals this item's layout id.
 */
class CaseAllVisionListItem$1 implements MultiTypeAdapter.Decorator {

    CaseAllVisionListItem item;

    @Override
    public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
        if (viewType == item.getLayout()) {
            ItemCommunityAllCaseBinding Binding = (ItemCommunityAllCaseBinding) holder.getBinding();
            // Turns on left swipe for every row of this type.
            Binding.swipeMenuLayout.setLeftSwipe(true);
            //设置左右节点之间的边距
            AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) Binding.textView1.getLayoutParams();
            // Right margin is 20 outside selectMode and 0 inside it; AutoUtils then rescales the
            // new params.
            params.setMargins(0, 0, !item.selectMode ? 20 : 0, 0);
            Binding.textView1.setLayoutParams(params);
            AutoUtils.auto(Binding.textView1);
        }
    }
}
