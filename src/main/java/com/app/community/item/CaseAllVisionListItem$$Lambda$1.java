package com.app.community.item;

import android.view.View;

import com.app.community.bean.CaseUaseModel;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * Click listener that passes the captured item, model and adapter to onItemClicked.
 */
final /* synthetic */
class CaseAllVisionListItem$$Lambda$1 implements View.OnClickListener {

    private CaseAllVisionListItem item;
    private CaseUaseModel model;
    private MultiTypeAdapter adapter;

    @Override
    public void onClick(View view) {
        item.onItemClicked(model, adapter, view);
    }

}
