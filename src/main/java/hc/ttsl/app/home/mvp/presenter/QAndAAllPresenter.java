/*
 * Pages through the service list the server returns for "get_all_server" and fills the shared
 * adapter with ServiceItem rows. loadPage requests one page, clears the adapter on page 1, appends
 * one item per ServiceModel and passes the page's size to onDataLoaded; errors go to
 * RxErrorActionByPaging. apiService is set by ARouter in the constructor.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsEmptyView;
import com.lib.framework.xInterface.IIsErrorView;

import hc.ttsl.app.home.bean.ServiceModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.ServiceItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 全部服务
 */
public class QAndAAllPresenter extends RxPresenterByPaging<IPagingView> implements IIsEmptyView, IIsErrorView {

    @Autowired
    HomeApiService apiService;

    @Inject
    public QAndAAllPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public void loadPage(int page){
        // The parent records the item count first, so the new rows are inserted after the ones
        // already shown.
        super.loadPage(page);

        addSubscription(apiService.getApiService()
                .getServices("get_all_server", new Ason()
                        .put("page",page).toString()
                ).compose(RxUtil.<List<ServiceModel>> handleResult())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleEmpty(this))
                .doOnNext(list-> onPageLoaded(page,list))
                .flatMap(list-> convertToItems(list))
                .map(list -> ((List) list).size())
                .subscribe(integer-> onDataLoaded((int) integer),new RxErrorActionByPaging(this)));
    }

    void onPageLoaded(int page, List<ServiceModel> list) {
        // the first page replaces the items loaded so far
        if (page == 1) {
            adapter.clearItems();
        }
    }

    /**
     * Adds each item to the adapter as it is made and emits the whole batch as one list, so the
     * subscriber sees one event per page.
     */
    Observable convertToItems(List<ServiceModel> list){
        return Observable.from(list)
                .map(this::toItem)
                .doOnNext(this::addItem)
                .toList();
    }

    /**
     * 空列表时按分页的空结果处理
     */
    @Override
    public void showEmpty() {
        onNoData();
    }

    ServiceItem toItem(ServiceModel model) {
        return new ServiceItem(model, adapter);
    }

    void addItem(ServiceItem model) {
        adapter.addItem(model);
    }
}
