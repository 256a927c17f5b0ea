/*
 * Row for one case record whose click behaviour depends on the adapter tag. With the tag
 * select_vision, a click toggles the model's checked flag and rebinds the row. With any other tag,
 * it writes the case ids into OverallDataSingleton and opens the case details screen. The
 * constructor adds a decorator that allows left swipe when the tag is slide_temp, and
 * onCallbackClick hands the item to an optional callback.
 */
package com.app.community.item;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.CaseUaseModel;
import com.app.community.databinding.ItemCommunityCaseBinding;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

public class CaseItem extends BaseItem {

    public CaseUaseModel model;
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter.OnClickItem clickCallback;

    public CaseItem(CaseUaseModel model, final MultiTypeAdapter adapter, MultiTypeAdapter.OnClickItem clickCallback) {
        this.adapter = adapter;
        this.model = model;
        this.clickCallback = clickCallback;
        // Each CaseItem installs an identical decorator on the shared adapter. It matches by view
        // type, so it acts on every row of this layout, not just this item's row.
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                if (viewType == getLayout()) {
                    ItemCommunityCaseBinding Binding = (ItemCommunityCaseBinding) holder.getBinding();
                    // The tag is cast to String, so a tag of another type throws
                    // ClassCastException. A null tag just makes the equals test false.
                    if (TextUtils.equals((String) adapter.getTag(),"slide_temp")){
                        Binding.swipeMenuLayout.setLeftSwipe(true);
                    }
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_case;
    }


    /**
     * In select mode only the flag changes and the row at findPos is rebound; no navigation
     * happens.
     */
    public void onCaseClick(View view) {
        if (isSelectVision()) {
            model.sIsChecked = !model.sIsChecked;
            adapter.notifyItemChanged(adapter.findPos(this));
        } else {
            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
            OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", model.electronic_id);
            ARouter.getInstance().build("/vision/CaseDetails2Activity").navigation();
        }
    }

    public void onCallbackClick(View view) {
        // With a null callback the click does nothing.
        if (clickCallback != null) {
            clickCallback.onClick(this);
        }
    }

    public boolean isSelectVision() {
        return TextUtils.equals("select_vision", (String) adapter.getTag());
    }

    public String getUpdateTime() {
        return DateUtils.format2(model.update_time, 3);
    }

    /**
     * True when this item's findPos result equals the adapter's last index.
     */
    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }
}
