/*
 * Fetches one page of articles per loadPage call and adds them to the shared paged adapter as
 * rows, clearing it first for page 1. The page's row count then goes to onItemsLoaded, which
 * notifies the list and the view; failures go to RxErrorActionByPaging with this presenter. Paging
 * state and view states come from RxPresenterByPaging.
 */
package com.app.community.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.ArticleModel;
import com.app.community.http.CommunityService;
import com.app.community.item.ArticleEmplyItem;
import com.app.community.mvp.IPagingView;
import com.app.community.mvp.RxPresenterByPaging;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ArticleListPresenter extends RxPresenterByPaging<IPagingView> {

    @Inject
    public ArticleListPresenter() {
        // Lets ARouter fill communityService before the first loadPage.
        ARouter.getInstance().inject(this);
    }

    @Autowired
    CommunityService communityService;

    @Override
    public void loadPage(final int page) {
        // Captures the adapter size before any clear; later pages insert after it, page 1 redraws
        // fully.
        super.loadPage(page);
        // The page number is sent as JSON under the get_article action.
        addSubscription(communityService.getApiService().getArticles("get_article", new Ason()
                .put("page", page).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .flatMap(new Func1<List<ArticleModel>, Observable<List<ArticleEmplyItem>>>() {
                    @Override
                    public Observable<List<ArticleEmplyItem>> call(List<ArticleModel> articleModels) {
                        return toItems(articleModels);
                    }

                    public Observable<List<ArticleEmplyItem>> toItems(List<ArticleModel> models) {
                        // Page 1 replaces the whole list rather than appending to it.
                        if (page == 1) {
                            adapter.clearItems();
                        }
                        return Observable.from(models)
                                .map(new Func1<ArticleModel, ArticleEmplyItem>() {
                                    @Override
                                    public ArticleEmplyItem call(ArticleModel model) {
                                        return toItem(model);
                                    }

                                    public ArticleEmplyItem toItem(ArticleModel model) {
                                        return new ArticleEmplyItem(model, adapter);
                                    }
                                })
                                .doOnNext(new Action1<ArticleEmplyItem>() {
                                    @Override
                                    public void call(ArticleEmplyItem articleEmplyItem) {
                                        addItem(articleEmplyItem);
                                    }

                                    public void addItem(ArticleEmplyItem item) {
                                        // Rows go straight into the adapter; notification waits
                                        // for onItemsLoaded.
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
                        // Receives only this page's row count; the rows are already in the
                        // adapter.
                        onPageLoaded(integer);
                    }

                    public void onPageLoaded(Integer integer) {
                        // onItemsLoaded reads the page field, which firstLoad, reloadFirstPage or
                        // loadMore set to match this request.
                        onItemsLoaded(integer);
                        // Also redraws the row just before this page, e.g. with 20 rows before,
                        // position 19.
                        adapter.notifyItemChanged(itemCountBefore - 1);
                    }
                }, new RxErrorActionByPaging(this)));
    }
}
