/*
 * Runs a paged list: firstLoad, reloadFirstPage and loadMore set page and refreshing and call
 * loadPage, which subclasses override to fetch rows into the shared adapter. Outcomes come back
 * through onItemsLoaded, onNoData or onLoadFailed, which use page and refreshing to choose a
 * full-screen state or a footer state.
 */
package com.app.community.mvp;

import com.lib.framework.Interceptor.INoAdvanceInit;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.IPagingPresenter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import rx.Observable;
import rx.functions.Action1;

public class RxPresenterByPaging<T extends IBaseView> extends RxPresenter<T> implements IPagingPresenter {

    /**
     * Adapter size when the current load began; start of the inserted range.
     */
    protected int itemCountBefore;
    protected int page = 0;
    /**
     * True only between firstLoad and the next reload or loadMore; selects full-screen states.
     */
    protected boolean refreshing = false;

    protected MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Each view call below casts to IPagingView, so other views are rejected.
        if (!(view instanceof IPagingView)) {
            throw new ServerException(-1, "");
        }
        if (!(view instanceof INoAdvanceInit)) {
            ((IPagingView) view).setAdapter(adapter);
        }
    }

    public void firstLoad() {
        refreshing = true;
        page = 1;
        ((IPagingView) view).showState("LOADING");
        loadPage(page);
    }

    /**
     * Only records the adapter size; subclasses call this first, then fetch the page.
     */
    public void loadPage(int page) {
        itemCountBefore = adapter.getItemCount();
    }

    public void reloadFirstPage() {
        refreshing = false;
        page = 1;
        loadPage(page);
    }

    /**
     * Advances the page before loading; onLoadFailed steps it back if that page fails.
     */
    public void loadMore() {
        refreshing = false;
        // E.g. page 2 becomes 3; if that fails, onLoadFailed returns it to 2.
        page++;
        loadPage(page);
    }

    @Override
    public void onLoadFailed() {
        if (refreshing) {
            ((IPagingView) view).showState("NOT_NETWORK");
        } else {
            // A failed page-1 reload toasts and reports zero loaded; a later page steps back so
            // loadMore retries it.
            if (page == 1) {
                Observable.just(1)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                com.lib.framework.utils.T.showToast("\u7f51\u7edc\u9519\u8bef!,\u8bf7\u7a0d\u540e\u91cd\u8bd5!");
                            }
                        });
                ((IPagingView) view).setLoadedCount(0);
            } else {
                page--;
                ((IPagingView) view).showLoadState("type_net_error");
            }
        }
    }

    @Override
    public void onNoData() {
        if (refreshing) {
            ((IPagingView) view).showState("EMPTY");
            ((IPagingView) view).showLoadState("type_no_more");
        } else {
            if (page == 1) {
                ((IPagingView) view).setLoadedCount(0);
                // Rows kept from before stay visible as content rather than the empty screen.
                if (adapter.getItemCount() == 0) {
                    ((IPagingView) view).showState("EMPTY");
                } else {
                    ((IPagingView) view).showState("CONTENT");
                }
                ((IPagingView) view).showLoadState("type_no_more");
            } else {
                ((IPagingView) view).showLoadState("type_empty");
                ((IPagingView) view).setLoadedCount(0);
                ((IPagingView) view).showLoadState("type_no_more");
            }
        }
    }

    /**
     * 数据加载后，刷新列表和页面状态
     *
     * @param count : 本次加载的条目数量
     */
    public void onItemsLoaded(int count) {
        if (page != 1) {
            // E.g. 20 rows before and 10 loaded notifies positions 20 to 29; page 1 redraws
            // everything.
            adapter.notifyItemRangeInserted(itemCountBefore, count);
        } else {
            ((IPagingView) view).showState("CONTENT");
            adapter.notifyDataSetChanged();
        }

        ((IPagingView) view).setLoadedCount(count);
    }

    @Override
    public void detachView() {
        super.detachView();
        adapter = null;
    }
}
