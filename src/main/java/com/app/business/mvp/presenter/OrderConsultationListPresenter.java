/*
 * Presents a paged list of consultation orders and lets one be deleted. loadPage fetches a page,
 * clears the adapter on page 1, wraps each order in an item whose click hands the order and its
 * current position to the view, and reports the count through onPageLoaded. deleteOrder sends a
 * status change for the order, shows loading while it runs, and removes the row only when the
 * server returns code 1.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.OrderConsultationListItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.OrderConsultationListView;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import javax.inject.Inject;

import rx.Observable;

public class OrderConsultationListPresenter extends RxPresenterByPaging<OrderConsultationListView> {
    @Autowired
    BusinessApiService apiService;

    @Inject
    public OrderConsultationListPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        addSubscription(
                apiService.getApiService()
                        .getConsultOrders("get_question_order_list", new Ason()
                                .put("page", page)
                                .toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .flatMap(orderConsultationModels -> {
                            // Clearing on page 1 makes a refresh replace the list; later pages
                            // append.
                            if (page == 1)
                                adapter.clearItems();
                            return Observable.from(orderConsultationModels)
                                    .map(orderConsultationModel -> toItem(orderConsultationModel))
                                    .doOnNext(item -> addItem(item))
                                    .toList();
                        })
                        .compose(RxUtil.applySchedulers())
                        .map(items -> items.size())
                        .subscribe(this::onPageLoaded,
                                new RxErrorActionByPaging(this))
        );
    }

    OrderConsultationListItem toItem(OrderConsultationModel orderConsultationModel) {
        return new OrderConsultationListItem(orderConsultationModel, adapter, new MultiTypeAdapter.OnClickItem() {
            @Override
            public void onClick(MultiTypeAdapter.IItem item) {
                // The position is looked up with findPos at click time, not when the item is
                // built, so rows removed earlier are taken into account.
                view.removeConsultation(((OrderConsultationListItem) item).getOrder(), adapter.findPos(item));
            }
        });
    }

    void addItem(OrderConsultationListItem item) {
        adapter.addItem(item);
    }

    void onPageLoaded(Integer count) {
        onDataLoaded(count);
        // After the base bookkeeping, redraws the row at previousCount - 1, e.g. index 9 when
        // previousCount is 10.
        adapter.notifyItemChanged(previousCount - 1);
    }

    public void deleteOrder(OrderConsultationModel order, int pos) {
        addSubscription(
                apiService.getApiService().updateOrder("modify_order_status", new Ason().put("order_id", order.getOrder_id()).put("status", 6).toString())
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> showLoading())
                        .doOnTerminate(() -> hideLoading())
                        .subscribe(ret -> onDeleteResult(pos, ret),
                                error -> T.showToast("删除失败!"))
        );
    }

    void onDeleteResult(int pos, ResultData resultData) {
        // For code 1, removePostion's return value is passed to notifyItemRemoved; any other code
        // toasts the server's msg and leaves the list unchanged.
        if (resultData.code == 1) {
            adapter.notifyItemRemoved(adapter.removePostion(pos));
        } else
            T.showToast(resultData.msg);
    }

    void showLoading() {
        view.showLoading();
    }

    void hideLoading() {
        view.hideLoading();
    }
}
