/*
 * Loads the paged home feed into the adapter shared with the paging base class. Page 1 combines
 * the home data (carousel pictures and articles) with the first page of shops near the stored
 * region, while later pages fetch only shops. loadPage zips the two requests, and on page 1
 * buildHomeItems rewrites the header items. Each shop then becomes a ShopItem appended after the
 * header, and only the shop count reaches onDataLoaded. Any failure in the chain goes to
 * RxErrorActionByPaging.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.adapter.item.NoMoreItem;

import hc.ttsl.app.home.bean.ArticleModel;
import hc.ttsl.app.home.bean.HomeBean;
import hc.ttsl.app.home.bean.ShopModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.ArticleItem;
import hc.ttsl.app.home.item.CarouselItem;
import hc.ttsl.app.home.item.CurrencyItem;
import hc.ttsl.app.home.item.FastQuestionsItem;
import hc.ttsl.app.home.item.NavigationItem;
import hc.ttsl.app.home.item.ShopItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;
import hc.ttsl.app.home.mvp.mode.IndexMode;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class IndexPresenter extends RxPresenterByPaging<IPagingView> {
    private IndexMode indexMode;

    /**
     * Both services are set by the ARouter injection in the constructor, not by Dagger.
     */
    @Autowired
    HomeApiService homeApiService;
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;

    @Inject
    public IndexPresenter(IndexMode indexMode) {
        this.indexMode = indexMode;
        // Injection must happen here because loadPage dereferences homeApiService, and without it
        // the first load would throw NullPointerException.
        ARouter.getInstance().inject(this);
    }


    @Override
    public synchronized void loadPage(final int page) {
        super.loadPage(page);
        // This placeholder keeps zip supplied with two sources on later pages. Its contents are
        // never read, because buildHomeItems only touches homeBean when page is 1.
        Observable<HomeBean> homeBeanObservable = Observable.just(new HomeBean());
        // 只有第一页才请求首页数据，其余分页用空的HomeBean
        if (page == 1) {
            homeBeanObservable = homeApiService.getApiService().getHomeData("get_home")
                    .compose(RxUtil.handleResult())
                    .compose(RxUtil.applySchedulers());
        }

        // The region supplies the coordinates, with latitude sent under the key "dimension".
        // city_key is filled only after the user has switched city and is null otherwise.
        RegionModel model = RegionHelp.getInstance().getRegion();
        // zip emits once both requests have answered, and a failure in either one fails the whole
        // page. The combiner hands the shop list on unchanged.
        addSubscription(Observable.zip(homeBeanObservable,
                homeApiService.getApiService().getShops("get_mall_info",
                        new Ason()
                                .put("longitude",model.getLongitude())
                                .put("dimension",model.getLatitude())
                                .put("page",page)
                                .put("city_key",(RegionHelp.getInstance().isCitySwitched())?RegionHelp.getInstance().getRegion().getSelect_city_key():null)
                                .toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers()),
                (homeBean, shopModels) -> buildHomeItems(page, (HomeBean) homeBean, (List) shopModels))
                .doOnNext(new Action1() {
                    @Override
                    public void call(Object o) {
                        checkEmptyShops((List<ShopModel>) o);
                    }

                    public void checkEmptyShops(List<ShopModel> shopModels) {
                        // On page 1 with no shops, a NoMoreItem follows the header items and
                        // isRefreshing is cleared. On later pages an empty list adds nothing here.
                        if (page == 1 && (shopModels == null || shopModels.size() == 0)) {
                            isRefreshing = false;
                            adapter.addItem(new NoMoreItem(400, adapter));
                        }
                    }
                })
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return toShopItems((List<ShopModel>) o);
                    }

                    ShopItem toShopItem(ShopModel shopModel) {
                        return new ShopItem(shopModel, adapter);
                    }

                    public Observable<List<ShopItem>> toShopItems(List<ShopModel> shopModels) {
                        return Observable.from(shopModels)
                                .map(shopModel -> toShopItem((ShopModel) shopModel))
                                .doOnNext(shopItem -> addShopItem((ShopItem) shopItem))
                                .toList();
                    }

                    void addShopItem(ShopItem shopItem) {
                        adapter.addItem(shopItem);
                    }
                })
                .compose(RxUtil.applySchedulers())
                .map(list -> ((List) list).size())
                .subscribe(o -> {
                    onDataLoaded((int) o);
                }, new RxErrorActionByPaging(this))
        );
    }

    /**
     * 如果是第一分页，要负责添加首页上面的item
     *
     * @return 原样返回商店列表
     */
    List buildHomeItems(int page, HomeBean homeBean, List shopModels) {
        // Clearing first means a refresh of page 1 does not duplicate the header. The resulting
        // order is navigation, carousel, quick questions, the article header (CurrencyItem 1),
        // each article, CurrencyItem 2, and then the shops appended later by the chain.
        if (page == 1) {
            adapter.clearItems();
            adapter.addItem(new NavigationItem());
            adapter.addItem(new CarouselItem(homeBean.getAdpic()));
            adapter.addItem(new FastQuestionsItem(new MultiTypeAdapter.OnClickItem() {
                @Override
                public void onClick(MultiTypeAdapter.IItem item) {
                    ARouter.getInstance().build("/community/ProblemSubmitActivity").navigation();
                }
            }));
            adapter.addItem(new CurrencyItem(1, new MultiTypeAdapter.OnClickItem() {
                @Override
                public void onClick(MultiTypeAdapter.IItem item) {
                    ARouter.getInstance().build("/community/ArticleListActivity")
                            .navigation();
                }
            }));
            // A null or empty article list only skips the article rows; both CurrencyItem entries
            // are still added.
            if (homeBean.getArticle() != null && homeBean.getArticle().size() != 0) {
                int length = homeBean.getArticle().size();
                for (int i = 0; i < length; i++) {
                    adapter.addItem(new ArticleItem((ArticleModel) homeBean.getArticle().get(i), adapter));
                }
            }

            adapter.addItem(new CurrencyItem(2));
        }
        // The list is returned untouched, so the downstream steps receive exactly the shops from
        // the server.
        return shopModels;
    }
}
