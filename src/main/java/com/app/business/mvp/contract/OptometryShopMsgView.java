/*
 * Shop detail view that shows a ShopModel, its comments and a state passed as a string.
 */
package com.app.business.mvp.contract;

import com.app.business.bean.CommentInfoModel;
import com.app.business.bean.ShopModel;
import com.lib.framework.base.mvp.IBaseView;

import java.util.List;

public interface OptometryShopMsgView extends IBaseView {
    void showShop(ShopModel result);

    void showState(String state);

    void showComments(List<CommentInfoModel> comments);
}
