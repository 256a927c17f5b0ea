/*
 * Loads an archive's test history one page at a time and fills the paging adapter with a title row
 * followed by one row per record. Attaching the view adds the title row before the base class
 * takes over. Each loadPage call posts a query built from the archive id held in
 * OverallDataSingleton and the page number. It maps the returned beans to history items, appending
 * each to the adapter as it is mapped, and reports how many arrived to onDataLoaded. Failures go
 * to RxErrorActionByPaging.
 */
package com.app.vision.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.bean.VisionBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.item.VisionTestHistoryItem;
import com.app.vision.item.VisionTestHistoryTitleItem;
import com.app.vision.mvp.IPagingView;
import com.app.vision.mvp.RxPresenterByPaging;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VisionTexstHistoryPresenter extends RxPresenterByPaging<IPagingView> {
    @Autowired
    VisionApiService apiService;

    @Inject
    public VisionTexstHistoryPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewAttached() {
        // The title row goes in first so the history rows that toItems appends later sit below it.
        adapter.addItem(new VisionTestHistoryTitleItem());
        super.onViewAttached();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The request body is the JSON text {"archives_id":…,"page":n}. The stream ends as the
        // count of beans on that page, so a page of 10 records calls handleLoaded(10).
        addSubscription(apiService.getApiService().queryVisions("get_archives_test_history", new Ason()
                .put("archives_id", OverallDataSingleton.getInstance().get("vision_test_data_"))
                .put("page", page).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(o -> toItems((List<VisionBean>) o, page))
                .map(List::size)
                .compose(RxUtil.applySchedulers())
                .subscribe(integer -> handleLoaded((Integer) integer), new RxErrorActionByPaging(this)));

    }

    public Observable<List<VisionTestHistoryItem>> toItems(List<VisionBean> list, int page) {
        // the first page replaces everything except the title row
        if (page == 1) {
            // The anonymous list holds the one layout id to keep, so page 1 drops every old
            // history row but leaves the title in place.
            adapter.clearItemsByExclude(new ArrayList<Integer>() {{
                add(R.layout.item_adapter_vision_history_title);
            }});
        }
        // doOnNext adds each item to the adapter as it is mapped, and toList then emits the whole
        // page once. An empty page still emits an empty list, so the loaded count is 0.
        return Observable.from(list)
                .map(bean -> toItem(bean))
                .doOnNext(item -> addToAdapter(item))
                .toList();
    }

    public void addToAdapter(VisionTestHistoryItem item) {
        adapter.addItem(item);
    }

    public VisionTestHistoryItem toItem(VisionBean bean) {
        return new VisionTestHistoryItem(bean);
    }

    public void handleLoaded(Integer integer) {
        onDataLoaded(integer);
    }
}
