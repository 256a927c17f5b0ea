package com.app.business.mvp;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.IPagingPresenter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import rx.Observable;

/**
 * 继承RxPresenter,实现分页加载
 */
public class RxPresenterByPaging<T extends IBaseView> extends RxPresenter<T> implements IPagingPresenter {

    /**
     * Starts at 0; refresh2, reload and loadMore move it before each load, and onLoadFailed steps
     * it back on a later-page error.
     */
    protected int page = 0;  //用于记录当前已加载页

    /**
     * Only refresh2 sets this; it makes onLoadFailed and onNoData report through full-screen states
     * rather than the footer.
     */
    protected boolean refreshing = false;  //当前是否正在刷新

    /**
     * Item count taken before each load, so onDataLoaded can notify only the rows inserted after
     * it.
     */
    protected int previousCount; //刷新前加载的数量

    public MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Every paging presenter needs an IPagingView, because every state change below casts the
        // view to it.
        if (!(view instanceof IPagingView)) {
            throw new ServerException(-1, "");
        }
        ((IPagingView) view).setAdapter(adapter);
    }

    /**
     * Shows the loading state first, then loads page 1 from scratch.
     */
    public void refresh2() {
        refreshing = true;
        page = 1;
        ((IPagingView) view).showState("LOADING");  //显示进度条
        loadPage(page);   //加载数据
    }

    /**
     * 加载数据
     */
    public void loadPage(int page) {
        // Subclasses must call this before adding items, or the inserted range in onDataLoaded
        // starts at a stale index.
        previousCount = adapter.getItemCount();
    }

    /**
     * 重新加载
     */
    public void reload() {
        // Reloads page 1 without the loading state; errors and empty results then use the toast
        // and footer paths.
        refreshing = false;
        page = 1;
        loadPage(page);
    }

    /**
     * 加载下一页
     */
    public void loadMore() {
        refreshing = false;
        // Advanced before the request; onLoadFailed undoes this when the request fails.
        page++;
        loadPage(page);
    }

    /**
     * 加载更多失败操作
     */
    @Override
    public void onLoadFailed() {
        // Called when any page load fails: a refresh error shows the no-network state, a page 1
        // error a toast, a later page error the footer.
        if (refreshing) {
            ((IPagingView) view).showState("NOT_NETWORK");
        } else if (page == 1) {

            // the type parameter T hides the toast class, so it is written out in full
            Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(i -> {
                // The toast is posted through applySchedulers so that it runs on the thread those
                // schedulers choose.
                com.lib.framework.utils.T.showToast("网络错误!,请稍后重试!");
            });

            ((IPagingView) view).onPageLoaded(0);
        } else {
            // Steps back so the next loadMore asks for the same page again.
            page--;
            ((IPagingView) view).showFooter("type_net_error");
        }
    }

    /**
     * 数据没有更多
     */
    @Override
    public void onNoData() {
        // No-more-data handler: after a refresh the whole screen shows empty, otherwise the
        // content state depends on how many items the adapter already holds.
        if (refreshing) {
            ((IPagingView) view).showState("EMPTY");  //显示为空
            ((IPagingView) view).showFooter("type_no_more");  //列表底部显示没有更多
        } else {
            if (page == 1) {
                ((IPagingView) view).onPageLoaded(0);
                if (adapter.getItemCount() == 0)    //如果适配器数量为空
                    ((IPagingView) view).showState("EMPTY");  //显示为空
                else {
                    ((IPagingView) view).showState("CONTENT"); //显示Contnet
                }
                ((IPagingView) view).showFooter("type_no_more");  //列表底部显示没有更多
            } else {
                ((IPagingView) view).showFooter("type_no_more");
                ((IPagingView) view).onPageLoaded(0);
            }
        }
    }

    /**
     * 数据加载成功后调用
     */
    public void onDataLoaded(int count) {
        // Later pages only add rows, so only the new range from previousCount is notified; page 1
        // replaced the list and redraws it all.
        if (page != 1) {
            adapter.notifyItemRangeInserted(previousCount, count);  //通知
        } else {
            ((IPagingView) view).showState("CONTENT");  //正常显示状态View
            adapter.notifyDataSetChanged(); //重新设置数据
        }
        ((IPagingView) view).onPageLoaded(count);  //隐藏底部监听
    }
}
