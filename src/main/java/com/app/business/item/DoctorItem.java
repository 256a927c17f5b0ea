/*
 * Wraps one doctor record for a row and passes taps to the click listener given at construction.
 */
package com.app.business.item;

import android.view.View;

import com.app.business.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class DoctorItem extends BaseItem {
    private DoctorInfoModel doctor;
    private MultiTypeAdapter.OnClickItem clickListener;
    private MultiTypeAdapter adapter;

    public DoctorItem(DoctorInfoModel doctor, MultiTypeAdapter adapter, MultiTypeAdapter.OnClickItem clickListener) {
        this.doctor = doctor;
        this.clickListener = clickListener;
        this.adapter = adapter;
    }


    @Override
    public int getLayout() {
        return R.layout.layout_optometry_msg;
    }

    public DoctorInfoModel getDoctor() {
        return doctor;
    }

    public void onClickDoctor(View view) {
        // There is no null check here, so the listener passed to the constructor must be non-null
        // or a tap throws NullPointerException.
        clickListener.onClick(this);
    }
}
