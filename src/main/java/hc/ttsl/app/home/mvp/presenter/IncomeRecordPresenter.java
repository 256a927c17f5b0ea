/*
 * Drives a paging income-record list whose only row is a header. Attaching a view adds an
 * IncomeRecordHeadItem, and each page load reports zero items without any request.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.IncomeRecordHeadItem;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;
import hc.ttsl.app.home.mvp.component.IncomeRecordView;

import javax.inject.Inject;

public class IncomeRecordPresenter extends RxPresenterByPaging<IncomeRecordView> {
    @Autowired
    HomeApiService apiService;

    @Inject
    public IncomeRecordPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The header is added after the base attach logic, once for each attach.
        adapter.addItem(new IncomeRecordHeadItem()); //添加头部
    }

    @Override
    public void loadPage(int pageNumber) {
        super.loadPage(pageNumber);
        // Every page reports 0 items, so no rows ever follow the header.
        onDataLoaded(0);
    }
}
