/*
 * Header row of the doctor-selection list holding a display text and a checked flag that the user
 * flips by tapping.
 */
package com.app.community.item;

import android.view.View;

import com.app.community.R;
import com.lib.view.adapter.MultiTypeAdapter;

public class QAndASelectDoctorHeadItem extends BaseItem {

    public String text = "";
    public boolean checked;
    private MultiTypeAdapter adapter;

    public QAndASelectDoctorHeadItem(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_qanda_select_view;
    }

    public void toggleChecked(View view) {
        checked = !checked;
        // Redraws only this row so the bound view picks up the new flag.
        adapter.notifyItemChanged(adapter.findPos(this));
    }

}
