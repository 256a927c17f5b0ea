/*
 * Loads a shop's details and a page of its comments together and shows both in the view.
 * loadShopDetail zips the shop request with the comment request, so nothing reaches the view until
 * both have answered. The zip function shows the shop and passes the comments on, and the
 * subscriber switches to CONTENT and shows them. An error from either request ends the whole load.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.CommentInfoModel;
import com.app.business.bean.ShopModel;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.OptometryShopMsgView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

public class OptometryShopMsgPresenter extends RxPresenter<OptometryShopMsgView> {
    @Autowired
    BusinessApiService apiService;

    /**
     * This value is sent as the page parameter of the comment request and starts at 1, the first
     * page.
     */
    private int page = 1;

    @Inject
    public OptometryShopMsgPresenter() {
        // 注入 @Autowired 字段
        ARouter.getInstance().inject(this);
    }

    public void loadShopDetail(String id) {
        view.showState("LOADING");
        // The current region supplies the coordinates: its longitude is sent under the key
        // longitude and its latitude under the key dimension.
        RegionModel mRegion = RegionHelp.getInstance().getRegion();
        Subscription rxSubscription = Observable
                .zip(
                        apiService.getApiService().getShop("get_mall_detail",
                                new Ason()
                                        .put("shop_id", id)
                                        .put("longitude", mRegion.getLongitude())
                                        .put("dimension", mRegion.getLatitude()).toString()
                        ).compose(RxUtil.handleResult()),
                        apiService.getApiService().getComments("get_shop_comment",
                                new Ason().put("shop_id", id).put("page", page).toString()
                        ).compose(RxUtil.handleResult()),
                        new Func2<ShopModel, List<CommentInfoModel>, List<CommentInfoModel>>() {
                            @Override
                            public List<CommentInfoModel> call(ShopModel shopModel, List<CommentInfoModel> commentInfoModels) {
                                return combineResults(shopModel, commentInfoModels);
                            }

                            public List<CommentInfoModel> combineResults(final ShopModel shopModel, final List<CommentInfoModel> lists) {
                                // The zip function runs on whichever thread delivered the
                                // responses, because schedulers are applied only after zip.
                                // showShop is therefore routed through its own just(1) stream with
                                // RxUtil.applySchedulers, and the emitted 1 is ignored.
                                Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(integer -> {
                                    onShopLoaded(shopModel, integer);
                                });
                                // The comment list is the zip's only output, so the shop reaches
                                // the view only through the side stream above.
                                return lists;
                            }

                            void onShopLoaded(ShopModel shopModel, Integer integer) {
                                view.showShop(shopModel);
                            }
                        })
                .compose(RxUtil.applySchedulers())
                .subscribe(comments -> {
                    showComments(comments);
                }, new RxErrorAction(new IIsErrorView() {
                }, new IIsNetErrorView() {
                    @Override
                    public void showNetError() {
                        view.showState("NOT_NETWORK");
                    }
                }));
        addSubscription(rxSubscription);
    }

    /**
     * This method receives the comment list produced by the zip and marks the load finished by
     * switching to CONTENT before handing the comments to the view.
     */
    void showComments(List comments) {
        view.showState("CONTENT");
        view.showComments(comments);
    }
}
