/*
 * Row for one doctor. The constructor adds a decorator that enables left swipe on the swipe menu
 * of rows with this layout. A click stores the doctor's details flag, id and type in
 * OverallDataSingleton and opens the expert info screen. When the status is "0", it shows a toast
 * instead.
 */
package com.app.community.item;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.databinding.LayoutDoctorBinding;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.view.adapter.MultiTypeAdapter;

public class DoctorInfoItem extends BaseItem {

    public DoctorInfoModel doctor;
    public MultiTypeAdapter adapter;
    public boolean checked = false;

    public DoctorInfoItem(DoctorInfoModel doctor, MultiTypeAdapter adapter) {
        this.doctor = doctor;
        this.adapter = adapter;
        // Each DoctorInfoItem installs a decorator on the shared adapter. It matches by view type,
        // so it acts on every row with this layout.
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                if (viewType == getLayout()) {
                    LayoutDoctorBinding doctorBinding = (LayoutDoctorBinding) holder.getBinding();

                    doctorBinding.swipeMenu.setLeftSwipe(true);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.layout_doctor;
    }

    public void onDoctorClick(View view) {
        // Any status other than "0", including null, counts as active, because
        // TextUtils.equals(null, "0") is false.
        if(!TextUtils.equals(doctor.getStatus(),"0")){
            // All three keys are written before navigation, so they are in place when the route
            // opens.
            OverallDataSingleton.getInstance().put("Doctor_Details", 0);
            OverallDataSingleton.getInstance().put("Doctor_Id", doctor.getDoctor_id());
            OverallDataSingleton.getInstance().put("Doctor_type", doctor.getType());
            ARouter.getInstance().build("/community/ExpertInfoActivity").navigation();
        }else{
            T.showToast("该医生已经停止工作");
        }
    }
}
