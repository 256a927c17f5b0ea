/*
 * Doctor row for the question-answer doctor-selection screen. Its initial selected state comes
 * from the adapter's tag, and tapping it stores the doctor's id and type in OverallDataSingleton
 * before opening the expert page for a result.
 */
package com.app.community.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.ui.q_a.DoctorSelectActivity;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

public class QAndASelectDoctorItem extends BaseItem {

    public DoctorInfoModel doctorInfo;
    public boolean selected;
    private MultiTypeAdapter adapter;

    public QAndASelectDoctorItem(DoctorInfoModel doctorInfo, MultiTypeAdapter adapter) {
        this.doctorInfo = doctorInfo;
        this.adapter = adapter;
        // The adapter tag must be a Boolean or null; null leaves the row unselected.
        selected = adapter.getTag() != null && (boolean) adapter.getTag();
    }

    public void onClick(View view) {
        /**
         * 医生详情页
         **/
        OverallDataSingleton.getInstance().put("Doctor_Details", 3);
        OverallDataSingleton.getInstance().put("Doctor_Id", doctorInfo.getDoctor_id());
        OverallDataSingleton.getInstance().put("Doctor_type", doctorInfo.getType());
        // Started for result with request code 1 and this row's position as a string, so the
        // hosting DoctorSelectActivity can tell which row came back; the cast fails in any other
        // activity.
        ARouter.getInstance().build("/community/ExpertInfoActivity")
                .withString("position", String.valueOf(adapter.findPos(this)))
                .navigation((DoctorSelectActivity) view.getContext(), 1);
    }

    @Override
    public int getLayout() {
        return R.layout.item_adapter_q_a_select_doctor;
    }

    public String getServerNumText() {
        // A server_num of 12, for example, yields 服务12人.
        return String.format("服务%1$s人", doctorInfo.getServer_num());
    }

}
