/*
 * Presents a paged list of optometry shops near the user's stored region. loadPage sends the
 * location, page number and filter strings to the shop list endpoint. Each returned ShopModel
 * becomes an OptometryShopItem in the shared adapter, and the page's item count goes to
 * onDataLoaded. refresh2 also refetches the mall circles for the current city into a field the
 * view reads through getMallCircles. The setters change filters that only take effect on the next
 * loadPage, and every request needs apiService, which the constructor's ARouter injection fills.
 */
package com.app.business.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.RegionBean;
import com.app.business.bean.ShopModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.OptometryShopItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.OptometryShopView;
import com.lib.framework.Interceptor.IgetDataTypeInfo;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class OptometryShopPresenter extends RxPresenterByPaging<OptometryShopView> {
    /**
     * keyWord and indexInfo start with the same fixed label and are sent as key_word and
     * index_info on every page request; nothing here changes them.
     */
    private String keyWord = "验光服务";
    /**
     * These stay null until their setters run; discountInfo and filterInfo have no setter here, so
     * they go out as they were initialised.
     */
    private String nearInfo, areaInfo, orderInfo;
    private String discountInfo;
    private String indexInfo = "验光服务";
    private String filterInfo;
    /**
     * Null until the first mall-circle request succeeds, so getMallCircles can return null before
     * then.
     */
    private List<RegionBean> mallCircles;
    @Autowired
    BusinessApiService apiService;

    @Inject
    public OptometryShopPresenter() {
        // Fills apiService at construction, before any load can run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void refresh2() {
        // After the base refresh, refetches the mall circles so the region choices follow the
        // current city.
        super.refresh2();
        loadMallCircles();
    }

    /**
     * Each call builds a new list holding three lambdas, each returning one fixed label.
     */
    public List<IgetDataTypeInfo> getSortInfos() {
        return new ArrayList<IgetDataTypeInfo>() {
            {
                add(() -> "离我最近");
                add(() -> "人气最高");
                add(() -> "评价最好");
            }
        };
    }

    public List<RegionBean> getMallCircles() {
        return mallCircles;
    }

    private void loadMallCircles() {
        // If no city key is stored (null or empty, per TextUtils.isEmpty), the request below falls
        // back to a fixed key.
        String cityKey = RegionHelp.getInstance().getCurrentCityKey();
        addSubscription(
                apiService.getApiService().getRegions("get_mall_circles", new Ason()
                        .put("city_key", TextUtils.isEmpty(cityKey) ? "200090834" : cityKey)
                        .toString()).compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(this::setMallCircles, new RxErrorAction())
        );
    }

    /**
     * On a failed request this is never called, so the previous list (or null) stays in place.
     */
    private void setMallCircles(List<RegionBean> mallCircles) {
        this.mallCircles = mallCircles;
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Location comes from the stored region; latitude is sent under the key dimension.
        RegionModel regionModel = RegionHelp.getInstance().getRegion();
        String lon = regionModel.getLongitude(), lat = regionModel.getLatitude();
        addSubscription(
                apiService.getApiService()
                        .getShopList("get_mall_info", new Ason()
                                .put("longitude", lon)
                                .put("dimension", lat)
                                .put("page", page)
                                .put("near_info", nearInfo)
                                .put("area_info", areaInfo)
                                .put("order_info", orderInfo)
                                .put("filter_info", filterInfo)
                                .put("discount_info", discountInfo)
                                .put("index_info", indexInfo)
                                .put("key_word", keyWord)
                                .put("city_key", RegionHelp.getInstance().isCitySwitched() ? RegionHelp.getInstance().getRegion().getSelect_city_key() : null)
                                .toString()).compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .flatMap(new Func1<List<ShopModel>, Observable<List<OptometryShopItem>>>() {
                            @Override
                            public Observable<List<OptometryShopItem>> call(List<ShopModel> list) {
                                // Page 1 empties the adapter first, so a refresh replaces the list
                                // and later pages append: 10 shops on page 1 and 10 on page 2
                                // leave 20 items.
                                if (page == 1)
                                    adapter.clearItems();
                                // Each shop is wrapped and added to the adapter as it passes;
                                // toList only gathers them so their count can flow on.
                                return Observable.from(list)
                                        .map(shopModel -> toShopItem(shopModel))
                                        .doOnNext(shopItem -> addShopItem(shopItem))
                                        .toList();
                            }

                            void addShopItem(OptometryShopItem shopItem) {
                                adapter.addItem(shopItem);
                            }

                            OptometryShopItem toShopItem(ShopModel shopModel) {
                                return new OptometryShopItem(shopModel, adapter);
                            }
                        })
                        .compose(RxUtil.applySchedulers())
                        .map(items -> items.size())
                        .subscribe(count -> onDataLoaded(count),
                                new RxErrorActionByPaging(this))
        );
    }

    /**
     * Does not reload by itself; the next loadPage sends the new value.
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

}
