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
     * Shows a short text message, for example an error from a request.
     */
    void showMessage(String obj);

    void showShop(ShopModel model);

    /**
     * Switches the whole page layout to the given StateLayout state, apart from the paging
     * showState.
     */
    void showLayoutState(StateLayout.State state);

    void showComments(List<CommentInfoModel> models);

    /**
     * Lets the view attach its own focus handling to the root layout.
     */
    void bindRootFocusEvent();
}
