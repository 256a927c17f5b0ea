/*
 * Pages through the user's favorite shops into the shared adapter as ShopInfoItems. loadPage
 * requests one page for the current location and city, clears the adapter on page 1, appends the
 * items and reports the page size to onDataLoaded. The constructor also listens on rxManager for a
 * cancelled-favorite event; when it carries a shop id, the matching items are removed and the
 * empty state is shown if none remain.
 */
package com.app.business.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.ShopModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.ShopInfoItem;
import com.app.business.mvp.IPagingView;
import com.app.business.mvp.RxPresenterByPaging;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 获取收藏得商铺信息
 * 取消收藏
 */

public class CollectionPresenter extends RxPresenterByPaging<IPagingView> {

    @Autowired
    BusinessApiService apiService;

    @Inject
    public CollectionPresenter() {
        ARouter.getInstance().inject(this);

        // The payload is compared as text with each item's shop id, so any object whose
        // String.valueOf equals the shop id works.
        rxManager.on("BUSINESSINDEXDETAILS_CANCE_FAVORITES", o -> {
            removeCancelledFavorite(o);
        });
    }

    void removeCancelledFavorite(Object o) {
        // Precondition: every adapter item is a ShopInfoItem, since each is cast and any other
        // type throws ClassCastException.
        Observable.from(adapter.getItems())
                .map(new Func1<MultiTypeAdapter.IItem, ShopInfoItem>() {
                    @Override
                    public ShopInfoItem call(MultiTypeAdapter.IItem iItem) {
                        return (ShopInfoItem) iItem;
                    }
                })
                .filter(new Func1<ShopInfoItem, Boolean>() {
                    @Override
                    public Boolean call(ShopInfoItem item) {
                        // For example, a payload of 42 matches an item whose shop id is "42"; a
                        // null payload is compared as the text null.
                        return TextUtils.equals(item.shop.getShop_id(), String.valueOf(o));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<ShopInfoItem>() {
                    @Override
                    public void call(ShopInfoItem shopInfoItem) {
                        // removeItem's return value is used as the position to notify, so only
                        // that row is updated.
                        adapter.notifyItemRemoved(adapter.removeItem(shopInfoItem));

                        // Removing the last favorite switches the view to its empty state.
                        if (adapter.getItemCount() == 0) {
                            view.showState("EMPTY");
                        }
                    }
                });
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Latitude is sent under the key dimension, with longitude and city key taken from
        // RegionHelp at build time.
        RegionModel region = RegionHelp.getInstance().getRegion();
        addSubscription(apiService.getApiService().getShopList("my_favorites",
                new Ason().put("longitude", region.getLongitude())
                        .put("dimension", region.getLatitude())
                        .put("city_key", RegionHelp.getInstance().getCurrentCityKey())
                        .put("page", page)
                        .toString()).compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<ShopModel>, Observable<List<ShopInfoItem>>>() {
                    @Override
                    public Observable<List<ShopInfoItem>> call(List<ShopModel> shopModels) {
                        // Page 1 replaces the list; later pages append to what is already there.
                        if (page == 1) {
                            adapter.clearItems();
                        }
                        // Items are added to the adapter one by one as they are mapped; toList
                        // then yields this page's items, or an empty list for a page with no
                        // shops.
                        return Observable.from(shopModels)
                                .map(new Func1<ShopModel, ShopInfoItem>() {
                                    @Override
                                    public ShopInfoItem call(ShopModel shopModel) {
                                        return new ShopInfoItem(shopModel, adapter);
                                    }
                                })
                                .doOnNext(new Action1<ShopInfoItem>() {
                                    @Override
                                    public void call(ShopInfoItem item) {
                                        adapter.addItem(item);
                                    }
                                })
                                .toList();
                    }
                })
                .map(List::size)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Receives only this page's count, for example 0 for an empty page, not
                        // the adapter total.
                        onDataLoaded(integer);
                    }
                }, new RxErrorActionByPaging(this)));
    }
}
