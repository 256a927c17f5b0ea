/*
 * Runs a paged doctor search whose filters are kept in fields. The setters change the keyword,
 * type or city and reset page to 1 without loading. loadPage sends the current filters and merges
 * the doctor and optometrist lists of the response. It then fills the adapter and reports the item
 * count to the paging base. refresh sets the loading flag and reloads page 1, and onNoData empties
 * the list when page 1 comes back with nothing.
 */
package com.app.community.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.MajorTypeBean;
import com.app.community.http.CommunityService;
import com.app.community.item.SearchDoctorItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.QAndASearchView;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.database.RegionHelp;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Searches doctors and optometrists by keyword, city and type, paged, with a refreshing flag that
 * makes a request show the loading dialog while it runs.
 */
public class QAndASearchPresenter extends RxPresenterByPaging<QAndASearchView> {
    @Autowired
    CommunityService communityService;

    /**
     * Default city, replaced in the constructor by the current city from RegionHelp.
     */
    private String address = "南京";
    /**
     * Sent as sel_type; it stays empty until setTypeAndKeyword sets it to "1" or "2".
     */
    private String doctorType = "";
    private String keyword;
    /**
     * Options for the type filter; setTypeAndKeyword compares its argument only against the first
     * entry.
     */
    public List<String> typeOptions = new ArrayList<String>(){{
        add("医生");add("验光师");
    }};
    /**
     * Read by doOnSubscribe at the start of each request, and cleared by onNoData when page 1 is
     * empty.
     */
    private boolean refreshing = false;

    @Inject
    public QAndASearchPresenter(){
        ARouter.getInstance().inject(this);
        address = RegionHelp.getInstance().getCurrentCity();
    }

    /**
     * Resets to page 1 but loads nothing; the caller must start the request.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        page = 1;
    }

    public void setTypeAndKeyword(String type, String keyword) {
        // Only an exact match of the first option gives "1". The second option, or any other text,
        // gives "2".
        this.doctorType = TextUtils.equals(type,typeOptions.get(0))?"1":"2";
        this.keyword = keyword;
        page = 1;
    }

    /**
     * Keeps the current type filter; only the keyword and city change.
     */
    public void setAddressAndKeyword(String address, String keyword) {
        this.keyword = keyword;
        page = 1;
        this.address = address;
    }

    @Override
    public void loadPage(final int pageIndex) {
        super.loadPage(pageIndex);
        addSubscription(communityService.getApiService().getMajorType("get_all_doctor",
                new Ason().put("page", pageIndex)
                        .put("sel_keyword", keyword)
                        .put("sel_address", address)
                        .put("sel_type", doctorType)
                        .toString())
                .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                .map(new Func1<MajorTypeBean, List<DoctorInfoModel>>() {
                    @Override
                    public List<DoctorInfoModel> call(MajorTypeBean doctorListBean) {
                        List<DoctorInfoModel> list = new ArrayList<DoctorInfoModel>();
                        // Doctors come first, then optometrists, so 8 doctors and 2 optometrists
                        // give a page of 10 models. Both lists must be non-null, since addAll
                        // throws on null and the error then goes to RxErrorActionByPaging.
                        list.addAll(doctorListBean.getDoctors());
                        list.addAll(doctorListBean.getOptometrys());
                        return list;
                    }
                }).flatMap(new Func1<List<DoctorInfoModel>, Observable<List<SearchDoctorItem>>>() {
                     @Override
                     public Observable<List<SearchDoctorItem>> call(List<DoctorInfoModel> list) {
                         // Clearing happens here, after the response has arrived, so page 1
                         // replaces the old results only once new data is in hand.
                         if (pageIndex == 1) {
                             adapter.clearItems();
                         }
                         return Observable.from(list)
                                 .map(new Func1<DoctorInfoModel, SearchDoctorItem>() {
                                     @Override
                                     public SearchDoctorItem call(DoctorInfoModel m) {
                                         return new SearchDoctorItem(m, adapter);
                                     }
                                 })
                                 .doOnNext(new Action1<SearchDoctorItem>() {
                                     @Override
                                     public void call(SearchDoctorItem item) {
                                         adapter.addItem(item);
                                     }
                                 })
                                 .toList();
                     }
                })
                .compose(RxUtil.applySchedulers()).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs at subscribe time; while refreshing it shows the loading dialog and
                        // lets the list load more again.
                        if(refreshing){
                            view.showLoading();
                            view.enableLoadMore();
                        }
                    }
                }).doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs once the request has ended, and hides the loading dialog.
                        view.hideLoading();
                    }
                })
                .map(list -> ((List) list).size())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Receives the size of the collected list, for example 10, which is the
                        // number of items added for this page.
                        onItemsLoaded(integer);
                    }
                }, new RxErrorActionByPaging(this)));
    }

    /**
     * Stores the flag before reloading so that doOnSubscribe of the new request sees it.
     * setRefreshing changes the flag without starting a request.
     */
    public void refresh(boolean b) {
        refreshing = b;
        super.reloadFirstPage();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public void onNoData() {
        // The base handling runs first. The clearing below applies only to page 1, so later empty
        // pages keep the earlier results.
        super.onNoData();
        // At page 1 the list is emptied right away and the flag is reset, so a later request
        // won't show the loading dialog or enable load-more.
        if(page == 1){
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            refreshing = false;
            view.showState("EMPTY");
        }
    }
}
