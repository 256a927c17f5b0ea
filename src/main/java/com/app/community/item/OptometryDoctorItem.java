/*
 * Wraps one DoctorInfoModel as a row of a MultiTypeAdapter using the item_optometry_doctor layout.
 * Opening the expert page hands the doctor's id and type over through the shared
 * OverallDataSingleton rather than as route extras. The held adapter is used only to find this
 * row's position.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

public class OptometryDoctorItem extends BaseItem {

    private boolean selected = false;
    private DoctorInfoModel doctorInfo;
    private MultiTypeAdapter adapter;

    public OptometryDoctorItem(DoctorInfoModel doctorInfo, MultiTypeAdapter adapter) {
        this.doctorInfo = doctorInfo;
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.item_optometry_doctor;
    }

    public DoctorInfoModel getDoctorInfo() {
        return doctorInfo;
    }

    /**
     * 跳转专家详情页
     */
    public void openExpertInfo(View view) {
        // Doctor_Details is set to 2 here, against 0 in the search list and 3 in the
        // question-answer selection list, which write the same three keys before routing to the
        // same page.
        OverallDataSingleton.getInstance().put("Doctor_Details", 2);
        OverallDataSingleton.getInstance().put("Doctor_Id", doctorInfo.getDoctor_id());
        OverallDataSingleton.getInstance().put("Doctor_type", doctorInfo.getType());
        ARouter.getInstance()
                .build("/community/ExpertInfoActivity")
                .navigation();
    }

    public boolean isLastItem() {
        // True when this item sits at the adapter's final position, e.g. index 4 of 5 items.
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

}
