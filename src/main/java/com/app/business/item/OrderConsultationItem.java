/*
 * Row for one doctor of a consultation order. Its checked state is shared by every row of the
 * adapter through the adapter's tag.
 */
package com.app.business.item;

import com.app.business.R;
import com.app.business.bean.OrderConsultationModel;
import com.lib.view.adapter.MultiTypeAdapter;

public class OrderConsultationItem extends BaseItem {
    private OrderConsultationModel.DoctorsBean doctor;
    private MultiTypeAdapter adapter;

    public OrderConsultationItem(OrderConsultationModel.DoctorsBean doctor, MultiTypeAdapter adapter) {
        this.doctor = doctor;
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.item_order_consulttation;
    }

    public OrderConsultationModel.DoctorsBean getDoctor() {
        return doctor;
    }

    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    public boolean isChecked() {
        // If the tag is set it must be an Integer, since the cast unboxes it, and only the value 1
        // counts as checked.
        return adapter.getTag() != null && (int) adapter.getTag() == 1;
    }
}
