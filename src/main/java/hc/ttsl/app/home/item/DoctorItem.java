/*
 * Shows one DoctorInfoModel as a list row and opens the expert info screen on tap.
 */
package hc.ttsl.app.home.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;

/**
 * recyclerView列表-专家
 */

public class DoctorItem extends BaseItem {
    private DoctorInfoModel doctor;

    public DoctorItem(final DoctorInfoModel doctor, final MultiTypeAdapter adapter) {
        this.doctor = doctor;
        this.adapter = adapter;
    }

    private MultiTypeAdapter adapter;

    public DoctorInfoModel getDoctor() {
        return doctor;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_q_a_select_doctor_msg;
    }

    /**
     * The route carries no extras. The detail flag, doctor id and doctor type are first stored in
     * the shared OverallDataSingleton under these keys, so they are in place before navigation()
     * opens the route.
     */
    public void openExpertInfo(View view) {
        OverallDataSingleton.getInstance().put("Doctor_Details", 0);
        OverallDataSingleton.getInstance().put("Doctor_Id", doctor.getDoctor_id());
        OverallDataSingleton.getInstance().put("Doctor_type", doctor.getType());
        ARouter.getInstance().build("/community/ExpertInfoActivity").navigation();
    }
}
