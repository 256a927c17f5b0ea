/*
 * Shows one RecommenderModel as a list row with its recommend time split into date and time
 * strings. It also checks with its adapter whether it sits at the last position.
 */
package hc.ttsl.app.home.item;

import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.RecommenderModel;

/**
 * 推荐人记录
 */
public class RecommenderItem extends BaseItem {

    public RecommenderItem(final RecommenderModel model, final MultiTypeAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    private RecommenderModel model;
    private MultiTypeAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.item_recommender;
    }

    public RecommenderModel getModel() {
        return model;
    }

    public boolean isLast() {
        return adapter.findPos(this) == adapter.getItemCount() - 1;
    }

    public String getRecommendTime() {
        // Both getters format the same recommd_time with different DateUtils pattern codes: 8 here
        // and 5 for the date.
        return DateUtils.format2(model.getRecommd_time(), 8);
    }

    public String getRecommendDate() {
        return DateUtils.format2(model.getRecommd_time(), 5);
    }


}
