/*
 * Doctor row in search results using item_search_doctor. Tapping it records the doctor in
 * OverallDataSingleton and opens the expert page without route extras.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

public class SearchDoctorItem extends BaseItem {

    private boolean selected = false;
    private DoctorInfoModel doctorInfo;

    public SearchDoctorItem(DoctorInfoModel doctorInfo, MultiTypeAdapter adapter) {
        this.doctorInfo = doctorInfo;
    }

    @Override
    public int getLayout() {
        return R.layout.item_search_doctor;
    }

    public DoctorInfoModel getDoctorInfo() {
        return doctorInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * 跳转专家详情页
     */
    public void openExpertInfo(View view) {
        // Doctor_Details is set to 0 here, against 2 and 3 in the other doctor lists. The doctor's
        // id and type are stored alongside it because the route itself carries no extras.
        OverallDataSingleton.getInstance().put("Doctor_Details", 0);
        OverallDataSingleton.getInstance().put("Doctor_Id", doctorInfo.getDoctor_id());
        OverallDataSingleton.getInstance().put("Doctor_type", doctorInfo.getType());
        ARouter.getInstance()
                .build("/community/ExpertInfoActivity")
                .navigation();
    }

}
