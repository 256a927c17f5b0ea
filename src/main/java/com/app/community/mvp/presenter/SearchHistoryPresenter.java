/*
 * Shows the saved doctor-search history as a list and lets the user pick or delete entries.
 * loadHistory clears the shared adapter, reads the matching SearchModel rows from the GreenDao
 * session and wraps each as a SearchHistoryItem. It appends a delete-all row only when at least
 * one item exists, then refreshes the adapter once. The adapter is created with the presenter and
 * handed to the view in onViewAttached. Row clicks go through the inner SearchPresenter, which
 * posts a selected search on the rx bus or removes an entry from both the list and the database.
 */
package com.app.community.mvp.presenter;

import com.app.community.BR;
import com.app.community.item.DelecteHistoryItem;
import com.app.community.item.SearchHistoryItem;
import com.app.community.mvp.contract.SearchHistoryView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.SearchModel;
import com.lib.framework.bean.SearchModelDao;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.DaoException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SearchHistoryPresenter extends RxPresenter<SearchHistoryView> {

  /**
   * One adapter lives as long as the presenter; every reload clears and refills this same
   * instance, so the view never needs a new one.
   */
  private MultiTypeAdapter adapter = new MultiTypeAdapter();

  @Inject
  public SearchHistoryPresenter() {
    // Item layouts bind this SearchPresenter under BR.presenter, so row clicks reach
    // selectHistoryItem and deleteHistoryItem.
    adapter.setPresenter(new SearchPresenter(this));
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // Called after super so the attached view receives the adapter that loadHistory fills.
    view.setAdapter(adapter);
  }

  public void loadHistory() {
    // Clearing first keeps a second load from duplicating rows; the adapter is only notified at
    // the end.
    adapter.clearItems();
    // The query's list() runs while the Observable is being built, so the database read happens on
    // the calling thread. Only rows of type DOCTOR that pass the id condition are emitted, in
    // query order.
    Observable.from(GreenDaoManager.getInstance()
        .getSession()
        .getSearchModelDao()
        .queryBuilder()
        .where(SearchModelDao.Properties.Id.notEq(""), SearchModelDao.Properties.Type.eq("DOCTOR"))
        .orderAsc()
        .list())
        .map(new Func1<SearchModel, SearchHistoryItem>() {
          @Override
          public SearchHistoryItem call(SearchModel model) {
            return new SearchHistoryItem(model, adapter);
          }
        })
        .compose(RxUtil.applySchedulers())
        .doOnNext(item -> addHistoryItem(item))
        .toList()
        .doOnNext(new Action1<List<SearchHistoryItem>>() {
          @Override
          public void call(List<SearchHistoryItem> list) {
            addDeleteButton(list);
          }

          public void addDeleteButton(List<SearchHistoryItem> list) {
            // With no history there is no delete row, so the adapter stays empty; with 3 entries
            // it ends up holding 4 rows, the delete row last.
            if (list.size() == 0) {
              return;
            }

            adapter.addItem(new DelecteHistoryItem(adapter));
          }
        })
        .subscribe(list -> onHistoryLoaded(list), new RxErrorAction());
  }

  void addHistoryItem(SearchHistoryItem item) {
    adapter.addItem(item);
  }

  void onHistoryLoaded(List<SearchHistoryItem> list) {
    // A single full refresh after all rows, history and delete row alike, have been added.
    adapter.notifyDataSetChanged();
  }

  public MultiTypeAdapter getAdapter() {
    return adapter;
  }

  /**
   * Click target bound into each row; it reaches back to the outer presenter for the rx bus and
   * the adapter.
   */
  public class SearchPresenter implements MultiTypeAdapter.Presenter {

    private SearchHistoryPresenter presenter;

    public SearchPresenter(SearchHistoryPresenter presenter) {
      this.presenter = presenter;
    }

    public void selectHistoryItem(SearchHistoryItem item) {
      // Publishes the row's SearchModel under the "SEARCH_HISTORY" key for whatever listens on the
      // presenter's rxManager.
      presenter.rxManager.post("SEARCH_HISTORY", item.getSearch());
    }

    public void deleteHistoryItem(SearchHistoryItem item) {
      // removeItem returns the removed item's index, which is passed straight to notifyItemRemoved
      // so only that row animates out.
      presenter.getAdapter().notifyItemRemoved(presenter.getAdapter().removeItem(item));
      try {
        // The database row goes after the list row, so a DaoException here is caught and the entry
        // is already gone from the screen.
        GreenDaoManager.getInstance().getSession().getSearchModelDao().delete(item.getSearch());
      } catch (DaoException e) {
      }
    }

    @Override
    public int getPresenterId() {
      return BR.presenter;
    }
  }
}
