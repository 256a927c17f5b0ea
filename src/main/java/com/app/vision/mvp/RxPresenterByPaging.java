/*
 * Base presenter for paged lists. It owns a MultiTypeAdapter, tracks the current page and whether
 * a load is a refresh, and turns load results into IPagingView calls. startRefresh, resetPage and
 * loadMore set the page and call loadPage, which here only records the adapter's item count.
 * Results come back through onDataLoaded, onNoData or onLoadFailed, which read pageIndex and
 * isRefreshing to pick what the view shows.
 */
package com.app.vision.mvp;

import com.lib.framework.Interceptor.INoAdvanceInit;
import com.lib.framework.base.mvp.IBaseView;
import com.lib.framework.base.mvp.IPagingPresenter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import rx.Observable;
import rx.functions.Action1;

public class RxPresenterByPaging<T extends IBaseView> extends RxPresenter<T> implements IPagingPresenter
{
	protected int pageIndex = 0;
	protected boolean isRefreshing = false;
	protected int lastItemCount;
	public MultiTypeAdapter adapter = new MultiTypeAdapter();

	@Override
	public void onViewAttached()
	{
		super.onViewAttached();

		// The attached view must implement IPagingView, because every state method casts to it;
		// otherwise a ServerException is thrown.
		if (!(view instanceof IPagingView))
		{
			throw new ServerException(-1, "");
		}

		// Presenters that implement INoAdvanceInit skip handing the adapter to the view here.
		if (!(this instanceof INoAdvanceInit))
		{
			((IPagingView) view).setAdapter(adapter);
		}
	}

	public void startRefresh()
	{
		isRefreshing = true;
		pageIndex = 1;
		((IPagingView) view).showState("LOADING");
		loadPage(pageIndex);
	}

	/**
	 * Records the item count before a page is added; for example, 20 rows followed by 10 new ones
	 * gives notifyItemRangeInserted(20, 10).
	 */
	public void loadPage(int pageIndex)
	{
		lastItemCount = adapter.getItemCount();
	}

	public void resetPage()
	{
		isRefreshing = false;
		pageIndex = 1;
		loadPage(pageIndex);
	}

	public void loadMore()
	{
		isRefreshing = false;
		pageIndex++;
		loadPage(pageIndex);
	}

	@Override
	public void onLoadFailed()
	{
		// A failed refresh shows the no-network state. A failed page after the first rolls
		// pageIndex back, so the next loadMore asks for the same page again.
		if (isRefreshing)
		{
			((IPagingView) view).showState("NOT_NETWORK");
		}
		else
		{
			if (pageIndex == 1)
			{
				Observable.just(1).compose(RxUtil.applySchedulers()).subscribe(new Action1<Integer>()
				{
					@Override
					public void call(Integer integer)
					{
						com.lib.framework.utils.T.showToast("网络错误!,请稍后重试!");
					}
				});
				((IPagingView) view).showPageSize(0);
			}
			else
			{
				pageIndex--;
				((IPagingView) view).showStateView("type_net_error");
			}
		}
	}

	@Override
	public void onNoData()
	{
		// An empty result shows page size 0 and the no-more footer. On the first page outside a
		// refresh, EMPTY or CONTENT is chosen by whether any rows already exist.
		if (isRefreshing)
		{
			((IPagingView) view).showState("EMPTY");
			((IPagingView) view).showStateView("type_no_more");
			((IPagingView) view).showPageSize(0);
		}
		else
		{
			if (pageIndex == 1)
			{
				((IPagingView) view).showPageSize(0);

				if (adapter.getItemCount() == 0)
				{
					((IPagingView) view).showState("EMPTY");
				}
				else
				{
					((IPagingView) view).showState("CONTENT");
				}

				((IPagingView) view).showStateView("type_no_more");
			}
			else
			{
				((IPagingView) view).showStateView("type_no_more");
				((IPagingView) view).showPageSize(0);
			}
		}
	}

	public void onDataLoaded(int size)
	{
		// Page 1 redraws the whole list, while later pages insert only the new range after
		// lastItemCount.
		if (pageIndex != 1)
		{
			adapter.notifyItemRangeInserted(lastItemCount, size);
		}
		else
		{
			((IPagingView) view).showState("CONTENT");
			adapter.notifyDataSetChanged();
		}

		((IPagingView) view).showPageSize(size);
	}

	@Override
	public void detachView()
	{
		super.detachView();
		// The adapter is dropped after detach, so any later call that uses it throws
		// NullPointerException.
		adapter = null;
	}

	public int getPageIndex()
	{
		return pageIndex;
	}

	public MultiTypeAdapter getAdapter()
	{
		return adapter;
	}
}
