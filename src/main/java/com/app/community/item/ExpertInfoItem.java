/*
 * The constructor keeps only the DoctorInfoModel. The adapter argument is used just to install a
 * decorator and is not stored.
 */
package com.app.community.item;

import com.app.community.BR;
import com.app.community.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * Expert header that holds the DoctorInfoModel and is bound under the item variable.
 */
public class ExpertInfoItem implements MultiTypeAdapter.IItem {

    private DoctorInfoModel doctor;

    public ExpertInfoItem(DoctorInfoModel doctor, MultiTypeAdapter adapter) {
        this.doctor = doctor;
        adapter.setDecorator(new MultiTypeAdapter.Decorator() {
            @Override
            public void decorator(MultiTypeAdapter.ItemViewHolder holder, int position, int viewType) {
                if (viewType != R.layout.layout_expert_info_item) {
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.layout_expert_info_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }


    public DoctorInfoModel getDoctor() {
        return doctor;
    }
}
