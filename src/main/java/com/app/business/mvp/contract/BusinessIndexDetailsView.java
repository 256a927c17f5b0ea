package com.app.business.mvp.contract;

import com.app.business.bean.CommentInfoModel;
import com.app.business.bean.ShopModel;
import com.app.business.mvp.IPagingView;
import com.pribevia.statelayout.StateLayout;

import java.util.List;

/**
 * 商家优惠详情
 */
public interface BusinessIndexDetailsView extends IPagingView {

    /**
     * Called once the shop has been added to the favorites, with the new favorites id.
     */
    void onFavoriteAdded(String favoritesId);

    void showShop(ShopModel model);

    /**
     * Switches the whole page layout to the given StateLayout state, apart from the paging
     * showState.
     */
    void showLayoutState(StateLayout.State state);

    void showComments(List<CommentInfoModel> models);

    /**
     * Called once the shop has been removed from the favorites.
     */
    void onFavoriteRemoved();
}
