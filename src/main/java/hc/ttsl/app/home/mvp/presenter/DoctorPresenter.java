/*
 * Loads the user's doctors page by page into the paging adapter. Each page is fetched with the
 * action get_my_doctor and a JSON page body, then unwrapped into a MajorTypeBean. The bean's
 * doctor and optometry lists are merged into one list, and each entry becomes a DoctorItem added
 * to the shared adapter. The number of items from the page goes to onDataLoaded, and errors go to
 * RxErrorActionByPaging.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.bean.MajorTypeBean;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.DoctorItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class DoctorPresenter extends RxPresenterByPaging<IPagingView> {
    @Autowired
    HomeApiService apiService;

    @Inject
    public DoctorPresenter() {
        // Must run before loadPage, which dereferences apiService.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadPage(final int pageNumber) {
        super.loadPage(pageNumber);
        // The body is Ason JSON such as {"page":1}, and the whole chain is registered through
        // addSubscription.
        addSubscription(apiService.getApiService().getMajorTypes("get_my_doctor", new Ason().put("page", pageNumber).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applySchedulers())
                .map(new Func1<MajorTypeBean, List<DoctorInfoModel>>() {
                    @Override
                    public List<DoctorInfoModel> call(MajorTypeBean bean) {
                        List<DoctorInfoModel> list = new ArrayList<>();
                        // A null bean becomes an empty list, so the page reports 0 items instead
                        // of passing null downstream.
                        if(bean != null){
                            // Doctors come before optometrys, so 3 doctors and 2 optometrys give 5
                            // items in that order.
                            list.addAll(bean.getDoctors());
                            list.addAll(bean.getOptometrys());
                        }
                        return list;
                    }
                })
                .flatMap(new Func1<List<DoctorInfoModel>, Observable<List<DoctorItem>>>() {
                    @Override
                    public Observable<List<DoctorItem>> call(List<DoctorInfoModel> list) {
                        // Page 1 replaces the list, and later pages append. The old rows are
                        // cleared only after the response has arrived.
                        if (pageNumber == 1)
                            adapter.clearItems();
                        // Each merged entry becomes one DoctorItem that is added as it passes, and
                        // toList gathers them so the size reported below equals the merged list's
                        // size.
                        return Observable.from(list)
                                .map(new Func1<DoctorInfoModel, DoctorItem>() {
                                    @Override
                                    public DoctorItem call(DoctorInfoModel record) {
                                        return toItem(record);
                                    }

                                    DoctorItem toItem(DoctorInfoModel record) {
                                        // Each item keeps a reference to the adapter.
                                        return new DoctorItem(record,adapter);
                                    }
                                })
                                .doOnNext(new Action1<DoctorItem>() {
                                    @Override
                                    public void call(DoctorItem item) {
                                        addToAdapter(item);
                                    }

                                    void addToAdapter(DoctorItem item) {
                                        adapter.addItem(item);
                                    }
                                })
                                .toList();
                    }
                })
                .map(list -> list.size())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // This is the number of items from this page, not the adapter's total.
                        onDataLoaded(integer);
                    }
                }, new RxErrorActionByPaging(this))
        );
    }

}
