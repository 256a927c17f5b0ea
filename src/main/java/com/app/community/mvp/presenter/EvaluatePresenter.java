/*
 * Loads doctor comments page by page into the shared paged adapter, using the doctor id and type
 * stored in OverallDataSingleton. Page 1 clears the adapter before adding rows; each page's row
 * count goes to onItemsLoaded, and errors go to RxErrorActionByPaging with this presenter. Paging
 * and view states come from RxPresenterByPaging.
 */
package com.app.community.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.EvaluateModel;
import com.app.community.http.CommunityService;
import com.app.community.item.EvaluateItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.EvaluateView;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Implements IIsErrorView with no overrides of its own.
 */
public class EvaluatePresenter extends RxPresenterByPaging<EvaluateView> implements IIsErrorView {

    @Inject
    public EvaluatePresenter() {
        // Lets ARouter fill communityService before any load.
        ARouter.getInstance().inject(this);
    }

    @Autowired
    CommunityService communityService;

    @Override
    public void loadPage(final int page) {
        // Must run first so itemCountBefore holds the size before this page's rows.
        super.loadPage(page);

        // The request JSON carries doctor_id, type and page under the get_doctor_comment action;
        // id and type are read again on every call, so changes in the store apply to the next
        // page.
        addSubscription(communityService.getApiService().getEvaluates("get_doctor_comment", new Ason()
                .put("doctor_id", OverallDataSingleton.getInstance().get("Doctor_Id"))
                .put("type", OverallDataSingleton.getInstance().get("Doctor_type"))
                .put("page", page).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<EvaluateModel>, Observable<List<EvaluateItem>>>() {
                    @Override
                    public Observable<List<EvaluateItem>> call(List<EvaluateModel> evaluateModels) {
                        return toItems(evaluateModels);
                    }

                    public Observable<List<EvaluateItem>> toItems(List<EvaluateModel> models) {
                        // Page 1 replaces the list instead of appending to it.
                        if (page == 1) {
                            adapter.clearItems();
                        }
                        return Observable.from(models)
                                .map(new Func1<EvaluateModel, EvaluateItem>() {
                                    @Override
                                    public EvaluateItem call(EvaluateModel model) {
                                        return toItem(model);
                                    }

                                    public EvaluateItem toItem(EvaluateModel model) {
                                        return new EvaluateItem(model, adapter);
                                    }
                                })
                                .doOnNext(new Action1<EvaluateItem>() {
                                    @Override
                                    public void call(EvaluateItem evaluateItem) {
                                        addItem(evaluateItem);
                                    }

                                    public void addItem(EvaluateItem item) {
                                        // Rows are added as they are built; the list is only
                                        // notified in onItemsLoaded.
                                        adapter.addItem(item);
                                    }
                                })
                                .toList();
                    }
                })
                .compose(RxUtil.applySchedulers())
                .map(list -> ((List) list).size())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // Only this page's row count arrives here, e.g. 10 comments give 10.
                        onPageLoaded(integer);
                    }

                    public void onPageLoaded(Integer integer) {
                        // Notifies the inserted range or the whole list, depending on the page
                        // field.
                        onItemsLoaded(integer);
                    }
                }, new RxErrorActionByPaging(this)));
    }
}
