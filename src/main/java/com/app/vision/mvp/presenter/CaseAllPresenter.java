/*
 * Drives a paged list of electronic case records for one activity. The constructor fills the API
 * service through ARouter and subscribes to rxManager events, setupAdapter binds the shared
 * adapter to the view, and loadPage fetches a page and appends each record as a CaseItem. Bus
 * events change the adapter tag and redraw, call resetPage, or gather the checked records and post
 * them back as JSON. An item's callback opens a confirmation dialog whose OK sends a delete
 * request and removes that item. When the adapter is empty after a load or a delete, the view
 * shows its empty state and MODIFY_STATE is posted.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;
import android.content.DialogInterface;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.bean.CurrencyData;
import com.app.vision.http.VisionApiService;
import com.app.vision.item.CaseItem;
import com.app.vision.mvp.RxPresenterByPaging;
import com.app.vision.mvp.contract.CaseAllView;
import com.lib.framework.Interceptor.INoAdvanceInit;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class CaseAllPresenter extends RxPresenterByPaging<CaseAllView> implements INoAdvanceInit {

    /**
     * Set by ARouter.inject in the constructor; both the page query and the delete request go
     * through it.
     */
    @Autowired
    VisionApiService apiService;

    /**
     * Sent as the "order" value of every page query.
     */
    private String orderType = "electronic_time";
    Activity activity;
    private boolean selectRegistered;

    @Inject
    public CaseAllPresenter(Activity activity) {
        // Must run before anything calls apiService, so it comes first in the constructor.
        ARouter.getInstance().inject(this);
        this.activity = activity;
        rxManager.on("CASEPRESENTER_UPDATE", this::onUpdateEvent);
        rxManager.on("CASE_EDIT", this::onEditEvent);
        rxManager.on("case_complete", this::onCompleteEvent);
    }

    void onUpdateEvent(Object obj) {
        resetPage();
    }

    void onEditEvent(Object obj) {
        // The tag change alone redraws nothing; notifyDataSetChanged makes every row rebind.
        adapter.setTag("edittext_temp");
        adapter.notifyDataSetChanged();
    }

    void onCompleteEvent(Object obj) {
        adapter.setTag("loaddata");
        adapter.notifyDataSetChanged();
    }

    /**
     * The style becomes the adapter tag, the same value the CASE_EDIT and case_complete events
     * later overwrite.
     */
    public void setupAdapter(String style) {
        view.setAdapter(adapter);
        adapter.setTag(style);
        // Registered only on the first call, so calling this again does not add a second
        // "case_select" handler.
        if (!selectRegistered) {
            selectRegistered = true;
            rxManager.on("case_select", this::collectSelected);
        }
    }

    /**
     * Every adapter item is cast to CaseItem, and only models with sIsChecked set are kept; toList
     * still emits once when none are checked, so an empty list is published.
     */
    void collectSelected(Object obj) {
        Observable.from(adapter.getItems())
                .map(item -> ((CaseItem) item).caseModel)
                .filter(model -> model.sIsChecked)
                .toList()
                .subscribe(list -> publishSelection(list));
    }

    /**
     * The result is posted before the finish event, so listeners get the data first; with nothing
     * checked the JSON is "[]".
     */
    void publishSelection(List list) {
        rxManager.post("case_select_result", JSON.toJSONString(list));
        rxManager.post("case_select_finsh", "");
    }

    // <editor-fold defaultstate="collapsed" desc="数据查询">
    @Override
    public void loadPage(final int page) {
        super.loadPage(page);
        // The archive id is read from the global singleton under "vision_test_data_" on every
        // call, so it must be set before any page is loaded.
        addSubscription(apiService.getApiService()
                .queryCurrency("get_archives_electronic", new Ason()
                        .put("archives_id", OverallDataSingleton.getInstance().get("vision_test_data_"))
                        .put("order", orderType).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnNext(data -> onArchivesLoaded((CurrencyData) data))
                .map(data -> ((CurrencyData) data).list)
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object data) {
                        return toCaseItems((List<CaseUaseModel>) data);
                    }

                    // The adapter is cleared only for page 1, so later pages append: 10 records on
                    // page 1 and 10 on page 2 leave 20 items. The collected list is used only for
                    // its size.
                    public Observable<List<CaseItem>> toCaseItems(List<CaseUaseModel> data) {
                        if (page == 1)//清除数据
                            adapter.clearItems();
                        return Observable.from(data)
                                .map(model -> toCaseItem(model))
                                .doOnNext(item -> addItem(item))
                                .toList();
                    }

                    // Each item's callback goes to confirmDelete for that item.
                    CaseItem toCaseItem(CaseUaseModel model) {
                        return new CaseItem(model, adapter, this::onItemClick);
                    }

                    void onItemClick(MultiTypeAdapter.IItem item) {
                        confirmDelete((CaseItem) item);
                    }

                    void addItem(CaseItem item) {
                        adapter.addItem(item);
                    }
                })
                .map(list -> ((List) list).size()).compose(RxUtil.applySchedulers()).subscribe(new Action1() {
            @Override
            public void call(Object count) {
                handleCount((Integer) count);
            }

            // count is the number of records in this page, but the empty check uses the adapter's
            // total, so an empty page 2 after a full page 1 keeps the list and does not show the
            // empty state.
            public void handleCount(Integer count) {
                onDataLoaded(count);
                if (adapter.getItemCount() == 0) {
                    view.showState("EMPTY"); //显示数据为空界面
                    rxManager.post("MODIFY_STATE", true);
                }
            }
        }, new RxErrorActionByPaging(CaseAllPresenter.this)));
    }

    /**
     * Runs for every successful response before the list is extracted, so the view gets the
     * response even when its list is empty.
     */
    void onArchivesLoaded(CurrencyData data) {
        view.showCurrencyData(data);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="刷新页面">
    @Override
    public void onNoData() {
        // Clears every item and redraws, so stale rows from an earlier load do not stay visible.
        super.onNoData();
        adapter.clearItems();
        adapter.notifyDataSetChanged();
    }
    //endregion

    // <editor-fold defaultstate="collapsed" desc="删除病例">
    private void confirmDelete(final CaseItem item) {
        DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
                .setOk(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The confirmation dialog is hidden before the request, so the progress
                        // dialog shown on subscribe replaces it.
                        DialogHelp.init().hide();
                        doDelete();
                    }

                    void doDelete() {
                        // Deletes by the item's electronic_id. doAfterTerminate hides the progress
                        // dialog on success and on error alike, and errors go to RxErrorAction,
                        // leaving the item in the list.
                        addSubscription(apiService.getApiService().requestString("del_archives_electronic",
                                new Ason().put("electronic_id", item.caseModel.electronic_id).toString())
                                .compose(RxUtil.handleResult())
                                .compose(RxUtil.applySchedulers())
                                .doOnSubscribe(() -> showProgress())
                                .doAfterTerminate(() -> DialogHelp.init().hide())
                                .subscribe(s -> onDeleted(item, s), new RxErrorAction()));
                    }

                    void showProgress() {
                        DialogHelp.init().show(activity);
                    }

                    // The value removeItem returns is passed to notifyItemRemoved as the position,
                    // so only that row is animated out.
                    void onDeleted(CaseItem item, String result) {
                        adapter.notifyItemRemoved(adapter.removeItem(item));
                        T.showToast("删除成功!");
                        if (adapter.getItemCount() == 0) {
                            view.showState("EMPTY"); //显示数据为空界面
                            rxManager.post("MODIFY_STATE", true);
                        }
                    }
                })
                .setMsg("确认删除电子病例?"));
    }
    //endregion
}
