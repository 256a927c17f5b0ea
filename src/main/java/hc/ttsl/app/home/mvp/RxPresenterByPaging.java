/*
 * Shared paging logic for presenters whose view is an IPagingView. The presenter owns an adapter,
 * hands it to the view on attach, and tracks the page number and whether the load is a refresh.
 * Subclasses override loadPage to make the request, then report back through onDataLoaded,
 * onNoData or onLoadFailed. Those callbacks pick the screen state, footer and loaded count from
 * isRefreshing and page. Pages start at 1, and loadMore advances the page before requesting it.
 */
package hc.ttsl.app.home.mvp;

import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.IPagingPresenter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import rx.Observable;

public class RxPresenterByPaging <T extends IBaseView> extends RxPresenter<T> implements IPagingPresenter {
    protected MultiTypeAdapter adapter;

    /**
     * Set only by startRefresh and cleared by loadFirstPage and loadMore; when set, a failure or
     * empty result replaces the whole screen state.
     */
    protected boolean isRefreshing = false;

    /**
     * Stays 0 until startRefresh or loadFirstPage sets it to 1.
     */
    protected int page = 0;

    /**
     * Item count captured before the current load, used as the start index of the inserted range.
     */
    protected int previousItemCount;

    public RxPresenterByPaging() {
        adapter = new MultiTypeAdapter();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Attaching any other view type throws a ServerException with code -1; every later cast to
        // IPagingView relies on this check.
        if (!(view instanceof IPagingView)) {
            throw new ServerException(-1, "");
        }
        ((IPagingView) view).setAdapter(adapter);
    }

    public void startRefresh() {
        isRefreshing = true;
        page = 1;
        IPagingView iPaggingView = (IPagingView) view;
        // Only this method checks the view for null; the callbacks cast and call it directly.
        if (iPaggingView != null){
            iPaggingView.setViewState("LOADING");
        }
        loadPage(page);
    }

    /**
     * Loads the given page. Subclasses make the request and call this first; here the page
     * argument is not used, only the current item count is kept.
     */
    public void loadPage(int pageIn) {
        // For example, with 20 items shown before page 2, this stores 20, so a 10-item page is
        // announced at positions 20 to 29.
        previousItemCount = adapter.getItemCount();
    }

    public void loadFirstPage() {
        isRefreshing = false;
        page = 1;
        loadPage(page);
    }

    public void loadMore() {
        isRefreshing = false;
        // Moves the page forward before the request; onLoadFailed moves it back on failure.
        page++;
        loadPage(page);
    }

    @Override
    public void onLoadFailed() {
        // A failed refresh shows the network error state instead of a toast.
        if (isRefreshing) {
            ((IPagingView) view).setViewState("NOT_NETWORK");
        } else {
            // A non-refresh failure on page 1 shows a toast through the applied schedulers and
            // reports zero loaded; page stays 1.
            if (page == 1) {
                // the type parameter T hides the toast helper class, so it is written out in full
                Observable.just(1).compose(RxUtil.applySchedulers())
                        .subscribe(s -> {
                            com.lib.framework.utils.T.showToast("网络错误!,请稍后重试!");
                        });
                ((IPagingView) view).setLoadedCount(0);

            } else {
                // Stepping back lets the next loadMore request the same page again: a failure on
                // page 3 leaves page at 2, and loadMore asks for 3 once more.
                page--;
                ((IPagingView) view).showFooterType("type_net_error");
            }
        }
    }

    @Override
    public void onNoData() {
        if (isRefreshing) {
            ((IPagingView) view).setViewState("EMPTY");
            ((IPagingView) view).showFooterType("type_no_more");
        } else {
            if (page == 1) {
                ((IPagingView) view).setLoadedCount(0);
                // An empty first page still shows content if the adapter kept earlier items.
                if (adapter.getItemCount() == 0) {
                    ((IPagingView) view).setViewState("EMPTY");
                } else {
                    ((IPagingView) view).setViewState("CONTENT");
                }
                ((IPagingView) view).showFooterType("type_no_more");
            } else {
                ((IPagingView) view).showFooterType("type_no_more");
                ((IPagingView) view).setLoadedCount(0);
            }
        }
    }

    public void onDataLoaded(int size){
        // Later pages announce only the inserted range starting at previousItemCount; page 1
        // switches the screen to content and redraws the whole list.
        if (page != 1) {
            adapter.notifyItemRangeInserted(previousItemCount, size);
        } else {
            ((IPagingView) view).setViewState("CONTENT");
            adapter.notifyDataSetChanged();
        }
        ((IPagingView) view).setLoadedCount(size);
    }

}
