/*
 * Presents a test result with a score header and then a paged list of shops. initScores builds the
 * adapter, and loadPage queries get_mall_info with the current region and page and appends one
 * ShopItem row per shop. submitTestResult sends the left and right scores to add_archives_test.
 * The adapter, pageIndex and isRefreshing come from RxPresenterByPaging. initScores must run
 * before loading or submitting, because both use the adapter or scores it sets.
 */
package com.app.vision.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.bean.ShopModel;
import com.app.vision.http.VisionApiService;
import com.app.vision.item.ShopItem;
import com.app.vision.item.VisionResultHeadItem;
import com.app.vision.mvp.RxPresenterByPaging;
import com.app.vision.mvp.contract.VisionTestResultView;
import com.app.vision.ui.vision.fragment.VisionTestLeftAndRightFragment;
import com.lib.framework.Interceptor.INoAdvanceInit;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.adapter.item.NoMoreItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class VisionResultPresenter extends RxPresenterByPaging<VisionTestResultView> implements INoAdvanceInit {

    @Autowired
    VisionApiService apiService;
    /**
     * Index 0 is sent as left_score and index 1 as right_score; -1 means no score for that side.
     */
    private int[]scores;
    @Inject
    public VisionResultPresenter(){
        ARouter.getInstance().inject(this);
    }

    public void initScores(int[]scores){
        this.scores=scores;
        // Replaces any earlier adapter, dropping rows from earlier loads; the header is always the
        // first row.
        adapter=new MultiTypeAdapter();
        adapter.addItem(new VisionResultHeadItem(scores));
        view.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // Resets the inherited pageIndex field to 1; loadPage's parameter of the same name shadows
        // that field.
        isRefreshing=true;
        pageIndex=1;
        loadPage(pageIndex);
    }

    @Override
    public void loadPage(final int pageIndex) {
        super.loadPage(pageIndex);
        RegionModel regionModel = RegionHelp.getInstance().getRegion();
        // Sends longitude, the latitude under the key dimension, city_key only when the city was
        // switched (else null), and the page number. After handleResult the stream carries the
        // page's List<ShopModel>.
        addSubscription(apiService.getApiService().queryShops("get_mall_info", new Ason()
                .put("longitude", regionModel.getLongitude())
                .put("dimension", regionModel.getLatitude())
                .put("city_key", RegionHelp.getInstance().isCitySwitched() ? RegionHelp.getInstance().getRegion().getSelect_city_key() : null)
                .put("page", pageIndex).toString())
                .compose(RxUtil.handleResult())
                .doOnNext(new Action1<List<ShopModel>>() {
                    @Override
                    public void call(List<ShopModel> shopModels) {
                        // A null or empty page adds the no-more row here, before any conversion.
                        appendNoMoreIfEmpty(shopModels);
                    }
                })
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<ShopModel>, Observable<List<ShopItem>>>() {
                    @Override
                    public Observable<List<ShopItem>> call(List<ShopModel> models) {
                        // Each model becomes a ShopItem that is added to the adapter as it passes,
                        // and toList gathers the items. For example, three models add three rows
                        // and emit a list of size 3, which map(List::size) turns into 3.
                        return convertToItems(models);
                    }

                    public Observable<List<ShopItem>> convertToItems(List<ShopModel> shopModels) {
                        return Observable.from(shopModels)
                                .map(new Func1<ShopModel, ShopItem>() {
                                    @Override
                                    public ShopItem call(ShopModel shopModel) {
                                        return createShopItem(shopModel);
                                    }
                                })
                                .doOnNext(new Action1<ShopItem>() {
                                    @Override
                                    public void call(ShopItem shopItem) {
                                        addShopItem(shopItem);
                                    }

                                    public void addShopItem(ShopItem shopItem) {
                                        adapter.addItem(shopItem);
                                    }
                                })
                                .toList();
                    }

                    ShopItem createShopItem(ShopModel model) {
                        // Each item is given the shared adapter.
                        return new ShopItem(model,adapter);
                    }
                })
                .map(List::size)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only the first page shows the loading dialog; later pages leave it
                        // alone.
                        showPageLoading(pageIndex);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        hidePageLoading(pageIndex);
                    }
                })
                .subscribe(new Action1<Integer>(){
                            @Override
                            public void call(final Integer page) {
                                // the number of shop rows the page added
                                onDataLoaded(page);
                            }
                        }
                        , new RxErrorActionByPaging(this)));

    }

    /**
     * A null or empty page appends a NoMoreItem and clears isRefreshing; a non-empty page leaves
     * isRefreshing unchanged.
     */
    void appendNoMoreIfEmpty(List shopModels) {
        if (shopModels == null || shopModels.size() == 0) {//如果没有数据，下面将显示“到底线了” adapter 适配器添加一种显示样式
            adapter.addItem(new NoMoreItem(400, adapter));
            isRefreshing = false;
        }
    }

    /**
     * Paging uses loading mode 1, distinct from mode 0 used by submitTestResult.
     */
    void showPageLoading(int pageIndex){
        if (pageIndex==1)
        view.showLoading(1);
    }
    void hidePageLoading(int pageIndex){
        if (pageIndex==1)
            view.hideLoading(1);
    }
    /**
     * scores is dereferenced directly, so initScores must come first. Each side sends an empty
     * string for -1 and otherwise the visionLevels entry at that index. For example, scores {3,
     * -1} sends visionLevels.get(3) as left_score and an empty right_score.
     */
    public void submitTestResult(){
        // archives_id is the raw value stored under vision_test_data_, put without the
        // String.valueOf conversion used by the image requests.
        addSubscription(apiService.getApiService().requestString("add_archives_test",new Ason()
        .put("left_score",scores[0]==-1?"":VisionTestLeftAndRightFragment.visionLevels.get(scores[0]))
        .put("right_score",scores[1]==-1?"":VisionTestLeftAndRightFragment.visionLevels.get(scores[1]))
        .put("archives_id",OverallDataSingleton.getInstance().get("vision_test_data_")).toString())
        .compose(RxUtil.handleResult())
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(new Action0() {
            // Mode 0 loading is shown on subscribe and hidden after success or error alike.
            @Override
            public void call() {
                showLoading();
            }
        })
        .doAfterTerminate(new Action0() {
            @Override
            public void call() {
                hideLoading();
            }
        })
        .subscribe(new Action1<String>() {
            // Failures go to RxErrorAction; the toast and onTestResultSaved run only on success.
            @Override
            public void call(String s) {
                handleResult(s);
            }

            // On success, shows a toast and tells the view the result was saved.
            public void handleResult(String s){
                T.showToast("添加成功");
                ((VisionTestResultView) view).onTestResultSaved();
            }
        },new RxErrorAction()));
    }
    void showLoading(){
        view.showLoading(0);
    }
    void hideLoading(){
        view.hideLoading(0);
    }
}
