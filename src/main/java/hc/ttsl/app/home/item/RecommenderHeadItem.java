/*
 * Static header row that supplies only its layout and inherits the BR.item binding from BaseItem.
 */
package hc.ttsl.app.home.item;

import hc.ttsl.app.home.R;

/**
 * 推荐人记录头
 */
public class RecommenderHeadItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.item_recommender_head;
    }
}
