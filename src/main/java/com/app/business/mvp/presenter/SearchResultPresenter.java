/*
 * Drives a paged shop search list. While baseInfo is still null, search loads the mall base info
 * and circles alongside a shop page; after that it requests page one again with a loading
 * indicator. loadPage fetches further pages, clearing the adapter only for page one and appending
 * ShopInfoItems otherwise. Every shop request sends the current location, page, keyword and the
 * filter strings kept by the setters, so a setter must run before the request it should affect.
 * The adapter, view, page and refreshing state come from RxPresenterByPaging and are shared by all
 * three request paths.
 */
package com.app.business.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.BaseInfoBean;
import com.app.business.bean.RegionBean;
import com.app.business.bean.ShopModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.ShopInfoItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.SearchResultView;
import com.lib.framework.Interceptor.IgetDataTypeInfo;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class SearchResultPresenter extends RxPresenterByPaging<SearchResultView> {
    /**
     * Set only by setBaseInfo; while null, search takes the loadMallInfo path instead of refresh3.
     */
    private BaseInfoBean baseInfo;
    /**
     * Stays null until the circles response has been applied on the main thread.
     */
    private List<RegionBean> regionList;

    /**
     * Filled by ARouter.inject in the constructor; every request method dereferences it.
     */
    @Autowired
    BusinessApiService apiService;

    /**
     * Filter and sort values, sent as near_info, area_info, order_info, discount_info, filter_info
     * and index_info in each shop-list request; they stay null until a setter runs.
     */
    private String nearInfo;
    private String areaInfo;
    private String orderInfo;
    private String discountInfo;
    private String filterInfo;
    private String keyWord;
    private String indexInfo;

    @Inject
    public SearchResultPresenter() {
        // Runs the injector that sets apiService, so the presenter can issue requests as soon as
        // it is constructed.
        ARouter.getInstance().inject(this);
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void search(String keyWord) {
        // A null or empty keyword keeps the previous one, so searching with "" repeats the last
        // search term.
        if (!TextUtils.isEmpty(keyWord))
            this.keyWord = keyWord;

        // The first search, or any search after the base-info request failed, takes this branch.
        if (baseInfo == null) {
            super.refresh2();
            loadMallInfo();
        } else {
            // Clearing refreshing matters because loadPage returns early while it is true.
            refreshing = false;
            page = 1;
            refresh3();
        }
    }

    /**
     * Starts two independent requests: the zipped base-info/circles pair and a shop-list page
     * built from the current filters and the page field.
     */
    private void loadMallInfo() {
        RegionModel model = RegionHelp.getInstance().getRegion();
        String longitude = model.getLongitude();
        String latitude = model.getLatitude();
        // The current city key is used only for the circles request; when empty, a fixed key is
        // sent instead.
        String cityKey = RegionHelp.getInstance().getCurrentCityKey();

        // base info and circles are loaded together; the results are applied on the main thread
        Subscription subscription = Observable.zip(apiService.getApiService().getBaseInfo("get_mall_base", new Ason().toString())
                .compose(RxUtil.handleResult()),
                apiService.getApiService().getRegions("get_mall_circles", new Ason().put("city_key", TextUtils.isEmpty(cityKey) ? "200090834" : cityKey).toString())
                        .compose(RxUtil.handleResult()), new Func2() {
                    @Override
                    public Object call(Object o, Object o2) {
                        return combine((BaseInfoBean) o, (List<RegionBean>) o2);
                    }

                    // Zip calls this once, after both responses have arrived; the returned null is
                    // ignored by the subscriber, and the state is assigned inside a main-thread
                    // subscription.
                    public List<RegionBean> combine(BaseInfoBean baseInfo, List<RegionBean> regions) {
                        Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(r -> {
                           setBaseInfo(baseInfo);
                           view.showAdpics(baseInfo.getAdpic());
                           regionList = regions; });
                        return null;
                    }
                }).compose(RxUtil.applySchedulers()).subscribe(r -> {
                    // results are applied inside the zip function
        }, new RxErrorAction());

        // The shop list here is not cleared first, so the items are appended to whatever the
        // adapter holds. With 3 shops, doOnNext sees a non-empty list, flatMap adds 3 items and
        // onDataLoaded(3) runs.
        addSubscription(apiService.getApiService().getShopList("get_mall_info", new Ason()
                .put("longitude", longitude).put("dimension", latitude)
                .put("page", page).put("near_info", nearInfo).put("area_info", areaInfo).put("order_info", orderInfo)
                .put("filter_info", filterInfo).put("discount_info", discountInfo).put("index_info", indexInfo)
                .put("key_word", keyWord).put("city_key", RegionHelp.getInstance().isCitySwitched() ? RegionHelp.getInstance().getRegion().getSelect_city_key() : null).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnNext(list -> showEmptyIfNeeded(list))
                .filter(list -> list != null && list.size() != 0)
                .flatMap((Func1) list -> toShopItems((List) list))
                .compose(RxUtil.applySchedulers()).map(list -> ((List) list).size())
                .subscribe(c -> onDataLoaded((int) c), new RxErrorActionByPaging(this)));

        // The zip subscription is registered after the shop-list one; both go through
        // addSubscription.
        addSubscription(subscription);
    }

    /**
     * Only null or empty lists trigger onEmpty; the call is routed through applySchedulers before
     * touching the view.
     */
    void showEmptyIfNeeded(List list) {
        if (list == null || list.size() == 0) {
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(c -> onEmpty(c));
        }
    }

    void onEmpty(Integer ignored) {
        view.showListState("EMPTY");
        onDataLoaded(0);
    }

    /**
     * Each item is added to the adapter as it is mapped, and toList then emits the whole batch
     * once so the caller can count it.
     */
    Observable toShopItems(List list) {
        return Observable.from(list).map(m -> toShopItem((ShopModel)m)).doOnNext(item -> addShopItem((ShopInfoItem)item)).toList();
    }

    ShopInfoItem toShopItem(ShopModel model) {
        return new ShopInfoItem(model, adapter);
    }

    void addShopItem(ShopInfoItem item) {
        adapter.addItem(item);
    }

    @Override
    public void loadPage(int page) {
        // The superclass runs first, even when this method then returns early because refreshing
        // is set.
        super.loadPage(page);

        // The page parameter, not the field, is sent and checked below, because it shadows the
        // field.
        if (refreshing)
            return;

        RegionModel model = RegionHelp.getInstance().getRegion();
        String longitude = model.getLongitude();
        String latitude = model.getLatitude();

        addSubscription(apiService.getApiService().getShopList("get_mall_info", new Ason()
                .put("longitude", longitude).put("dimension", latitude)
                .put("page", page).put("near_info", nearInfo).put("area_info", areaInfo).put("order_info", orderInfo)
                .put("filter_info", filterInfo).put("discount_info", discountInfo).put("index_info", indexInfo)
                .put("key_word", keyWord).put("city_key", RegionHelp.getInstance().isCitySwitched() ? RegionHelp.getInstance().getRegion().getSelect_city_key() : null).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<ShopModel>, Observable<List<ShopInfoItem>>>() {
                    @Override
                    public Observable<List<ShopInfoItem>> call(List<ShopModel> listObservable) {
                        // Clearing happens only after the response arrives, so the old items stay
                        // on screen until page one returns, and stay there if the request fails.
                        if (page == 1) {
                            adapter.clearItems();
                        }
                        return Observable.from(listObservable)
                                .map(new Func1<ShopModel, ShopInfoItem>() {
                                    @Override
                                    public ShopInfoItem call(ShopModel shopModelObservable) {
                                        return new ShopInfoItem(shopModelObservable, adapter);
                                    }
                                }).doOnNext(new Action1<ShopInfoItem>() {
                                    @Override
                                    public void call(ShopInfoItem shopInfoItemObservable) {
                                        adapter.addItem(shopInfoItemObservable);
                                    }
                                }).toList();
                    }
                })
                .compose(RxUtil.applySchedulers()).map(List::size)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integerObservable) {
                        onDataLoaded(integerObservable);
                    }
                }, new RxErrorActionByPaging(this))

        );
    }

    /**
     * Always requests page one and reports through the view rather than onDataLoaded, with its own
     * error handler instead of this presenter.
     */
    private void refresh3() {
        page = 1;
        RegionModel model = RegionHelp.getInstance().getRegion();
        String longitude = model.getLongitude();
        String latitude = model.getLatitude();

        addSubscription(apiService.getApiService().getShopList("get_mall_info", new Ason()
                .put("longitude", longitude).put("dimension", latitude)
                .put("page", page).put("near_info", nearInfo).put("area_info", areaInfo).put("order_info", orderInfo)
                .put("filter_info", filterInfo).put("discount_info", discountInfo).put("index_info", indexInfo)
                .put("key_word", keyWord).put("city_key", RegionHelp.getInstance().isCitySwitched() ? RegionHelp.getInstance().getRegion().getSelect_city_key() : null).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<ShopModel>, Observable<List<ShopInfoItem>>>() {
                    @Override
                    public Observable<List<ShopInfoItem>> call(List<ShopModel> listObservable) {
                        // Here page is the field, read when the response arrives, so a change made
                        // after page was set to 1 decides whether the list is cleared.
                        if (page == 1) {
                            adapter.clearItems();
                        }
                        return Observable.from(listObservable)
                                .map(new Func1<ShopModel, ShopInfoItem>() {
                                    @Override
                                    public ShopInfoItem call(ShopModel shopModelObservable) {
                                        return new ShopInfoItem(shopModelObservable, adapter);
                                    }
                                }).doOnNext(new Action1<ShopInfoItem>() {
                                    @Override
                                    public void call(ShopInfoItem shopInfoItemObservable) {
                                        adapter.addItem(shopInfoItemObservable);
                                    }
                                }).toList();
                    }
                })
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> onLoadStart()).doOnTerminate(() -> onLoadEnd())
                .map(List::size)
                .subscribe(c -> {
                    // On later pages only the new range after previousCount is announced; page one
                    // redraws the whole list.
                    if (page != 1) {
                        adapter.notifyItemRangeInserted(previousCount, c);
                    } else {
                        // For example, 0 shops gives "EMPTY" and 5 shops gives "CONTENT".
                        view.showListState(c == 0 ? "EMPTY" : "CONTENT");
                        adapter.notifyDataSetChanged();
                    }
                    view.onPageLoaded(c);
                    }, new RxErrorActionByPaging(new RxErrorActionByPaging.IPagingPresenterImpi() {
                    @Override
                    public void onNoData() {
                        view.showListState("EMPTY");
                    }

                    @Override
                    public void onLoadFailed() {
                        view.showListState("NOT_NETWORK");
                    }
        })));
    }

    void onLoadStart() {
        view.showLoading();
    }

    void onLoadEnd() {
        view.hideLoading();
    }

    /**
     * Returns a new three-entry list on each call; picking an entry does not set orderInfo by
     * itself.
     */
    public List<IgetDataTypeInfo> getSortTypes() {
        return new SortTypeList(this);
    }

    public List<RegionBean> getRegionList() {
        return this.regionList;
    }

    /**
     * The stored value only takes effect on the next search or loadPage.
     */
    public void setNearInfo(String nearInfo) {
        this.nearInfo = nearInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setFilterInfo(String filterInfo) {
        this.filterInfo = filterInfo;
    }

    public void setIndexInfo(String indexInfo) {
        this.indexInfo = indexInfo;
    }
}
