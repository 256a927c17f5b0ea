/*
 * Loads a paged list of recommenders and fills the adapter inherited from RxPresenterByPaging.
 * loadPage requests the list. buildItems resets the adapter for a refresh or for the first page,
 * then appends one RecommenderItem per model. The number of items built is passed to onDataLoaded,
 * and failures go to RxErrorActionByPaging with this presenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.RecommenderModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.RecommenderHeadItem;
import hc.ttsl.app.home.item.RecommenderItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RecommenderListPresenter extends RxPresenterByPaging<IPagingView> {

    @Autowired
    HomeApiService apiService;

    @Inject
    public RecommenderListPresenter() {
        // Injection runs in the constructor so that apiService is non-null before any loadPage
        // call.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadPage(int pageNumber) {
        super.loadPage(pageNumber);
        // The adapter is filled as a side effect inside buildItems, so only the item count travels
        // on. For example, a page of 10 models adds 10 items and onDataLoaded receives 10.
        addSubscription(apiService.getApiService()
                .getRecommenders("get_recommend")
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(items -> buildItems(pageNumber, (List) items)).map(list -> ((List) list).size())
                .compose(RxUtil.applySchedulers())
                .subscribe(count -> onDataLoaded((Integer) count), new RxErrorActionByPaging(this)));
    }

    Observable buildItems(int pageNumber, List items) {
        // On refresh the header is added first. The page-1 clear that follows excludes the header
        // layout, so the header survives it.
        if (isRefreshing) {
            //刷新时添加头部
            adapter.addItem(new RecommenderHeadItem());
        }
        if (pageNumber == 1) {
            //当第一页时 清理列表时仅清理列表项不清理头部
            adapter.clearItemsByExclude(new ArrayList<Integer>() {{
                // Items with the header layout are kept, and every other item is removed.
                add(R.layout.item_recommender_head);
            }});
        }
        // Each model becomes one item, added to the adapter in order. toList emits once at the
        // end, so an empty page adds nothing and yields a count of 0.
        return Observable.from(items)
                .map(obj -> createItem((RecommenderModel) obj))
                .doOnNext(recommenderItem -> addItem((RecommenderItem) recommenderItem))
                .toList();
    }

    RecommenderItem createItem(RecommenderModel obj) {
        return new RecommenderItem(obj, adapter);
    }

    void addItem(RecommenderItem recommenderItem) {
        adapter.addItem(recommenderItem);
    }
}
