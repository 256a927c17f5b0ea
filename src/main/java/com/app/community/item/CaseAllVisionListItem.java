package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.CaseUaseModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * model and selectMode are public and set from outside; there is no constructor, so model must be
 * set before binding.
 */
public class CaseAllVisionListItem extends BaseItem {

    public CaseUaseModel model;
    public boolean selectMode;

    @Override
    public int getLayout() {
        return R.layout.item_community_all_case;
    }


    /**
     * Throws if model is still null.
     */
    public String getCode(){
        return "编号:"+model.id;
    }
    public String getTitle(){
        return model.nickname+"  "+model.age+"岁";
    }

    /**
     * In selectMode a click opens case details; otherwise it toggles the checked flag and redraws
     * just this row.
     */
    void onItemClicked(CaseUaseModel caseUaseModel, MultiTypeAdapter adapter, View view) {
        if (selectMode) {
            // These globals must be set before navigating, because the details screen takes its
            // input from them.
            OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
            OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", caseUaseModel.electronic_id);
            OverallDataSingleton.getInstance().put("VISION_TEST_IMAGE_OPTOMETRY_ID_",1);
            ARouter.getInstance().build("/vision/CaseDetails2Activity").navigation();
        } else {
            caseUaseModel.sIsChecked = !caseUaseModel.sIsChecked;
            adapter.notifyItemChanged(adapter.findPos(this));
        }
    }
}
