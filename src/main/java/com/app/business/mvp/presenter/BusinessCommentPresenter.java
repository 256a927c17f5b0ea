/*
 * Loads a shop's comments page by page and turns them into items in the paging adapter.
 * loadComments stores the shop and comment type, then starts a refresh through the paging base.
 * loadPage requests a page, clears the adapter on page 1, adds one item per comment and reports
 * the count to onDataLoaded. The API service is filled by ARouter injection in the constructor.
 */
package com.app.business.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.bean.CommentInfoModel;
import com.app.business.http.BusinessApiService;
import com.app.business.item.CommentItem;
import com.app.business.mvp.IPagingView;
import com.app.business.mvp.RxPresenterByPaging;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 商家评论列表
 * Presenter
 */
public class BusinessCommentPresenter extends RxPresenterByPaging<IPagingView> {

    @Autowired BusinessApiService apiService;

    private String shopId;
    private int commentType;

    @Inject
    public BusinessCommentPresenter() {
        // apiService is set by this injection, so it must have run before any page request.
        ARouter.getInstance().inject(this);
    }

    /**
     * The fields are set before refresh2 so that later page loads use the new shop and type.
     */
    public void loadComments(String shopId, int commentType) {
        this.shopId = shopId;
        this.commentType = commentType;

        super.refresh2();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);

        // The request body is built with Ason from shop_id, type and page and sent in its string
        // form together with the get_shop_comment action.
        addSubscription(apiService.getApiService()
            .getComments("get_shop_comment", new Ason()
                .put("shop_id", shopId)
                .put("type", commentType)
                .put("page", page)
                .toString())
            .compose(RxUtil.applySchedulers())
            .compose(RxUtil.handleResult())
            // 数据源加载成功后，创建Item对象
            .flatMap(new Func1<List<CommentInfoModel>, Observable<List<CommentItem>>>() {
                // Page 1 clears the adapter first, so a refresh replaces the list; later pages
                // append to it.
                @Override public Observable<List<CommentItem>> call(List<CommentInfoModel> models) {

                    // 清空适配器所有Item
                    if (page == 1)
                        adapter.clearItems();

                    // 遍历数据源，每次将创建的Item类，加入适配器中
                    return Observable.from(models)
                        .map(commentInfoModel -> createItem(commentInfoModel))
                        .doOnNext(item -> addItem(item))
                        .toList();
                }

                /**
                 * 创建rv Item对象
                 */
                CommentItem createItem(CommentInfoModel model) {
                    return new CommentItem(adapter, model);
                }

                /**
                 * 添加rv 子项
                 */
                void addItem(CommentItem item) {
                    adapter.addItem(item);
                }
            })
            .map(List::size)
            .compose(RxUtil.applySchedulers())
            .subscribe(new Action1<Integer>() {
                     @Override public void call(Integer p) {
                         // p is the number of items added from this page; failures go to
                         // RxErrorActionByPaging instead.
                         onDataLoaded(p);
                     }
                },
                new RxErrorActionByPaging(this)));
    }
}
