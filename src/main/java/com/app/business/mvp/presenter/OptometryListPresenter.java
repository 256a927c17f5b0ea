/*
 * Shows a paged list of optometry doctors and returns the doctor the user taps to the view as a
 * JSON string. loadPage requests get_optometry_info for the given page. toItems wraps each
 * DoctorInfoModel in a DoctorItem and adds it to the shared adapter, and the number of items added
 * is passed to onDataLoaded. A tap serialises the doctor with fastjson and hands the result to
 * view.returnSelectedDoctor.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.http.BusinessApiService;
import com.app.business.item.DoctorItem;
import com.app.business.mvp.RxPresenterByPaging;
import com.app.business.mvp.contract.OptometryListView;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OptometryListPresenter extends RxPresenterByPaging<OptometryListView> {

    @Autowired
    BusinessApiService apiService;

    @Inject
    public OptometryListPresenter() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);

        // Unlike some other requests, this one sends the page number, so each page is fetched
        // separately.
        addSubscription(apiService.getApiService()
                .getDoctors("get_optometry_info", new Ason()
                        .put("page", page)
                        .toString())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .flatMap(o -> toItems(page, o))
                .map(o -> o.size())
                .compose(RxUtil.applySchedulers())
                .subscribe(o -> onDataLoaded(o),
                        new RxErrorActionByPaging(OptometryListPresenter.this)));
    }

    // Wraps every doctor into a list item and adds it to the adapter
    private Observable<List<DoctorItem>> toItems(int page, List<DoctorInfoModel> models) {
        // Page 1 clears the adapter so that a refresh replaces the list instead of appending to
        // it.
        if (page == 1) {
            adapter.clearItems();
        }
        // Items are added in model order through doOnNext, before toList emits the finished list.
        return Observable.from(models)
                .map(o -> toItem(o))
                .doOnNext(o -> addItem(o))
                .toList();
    }

    DoctorItem toItem(DoctorInfoModel model) {
        return new DoctorItem(model, adapter, new MultiTypeAdapter.OnClickItem() {
            @Override
            public void onClick(MultiTypeAdapter.IItem item) {
                // The tap is routed through applySchedulers instead of being handled directly
                // inside onClick.
                Observable.just(1).compose(RxUtil.applySchedulers())
                        .subscribe(o -> onItemClicked(item, o));
            }

            void onItemClicked(MultiTypeAdapter.IItem item, Integer integer) {
                // Casts the tapped item to DoctorItem; every item built by toItem is one.
                DoctorInfoModel m = ((DoctorItem) item).getDoctor();
                view.returnSelectedDoctor(JSON.toJSONString(m));
            }
        });
    }

    void addItem(DoctorItem item) {
        adapter.addItem(item);
    }
}
