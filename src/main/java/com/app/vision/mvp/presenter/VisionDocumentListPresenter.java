/*
 * Lists the optometry records of one archive page by page, deletes single records, and publishes
 * the checked records in select mode. loadPage queries by the archive id held in
 * OverallDataSingleton and the sort field stored in the adapter's tag1. It wraps each bean in a
 * VisionDocumentItem and reports the count to onDataLoaded. Events on rxManager connect the rest:
 * VisionPresenter_UPDate resets paging, vison_select gathers the checked items, and rows reach
 * deleteItem through the nested VisionDocumentPresenter. setupAdapter must run before loadPage.
 */
package com.app.vision.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.BR;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.item.VisionDocumentItem;
import com.app.vision.mvp.IPagingView;
import com.app.vision.mvp.RxPresenterByPaging;
import com.lib.framework.Interceptor.INoAdvanceInit;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class VisionDocumentListPresenter extends RxPresenterByPaging<IPagingView> implements INoAdvanceInit {

    @Autowired
    VisionApiService apiService;

    /**
     * This is the default sort key. setupAdapter copies it into the adapter's tag1, and loadPage
     * sends tag1 as "order", not this field.
     */
    private String orderField = "create_time";

    @Inject
    public VisionDocumentListPresenter() {
        ARouter.getInstance().inject(this);

        rxManager.post("VisionPresenter_UPDate", "");

        rxManager.on("VisionPresenter_UPDate", (Object o) ->{
            onUpdate(o);
        });

        rxManager.on("vison_select", (Object o)-> {
            onSelect(o);
        });
    }

    /**
     * Every update event restarts paging through resetPage, whatever its payload.
     */
    void onUpdate(Object o) {
        resetPage();
    }

    // Collects the beans of all checked items and publishes them as the selection result.
    void onSelect(Object o) {

        // Every adapter item is cast to VisionDocumentItem, so the adapter must hold only that
        // type. Unchecked documents are dropped and the rest keep their adapter order. toList
        // emits once even when nothing is checked, so an empty selection is still published.
        Observable.from(adapter.getItems())
                .map(oo -> (VisionDocumentItem) oo)
                .filter(oo -> ((VisionDocumentItem) oo).document.sIsChecked)
                .map(oo -> ((VisionDocumentItem) oo).document)
                .toList()
                .subscribe(oo ->{
                    onSelectResult((List) oo);
                });
    }

    void onSelectResult(List list) {
        // The selection goes out as a JSON array string, for example "[]" when nothing was
        // checked. It is followed by a second event with an empty payload.
        rxManager.post("Vison_Select_Result", JSON.toJSONString(list));
        rxManager.post("Vison_Select_finsh", "");
    }

    /**
     * selectMode is stored in the adapter's tag and orderField in tag1. The row presenter wraps
     * this instance so that item bindings can reach deleteItem.
     */
    public void setupAdapter(boolean selectMode) {
        adapter.setTag(selectMode);
        adapter.setTag1(orderField);
        adapter.setPresenter(new VisionDocumentPresenter(this));
        view.setAdapter(adapter);
    }

    private void deleteItem(VisionDocumentItem item) {

        // Deletion is keyed only by the record's optometry id, for example {"optometry_id":"9"}.
        String params = new Ason()
                .put("optometry_id", item.document.getOptometry_id())
                .toString();

        addSubscription(apiService.getApiService().requestString("del_archives_optometry", params)
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        onDeleteSuccess(s);
                    }

                    void onDeleteSuccess(String result) {
                        com.lib.framework.utils.T.showToast("删除成功");
                        // The index returned by removeItem is reused as the position for
                        // notifyItemRemoved.
                        int pos = adapter.removeItem(item);
                        // If the removed row was last, its new predecessor (if any) becomes last
                        // and is refreshed, for example to redraw a trailing divider.
                        boolean isLast = pos > 0 && pos == adapter.getItemCount();
                        // For example, removing the third of three rows gives pos 2 and a count of
                        // 2, so row 1 is refreshed. Removing the only row gives pos 0, and nothing
                        // is refreshed.
                        adapter.notifyItemRemoved(pos);
                        if (isLast) {
                            adapter.notifyItemChanged(adapter.getItemCount() - 1);
                        }
                        // An emptied list switches the view to EMPTY, and no reload is started.
                        if (adapter.getItemCount() == 0) {
                            view.showState("EMPTY");
                        }
                    }
                },new RxErrorAction()));
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // Both values are read at call time: archives_id from the shared singleton under key
        // "vision_test_data_", and order from the adapter's tag1.
        String params = new Ason()
                .put("archives_id", OverallDataSingleton.getInstance().get("vision_test_data_"))
                .put("order", adapter.getTag1())
                .toString();
        addSubscription(apiService.getApiService().queryVisionDocuments("get_archives_optometry_info", params)
            .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
            .flatMap(new Func1<List<VisionDocumentBean>, Observable<List<VisionDocumentItem>>>() {

                @Override
                public Observable<List<VisionDocumentItem>> call(List<VisionDocumentBean> list) {

                    // Clearing happens only when the first page's response arrives. Old rows stay
                    // visible while it loads, and later pages append to them.
                    if (page == 1) {
                        adapter.clearItems();
                    }

                    // Each bean becomes one row and is added to the adapter as it is mapped. The
                    // collected list is then used only for its size.
                    return Observable.from(list)
                            .map(bean -> toItem(bean))
                            .doOnNext(item -> addItem(item))
                            .toList();
                }

                VisionDocumentItem toItem(VisionDocumentBean bean) {
                    return new VisionDocumentItem(adapter, bean);
                }

                void addItem(VisionDocumentItem item) {
                    adapter.addItem(item);
                }
            }).map(list -> list.size())
                .compose(RxUtil.applySchedulers())
                .subscribe((Object pageCount) -> {
                    // onDataLoaded receives the number of records in this page, for example 10 for
                    // a page of 10 beans. Errors go to RxErrorActionByPaging with this presenter.
                    onDataLoaded((int) pageCount);
                },new RxErrorActionByPaging(this)));
    }

    public @interface VISION_TYP {

    }

    /**
     * This row presenter is bound to each item under BR.presenter and only forwards delete
     * requests to the list presenter it wraps.
     */
    public class VisionDocumentPresenter implements MultiTypeAdapter.Presenter {

        private VisionDocumentListPresenter presenter;

        public VisionDocumentPresenter(VisionDocumentListPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Calls the outer presenter's private deleteItem, which sends the request and updates the
         * adapter on success.
         */
        public void onDelete(VisionDocumentItem item) {
            presenter.deleteItem(item);
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }
}
