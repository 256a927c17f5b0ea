/*
 * Row for a case whose behaviour depends on the adapter's string tags. With tag "select_vision", a
 * content click toggles the case's checked flag and refreshes the row. With any other tag, it
 * stores the case id in the shared singleton and opens case details, passing NOT_MODIFIED when
 * tag1 says so. Item clicks go to the optional OnClickItem callback, and the remaining getters
 * feed the bound layout.
 */
package com.app.vision.item;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.bean.CaseUaseModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

public class CaseItem extends BaseItem {

    private MultiTypeAdapter adapter;
    public CaseUaseModel caseModel;
    private MultiTypeAdapter.OnClickItem onClickItem;

    public CaseItem(CaseUaseModel caseModel, MultiTypeAdapter adapter,MultiTypeAdapter.OnClickItem onClickItem) {
        this.adapter = adapter;
        this.caseModel = caseModel;
        this.onClickItem = onClickItem;
    }

    @Override
    public int getLayout() {
        return R.layout.item_case;
    }

    public void onItemClick(View view) {
        if(onClickItem != null){
            onClickItem.onClick(this);
        }
    }

    public void onContentClick(View view) {
        if (isSelectMode()) {
            caseModel.sIsChecked = !caseModel.sIsChecked;
            adapter.notifyItemChanged(adapter.findPos(this));
        } else {
            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
            OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", caseModel.electronic_id);
            ARouter.getInstance()
                    .build("/vision/CaseDetails2Activity")
                    .withBoolean("NOT_MODIFIED", !TextUtils.isEmpty(adapter.getTag1()) && TextUtils.equals("NOT_MODIFIED", adapter.getTag1()))
                    .navigation();
        }
    }

    public boolean isEditTextMode() {
        // The cast needs the tag to be a String or null; a Boolean tag throws ClassCastException.
        return TextUtils.equals("edittext_temp", (String) adapter.getTag());
    }

    public boolean isSelectMode() {
        return TextUtils.equals("select_vision", (String) adapter.getTag());
    }

    public String getUpdateTimeText() {
        return DateUtils.format2(caseModel.update_time, 3);
    }

    public boolean isLast() {
        // True only when findPos returns the adapter's last index, getItemCount() - 1.
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }
}
