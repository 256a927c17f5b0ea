/*
 * Block with a title and a preview of evaluations. buildAdapter creates a fresh nested
 * MultiTypeAdapter holding up to four EvaluateItem rows, or a single EvaluateEmptyItem when there
 * are none. onMoreClick opens the evaluation list.
 */
package com.app.community.item;

import android.view.View;

import com.app.community.BR;
import com.app.community.R;
import com.app.community.bean.EvaluateModel;
import com.app.community.ui.expert.EvaluateListActivity;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpertInfoEvaluateItem implements MultiTypeAdapter.IItem {

    private List<EvaluateModel> evaluates;
    private String title;

    public ExpertInfoEvaluateItem(List<EvaluateModel> evaluates, String title) {
        // A null list is replaced with an empty one, so buildAdapter can call size() without a
        // null check.
        this.evaluates = evaluates == null ? new ArrayList<EvaluateModel>() : evaluates;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_expert_info_evaluate;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }


    public void onMoreClick(View view) {
        EvaluateListActivity.start(view.getContext(), null);
    }


    /**
     * Each call builds a new adapter. For example, 7 evaluations give 4 rows (indexes 0 to 3), 2
     * give 2 rows, and 0 give one empty row. Each EvaluateItem gets this nested adapter, so its
     * isLast checks position within the preview.
     */
    public MultiTypeAdapter buildAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        int len = evaluates.size();

        if (len == 0) {
            adapter.addItem(new EvaluateEmptyItem());
        } else {
            if (len > 4) {
                len = 4;
            }
            for (int i = 0; i < len; i++) {
                adapter.addItem(new EvaluateItem(evaluates.get(i), adapter));
            }
        }

        return adapter;
    }

}
