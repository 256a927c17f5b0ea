/*
 * Doctor row whose tap stores the doctor's details in the app-wide OverallDataSingleton and then
 * opens the expert info route.
 */
package com.app.business.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;

public class OptometristItem extends BaseItem {
    private DoctorInfoModel doctor;

    public OptometristItem(DoctorInfoModel doctor) {
        this.doctor = doctor;
    }

    @Override
    public int getLayout() {
        return R.layout.item_optometrist;
    }

    public void openExpertInfo(View view) {

        OverallDataSingleton singleton = OverallDataSingleton.getInstance();
        // The three keys are written before navigation() runs. The route is built with no extras,
        // so the doctor's data travels only through the singleton.
        singleton.put("Doctor_Details", Integer.valueOf(2));
        singleton.put("Doctor_Id", doctor.getDoctor_id());
        singleton.put("Doctor_type", doctor.getType());

        ARouter.getInstance()
                .build("/community/ExpertInfoActivity")
                .navigation();
    }
}
