/*
 * Row for one case record in the all-cases list. getCode and getTitle build the shown text from
 * the public model. In select mode onItemClicked stores the case ids in OverallDataSingleton and
 * opens the case details screen; otherwise it flips the model's checked flag and redraws the row.
 * RowDecorator enables left swipe and sets the first text view's margin from selectMode, and
 * ItemClickListener forwards clicks to onItemClicked with its stored model and adapter.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.CaseUaseModel;
import com.app.community.databinding.ItemCommunityAllCaseBinding;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class CaseAllVisionListItem extends BaseItem {

    /**
     * Public and assigned from outside. getCode and getTitle dereference it, so it must be set
     * before the row is bound.
     */
    public CaseUaseModel model;
    public boolean selectMode;

    @Override
    public int getLayout() {
        return R.layout.item_community_all_case;
    }


    /**
     * Prefixes the id with a fixed label, so id 12 shows as 编号:12.
     */
    public String getCode(){
        return "编号:"+model.id;
    }
    public String getTitle(){
        // Joins nickname and age with two spaces and an age suffix: nickname X and age 9 give X
        // 9岁.
        return model.nickname+"  "+model.age+"岁";
    }

    /**
     * Package-private and reached through ItemClickListener. The three singleton keys are written
     * before navigation, so they are in place when the route opens.
     */
    void onItemClicked(CaseUaseModel caseUaseModel, MultiTypeAdapter adapter, View view) {
        if (selectMode) {
            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
            OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", caseUaseModel.electronic_id);
            OverallDataSingleton.getInstance().put("VISION_TEST_IMAGE_OPTOMETRY_ID_",1);
            ARouter.getInstance().build("/vision/CaseDetails2Activity").navigation();
        } else {
            caseUaseModel.sIsChecked = !caseUaseModel.sIsChecked;
            // findPos locates this item, so only its own row is rebound with the new flag.
            adapter.notifyItemChanged(adapter.findPos(this));
        }
    }

    /**
     * item must be set before the adapter calls decorator. Matching the view type against
     * item.getLayout() leaves other row types untouched.
     */
    static class RowDecorator implements MultiTypeAdapter.Decorator {

        CaseAllVisionListItem item;

        @Override
        public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
            if (viewType == item.getLayout()) {
                ItemCommunityAllCaseBinding Binding = (ItemCommunityAllCaseBinding) holder.getBinding();
                Binding.swipeMenuLayout.setLeftSwipe(true);
                //设置左右节点之间的边距
                AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) Binding.textView1.getLayoutParams();
                // The right margin is 20 outside select mode and 0 in it. AutoUtils.auto runs
                // after the new params are set, so the margin passes through the library's screen
                // adaptation.
                params.setMargins(0, 0, !item.selectMode ? 20 : 0, 0);
                Binding.textView1.setLayoutParams(params);
                AutoUtils.auto(Binding.textView1);
            }
        }
    }

    /**
     * Forwards a click to onItemClicked with the item, model and adapter it holds. These fields
     * must be filled before a click arrives.
     */
    static final class ItemClickListener implements View.OnClickListener {

        private CaseAllVisionListItem item;
        private CaseUaseModel model;
        private MultiTypeAdapter adapter;

        @Override
        public void onClick(View view) {
            item.onItemClicked(model, adapter, view);
        }

    }
}
