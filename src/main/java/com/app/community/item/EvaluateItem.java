/*
 * Row for one patient evaluation. It exposes the model, a formatted comment time and whether it is
 * the last row, plus a setScore binding adapter that passes a float rating to RatingBarByNet.
 */
package com.app.community.item;

import android.databinding.BindingAdapter;
import android.view.View;

import com.app.community.R;
import com.app.community.bean.EvaluateModel;
import com.lib.utils.DateUtils;
import com.lib.view.RatingBarByNet;
import com.lib.view.adapter.MultiTypeAdapter;

public class EvaluateItem extends BaseItem {

    public EvaluateModel evaluate;
    private MultiTypeAdapter adapter;

    public EvaluateItem(EvaluateModel evaluate, MultiTypeAdapter adapter) {
        this.evaluate = evaluate;
        this.adapter = adapter;
    }


    @Override
    public int getLayout() {
        return R.layout.item_evaluate;
    }

    public String getCommentTime() {
        return DateUtils.format2(evaluate.comment_time,3);
    }

    /**
     * Compares this item's findPos result with the last index of the adapter it was given.
     */
    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    /**
     * The view bound with setScore must be a RatingBarByNet, or the cast throws.
     */
    @BindingAdapter("setScore")
    public static void bindScore(View view, float score) {
        ((RatingBarByNet) view).setRating(score);
    }
}
