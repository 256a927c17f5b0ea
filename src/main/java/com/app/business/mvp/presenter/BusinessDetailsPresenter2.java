/*
 * Loads a shop's detail screen by zipping three requests: shop detail, related shops and one page
 * of comments. The zip combiner shows the shop and rebuilds the related-shop list, and the
 * comments it returns go to the view. The presenter also adds or removes a favorite and toasts the
 * outcome. The view, adapter, page and paging callbacks come from RxPresenterByPaging.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.ShopModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.LikeItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.BusinessIndexDetailsView;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取商铺详情
 * 获取相关商铺
 * 获取商铺下得用户评论
 */
public class BusinessDetailsPresenter2 extends RxPresenterByPaging<BusinessIndexDetailsView> {

    /**
     * Set by the constructor's ARouter inject call, not by Dagger, and every request method
     * dereferences it.
     */
    @Autowired
    BusinessApiService apiService;

    @Inject
    public BusinessDetailsPresenter2() {
        // Runs the companion ISyringe, which stores the BusinessApiService found by type in
        // apiService.
        ARouter.getInstance().inject(this);
    }

    /**
     * With isRefresh true, refresh2 runs before page is read for the comment request.
     */
    public void loadShopDetails(String id, boolean isRefresh) {
        if (isRefresh) {
            super.refresh2();
        }

        // Location is read when the request is built, not when it is sent, and latitude goes under
        // the key dimension.
        RegionModel region = RegionHelp.getInstance().getRegion();
        Observable<ShopModel> fetchShopDetail = apiService.getApiService()
                .getShop("get_mall_detail", new Ason()
                        .put("shop_id", id)
                        .put("longitude", region.getLongitude())
                        .put("dimension", region.getLatitude())
                        .toString()).compose(RxUtil.handleResult());

        RegionModel loveRegion = RegionHelp.getInstance().getRegion();
        // The related-shop request also carries the current city key.
        Observable<List<ShopModel>> fetchAssociatedShops = apiService.getApiService()
                .getShopList("get_shop_love",
                        new Ason().put("longitude", loveRegion.getLongitude())
                                .put("shop_id", id).put("city_key", RegionHelp.getInstance().getCurrentCityKey())
                                .put("dimension", loveRegion.getLatitude())
                                .toString()).compose(RxUtil.handleResult());

        // Only this request depends on the paging field page.
        Observable<List> fetchShopComments = apiService.getApiService()
                .getComments("get_shop_comment", new Ason()
                        .put("shop_id", id)
                        .put("page", page).toString()).compose(RxUtil.handleResult());

        //合并
        Observable<List> objectObservable = Observable.zip(fetchShopDetail, fetchAssociatedShops, fetchShopComments, (shopModel, shopModelList, commentsBeens) -> mergeDetailResults(shopModel, shopModelList, commentsBeens));

        // zip emits once, after all three requests have emitted. An error from any of them goes to
        // RxErrorActionByPaging, the combiner never runs, and neither the shop nor the related
        // list is shown.
        addSubscription(objectObservable
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showComments, new RxErrorActionByPaging(this)));
    }

    /**
     * Runs inside the zip combiner. It schedules the shop display, starts the separate
     * related-shop pipeline and returns only the comments, which become the zip result.
     */
    List mergeDetailResults(ShopModel shopModel, List<ShopModel> shopModelList, List commentsBeens) {
        // Sends the view call through RxUtil.applySchedulers instead of making it directly inside
        // the combiner.
        Observable.just(1)
                .compose(RxUtil.applySchedulers())
                .subscribe(index -> showShopItem(shopModel, index));
        loadLikeItems(shopModelList);
        return commentsBeens;

    }

    void showShopItem(ShopModel shopModel, Integer index) {
        view.showShop(shopModel);
    }

    //评论加载
    void showComments(List commentsBeans) {
        view.showComments(commentsBeans);
    }

    /**
     * 相关商家
     *
     * @param shopModelList
     */
    private void loadLikeItems(List<ShopModel> shopModelList) {
        // Maps each ShopModel to a LikeItem and collects them with toList. An empty input still
        // yields an empty list, which clears the adapter and reports 0 to onDataLoaded.
        addSubscription(Observable.from(shopModelList)
                .map(this::createLikeItem)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnNext(likeItems -> {
                    // Clearing first makes each load replace the whole related list rather than
                    // append to it.
                    adapter.clearItems();
                    for (LikeItem likeItem : likeItems) {
                        addLikeItem(likeItem);
                    }
                })
                .map(List::size)
                .subscribe(this::onDataLoaded, new RxErrorActionByPaging(this)));
    }

    LikeItem createLikeItem(ShopModel shopModel) {
        return new LikeItem(shopModel, adapter);
    }

    void addLikeItem(LikeItem likeItem) {
        adapter.addItem(likeItem);
    }

    /**
     * 添加关注
     *
     * @param shopId
     */
    public void addFavorite(String shopId) {
        // On success the response text goes to showFavoriteAdded; errors go to a plain
        // RxErrorAction.
        addSubscription(apiService.getApiService().getText("add_favorites",
                new Ason()
                        .put("shop_id", shopId)
                        .toString())
                .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                .subscribe(this::showFavoriteAdded, new RxErrorAction()));
    }

    /**
     * 取消关注
     *
     * @param favoritesId
     */
    public void removeFavorite(String favoritesId) {
        // Takes the favorites id that showFavoriteAdded passed to the view, not the shop id.
        addSubscription(apiService.getApiService().getText("del_favorites", new Ason()
                .put("favorites_id", favoritesId)
                .toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showFavoriteRemoved, new RxErrorAction()));
    }

    void showFavoriteAdded(String result) {
        T.showToast("关注成功!");
        // Parses the response as JSON and hands its favorites_id to the view; that is the id
        // removeFavorite expects.
        Ason ason = new Ason(result);
        String favoritesId = ason.getString("favorites_id");
        view.onFavoriteAdded(favoritesId);
    }

    void showFavoriteRemoved(String result) {
        T.showToast("取消成功!");
        view.onFavoriteRemoved();
    }
}
