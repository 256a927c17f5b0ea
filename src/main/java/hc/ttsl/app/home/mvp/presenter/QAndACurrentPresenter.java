/*
 * Loads pages of the "get_current_server" service list into the paging adapter. Each loadPage call
 * sends the page number as JSON, maps every returned ServiceModel to a ServiceItem appended to the
 * adapter, and reports the page's item count to onDataLoaded, with failures handed to
 * RxErrorActionByPaging. The conversion lives in an anonymous Func1 that reads the page argument,
 * which compiles because page is effectively final; apiService comes from the ARouter injection in
 * the constructor.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.bean.ServiceModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.ServiceItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * 当前服务
 */
public class QAndACurrentPresenter extends RxPresenterByPaging<IPagingView> {

    @Autowired
    HomeApiService apiService;

    @Inject
    public QAndACurrentPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        addSubscription(apiService.getApiService()
                        .getServices("get_current_server", new Ason()
                                .put("page", page).toString())
                        .compose(RxUtil.<List<ServiceModel>> handleResult())
                        .compose(RxUtil.applySchedulers())
                        .compose(RxUtil.applySchedulers())
                        .flatMap(new Func1<List<ServiceModel>,Observable<List<ServiceItem>>>(){
                            @Override
                            public Observable<List<ServiceItem>> call(List<ServiceModel> list){
                                return convertToItems(list);
                            }

                            // The page captured from loadPage decides whether the adapter
                            // is cleared; page 1 starts a fresh list.
                            Observable<List<ServiceItem>> convertToItems(List<ServiceModel> list) {
                                // the first page replaces the items loaded so far
                                if (page == 1) {
                                    adapter.clearItems();
                                }
                                // toList gathers all items into one emission, so the map below
                                // sees one list per page; an empty response still yields an empty
                                // list and a count of 0.
                                return Observable.from(list)
                                        .map(model-> toItem(model))
                                        .doOnNext(item-> addItem(item))
                                        .toList();
                            }

                            ServiceItem toItem(ServiceModel model) {
                                return new ServiceItem(model, adapter);
                            }

                            void addItem(ServiceItem model) {
                                adapter.addItem(model);
                            }
                        })
                        .map(list -> list.size())
                        .subscribe(integer-> onDataLoaded(integer),new RxErrorActionByPaging(this))

        );
    }
}
