/*
 * Loads pages of nearby doctors and fills the base class's adapter with one item per doctor. Each
 * loadPage sends the page number and the stored region's coordinates. It turns the response list
 * into OptometryDoctorItem entries and passes the number that arrived to onItemsLoaded. Failures
 * go to RxErrorActionByPaging.
 */
package com.app.community.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.http.CommunityService;
import com.app.community.item.OptometryDoctorItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.QAndASearchView;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OptometrySearchPresenter extends RxPresenterByPaging<QAndASearchView> {

    @Autowired
    CommunityService communityService;

    @Inject
    public OptometrySearchPresenter() {
        // Runs the companion ARouter injector so that communityService is set before any page is
        // loaded.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The region is read again on every page, so a region change takes effect on the next
        // request.
        RegionModel model = RegionHelp.getInstance().getRegion();
        // Only the item count moves on past the flatMap. A page of 3 doctors adds 3 items and
        // reports onItemsLoaded(3); an empty page reports 0.
        addSubscription(communityService.getApiService()
                .getMallDoctors("get_optometry_info", new Ason()
                        .put("page", page)
                        .put("longitude", model.getLongitude())
                        .put("dimension", model.getLatitude())
                        .toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(o -> buildItems(page, (List) o))
                .compose(RxUtil.applySchedulers())
                .map(list -> ((List) list).size())
                .subscribe(o -> onItemsLoaded((Integer) o), new RxErrorActionByPaging(this)));
    }


    Observable buildItems(int page, List items) {
        // Page 1 starts the list over, so a refresh replaces the old items instead of adding to
        // them.
        if (page == 1) {
            adapter.clearItems();
        }
        // Each model is wrapped in an item and added to the adapter in list order, and the list
        // of items is returned.
        return Observable.from(items).map(o -> createItem((DoctorInfoModel) o))
                .doOnNext(o -> addItem((OptometryDoctorItem) o))
                .toList();
    }

    OptometryDoctorItem createItem(DoctorInfoModel memberInfoModel) {
        return new OptometryDoctorItem(memberInfoModel, adapter);
    }

    void addItem(OptometryDoctorItem item) {
        adapter.addItem(item);
    }
}
