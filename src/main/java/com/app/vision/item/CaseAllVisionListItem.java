/*
 * Row for a case in the full case list. It keeps the model and a select-mode flag that it reads
 * from the adapter's tag when it is built. Clicks go through onItemClick: the delete button
 * removes the row, and any other view either toggles the case's checked flag (when selectMode is
 * false) or stores the case id in the shared singleton and opens case details (when it is true).
 * Building an instance also installs a decorator on the shared adapter that enables left swipe and
 * sets the right margin of rows with this layout. The text getters show 未知 for empty fields.
 */
package com.app.vision.item;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.databinding.ItemAdapterAllcaseItemBinding;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 描述 : 所有验光单
 */
public class CaseAllVisionListItem extends BaseItem {

    public boolean selectMode;

    public CaseUaseModel caseModel;

    public CaseAllVisionListItem(CaseUaseModel caseModel, final MultiTypeAdapter adapter) {

        // Unboxing the cast means the adapter tag must be a non-null Boolean, or construction
        // throws.
        selectMode = (boolean) adapter.getTag();
        this.caseModel = caseModel;

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(adapter, caseModel, v);
            }
        });

        // Each new item installs its own decorator on the shared adapter, which reads that item's
        // selectMode.
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                if (viewType == getLayout()) {
                    ItemAdapterAllcaseItemBinding binding = (ItemAdapterAllcaseItemBinding) holder.getBinding();
                    binding.swipeMenu.setLeftSwipe(true);
                    AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) binding.itemLayout.getLayoutParams();
                    // Right margin is 20 when selectMode is false and 0 when it is true.
                    layoutParams.setMargins(0, 0, !selectMode ? 20 : 0, 0);
                    binding.itemLayout.setLayoutParams(layoutParams);
                    // Runs after the new margins are set, so AutoUtils processes the updated
                    // layout params.
                    AutoUtils.auto(binding.itemLayout);
                }
            }
        });
    }

    void onItemClick(MultiTypeAdapter adapter, CaseUaseModel caseModel, View v) {

        if (v.getId() == R.id.but_delect) {
            // The int that removeItem returns is used as the position for the removal
            // notification.
            adapter.notifyItemRemoved(adapter.removeItem(this));
        } else {
            if (!selectMode) {
                caseModel.sIsChecked = !caseModel.sIsChecked;
                adapter.notifyItemChanged(adapter.findPos(this));
            } else {
                // Both singleton entries are written before navigating, so they are already set
                // when the details route is built.
                OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
                OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", caseModel.electronic_id);
                ARouter.getInstance()
                        .build("/vision/CaseDetails2Activity")
                        .navigation();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_allcase_item;
    }

    public String getName() {
        String name = TextUtils.isEmpty(caseModel.nickname) ? "未知" : caseModel.nickname;
        String age = TextUtils.isEmpty(caseModel.age) ? "未知" : caseModel.age + "岁";
        return name + "  " + age;
    }

    public String getTitle() {
        String id = TextUtils.isEmpty(caseModel.id) ? "未知" : caseModel.id;
        return "编号:" + id;
    }

    public String getSubtitle() {
        // time is parsed as epoch-style long, so a non-numeric value throws NumberFormatException;
        // an empty time shows 未知.
        return TextUtils.isEmpty(caseModel.time) ? "未知" : DateUtils.format2(Long.parseLong(caseModel.time), 2) + "就诊";
    }
}
