/*
 * Loads the cash history page by page into the paging adapter. loadPage posts the action
 * get_cash_history_info with a JSON body holding the page number and unwraps the response through
 * RxUtil.handleResult. Each CashRegisterModel becomes a CashRegisterItem that is added to the
 * adapter, and the page's item count goes to onDataLoaded. Failures go to RxErrorActionByPaging,
 * which is built with this presenter.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.bean.CashRegisterModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.CashRegisterItem;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;
import hc.ttsl.app.home.mvp.component.CashRegisterView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 收银台的主逻辑
 */
public class CashRegisterPresenter extends RxPresenterByPaging<CashRegisterView> {
    @Autowired
    HomeApiService apiService;

    @Inject
    public CashRegisterPresenter() {
        // This must come first, because loadPage uses apiService and would throw on a null
        // field.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public void loadPage(final int pageNumber) {
        super.loadPage(pageNumber);
        // The request body is Ason JSON, so page 2 sends {"page":2}; the whole chain is registered
        // through addSubscription.
        addSubscription(apiService.getApiService().getCashRecords("get_cash_history_info", new Ason().put("page", pageNumber).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<CashRegisterModel>, Observable<List<CashRegisterItem>>>() {
                    @Override
                    public Observable<List<CashRegisterItem>> call(List<CashRegisterModel> list) {
                        // Page 1 is a fresh load, so the old rows are cleared before the new ones
                        // are added, and later pages append. The clearing waits for the first
                        // page's response, so the old rows stay visible while the request runs.
                        if (pageNumber == 1)
                            adapter.clearItems();
                        // Each record becomes one item that is added to the adapter as it passes,
                        // and toList gathers them so the count below equals the records in this
                        // page. For example, 10 records give onDataLoaded(10), and an empty page
                        // gives 0.
                        return Observable.from(list)
                                .map(new Func1<CashRegisterModel, CashRegisterItem>() {
                                    @Override
                                    public CashRegisterItem call(CashRegisterModel cashRegisterModel) {
                                        // Each item also gets the adapter reference.
                                        return new CashRegisterItem(cashRegisterModel, adapter);
                                    }
                                })
                                .doOnNext(new Action1<CashRegisterItem>() {
                                    @Override
                                    public void call(CashRegisterItem s) {
                                        adapter.addItem(s);
                                    }
                                })
                                .toList();
                    }
                })
                .map(list -> list.size())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer count) {
                        // This is the count for this page only, not the adapter's total.
                        onDataLoaded(count);
                    }
                }, new RxErrorActionByPaging(this))
        );
    }

}
