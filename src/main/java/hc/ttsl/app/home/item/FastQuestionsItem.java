/*
 * Row with two actions. The quick-question tap is handed to an optional listener with this item,
 * while the doctor search tap routes straight to the search screen.
 */
package hc.ttsl.app.home.item;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;

/**
 * RecyclerView列表-快速提问
 */
public class FastQuestionsItem implements MultiTypeAdapter.IItem {
    private MultiTypeAdapter.OnClickItem listener;

    public FastQuestionsItem(MultiTypeAdapter.OnClickItem listener) {
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_item_fast_questions;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    /**
     * 快速提问
     */
    public void onFastClick(View view) {
        // With a null listener the tap is ignored.
        if (listener != null) {
            listener.onClick(this);
        }
    }

    /**
     * Needs no listener or model, unlike onFastClick.
     */
    public void openDoctorSearch(View view) {
        ARouter.getInstance().build("/community/DoctorSearchActivity").navigation();
    }
}
