/*
 * Shows the user's orders as a paged list that can be filtered by status, and deletes single
 * orders. filterByStatus stores the filter and starts a refresh. Each page load fetches one page
 * and turns every order into an OrderStateItem with a click callback. It adds these items to the
 * shared adapter and reports their count to the base paging logic. Tapping an item sends it back
 * to the view, and deleteOrder drops the row only after the server confirms.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.OrderStateModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.OrderStateItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.AllStateOrderView;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/** 全部订单页面业务处理 */
public class AllStateOrderPresenter extends RxPresenterByPaging<AllStateOrderView> {

    @Autowired
    BusinessApiService apiService;
    private Activity activity;
    /**
     * Sent as the "status" field of each page request; only filterByStatus sets it, so it is null
     * until that is first called.
     */
    private String status;

    @Inject
    public AllStateOrderPresenter(Activity activity) {
        this.activity = activity;
        // Must run before any load or delete, since this call is what fills apiService.
        ARouter.getInstance().inject(AllStateOrderPresenter.this);
    }

    /**
     * 根据状态过滤
     */
    public void filterByStatus(String status) {
        this.status = status;
        // Status is stored before refresh2, so the page-1 request that refresh2 starts already
        // carries the new filter.
        super.refresh2();
    }

    @Override
    public void loadPage(final int page) {
        // Keeps the base step that records the adapter's item count; onDataLoaded uses it as the
        // insert offset for later pages.
        super.loadPage(page);

        // The body is a JSON string such as {"page":2,"status":...}. handleResult unwraps the
        // list, which is turned into items and counted. Errors go to RxErrorActionByPaging with
        // this presenter.
        addSubscription(apiService.getApiService()
                .getOrderStates("get_my_order", new Ason().put("page", page).put("status", status).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<OrderStateModel>, Observable<List<OrderStateItem>>>() {
                    public Observable<List<OrderStateItem>> buildItems(List<OrderStateModel> apis) {
                        // Old rows are cleared only once page 1 has answered, so a refresh or
                        // filter change keeps the old list on screen until new data arrives.
                        if (page == 1) adapter.clearItems();
                        return Observable
                                .from(apis)
                                .map(new Func1<OrderStateModel, OrderStateItem>() {
                                    @Override
                                    public OrderStateItem call(OrderStateModel api) {
                                        return toItem(api);
                                    }

                                    public OrderStateItem toItem(OrderStateModel api) {
                                        return new OrderStateItem(api, adapter,
                                                new MultiTypeAdapter.OnClickItem() {
                                                    @Override
                                                    public void onClick(MultiTypeAdapter.IItem item) {
                                                        // The position is looked up when tapped, not when
                                                        // the item is built, so it stays correct after
                                                        // earlier rows were removed.
                                                        int pos = adapter.findPos(item);
                                                        view.removeOrder(((OrderStateItem) item).getOrderState(), pos);
                                                    }
                                                });
                                    }
                                })
                                .doOnNext(new Action1<OrderStateItem>() {
                                    public void addItem(OrderStateItem orderIndexItem) {
                                        adapter.addItem(orderIndexItem);
                                    }

                                    @Override
                                    public void call(OrderStateItem orderIndexItem) {
                                        addItem(orderIndexItem);
                                    }
                                }).toList();

                    }

                    @Override
                    public Observable<List<OrderStateItem>> call(List<OrderStateModel> orderStateModels) {
                        return buildItems(orderStateModels);
                    }
                })
                .map(items -> items.size())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<Integer>() {
                    public void handleCount(Integer count) {
                        // Count is the size of this page. For example, with 10 rows already shown,
                        // page 2 with 10 orders inserts rows 10 to 19. On page 1 an empty result
                        // still clears the list and shows CONTENT.
                        onDataLoaded(count);
                    }

                    @Override
                    public void call(Integer integer) {
                        handleCount(integer);
                    }
                }, new RxErrorActionByPaging(AllStateOrderPresenter.this))
        );
    }

    /** 删除订单 */
    public void deleteOrder(OrderStateModel o, final int position) {
        // Marks the order with status 6 together with its id and type. The loading view is shown
        // on subscribe and hidden on terminate, so it closes on success and on error alike.
        addSubscription(apiService.getApiService()
                .updateOrder("modify_order_status", new Ason()
                        .put("order_id", o.getOrder_id())
                        .put("status", 6)
                        .put("order_type", o.getOrder_type())
                        .toString())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showDeleteLoading())
                .doOnTerminate(() -> hideDeleteLoading())
                .subscribe(resultData -> onDeleteResult(position, resultData), new Action1<Throwable>() {
                    public void onError(Throwable throwable) {
                        // Covers request errors only; a server reply whose code is not 1 is
                        // handled in onDeleteResult.
                        T.showToast("删除失败!");
                    }

                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }
                })
        );
    }

    //显示删除的loading
    void showDeleteLoading() {
        view.showLoading();
    }

    //隐藏删除的loading
    void hideDeleteLoading() {
        view.hideLoading();
    }

    //删除订单结果
    void onDeleteResult(int position, ResultData resultData) {
        if (resultData.code == 1) {
            // The return value of removePostion is the index passed to notifyItemRemoved; position
            // is the one found when the row was tapped.
            adapter.notifyItemRemoved(adapter.removePostion(position));
            // Broadcasts the UPDATEORDERSTATE event through rxManager to any subscriber of that
            // event.
            rxManager.post("UPDATEORDERSTATE", "");
        } else {
            // Any other code leaves the list unchanged and shows the server's message.
            T.showToast(resultData.msg);
        }
    }

}
