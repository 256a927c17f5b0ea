/*
 * Loads stored shop searches from the greenDAO session into a MultiTypeAdapter for the search
 * history view, and appends a DelecteHistoryItem row after them when there is at least one. On
 * attach, the inner SearchPresenter becomes the adapter's presenter. Its click handler posts the
 * chosen model on rxManager under SEARCH_HISTORY. Its delete handler removes the row from the
 * adapter and the record from the database.
 */
package com.app.business.mvp.presenter;

import com.app.business.BR;
import com.app.business.item.DelecteHistoryItem;
import com.app.business.item.SearchHistoryItem;
import com.app.business.mvp.contract.SearchHistoryView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.SearchModel;
import com.lib.framework.bean.SearchModelDao;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;

import rx.Observable;

public class SearchHistoryPresenter extends RxPresenter<SearchHistoryView> {

    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Inject
    public SearchHistoryPresenter() {
    }

    public class SearchPresenter implements MultiTypeAdapter.Presenter{

        /**
         * Outer presenter whose rxManager and adapter the row handlers reach through.
         */
        private SearchHistoryPresenter presenter;

        public SearchPresenter (SearchHistoryPresenter presenter) {
            this.presenter = presenter;
        }

        public void onItemClick(SearchHistoryItem item) {
            presenter.rxManager.post("SEARCH_HISTORY", item.getSearchModel());
        }

        public void onItemDelete(SearchHistoryItem item) {
            // removeItem's result is used as the removed position, and the row leaves the list
            // before the database delete. A DaoException is swallowed, so the row stays gone from
            // the list even if the delete fails.
            presenter.getAdapter().notifyItemRemoved(presenter.getAdapter().removeItem(item));
            try {
                GreenDaoManager.getInstance().getSession().getSearchModelDao().delete(item.getSearchModel());
            } catch (DaoException e) {}
        }

        @Override
        public int getPresenterId() {
            return BR.presenter;
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // A new handler is created on each attach and is set before the adapter reaches the view.
        adapter.setPresenter(new SearchPresenter(this));
        view.setAdapter(adapter);
    }

    public void loadHistory() {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        adapter.clearItems();

        // Only records with a non-empty Id and a Type equal to shop match, and the empty Property
        // array gives no sort columns.
        List<SearchModel> list = GreenDaoManager.getInstance().getSession().getSearchModelDao()
                .queryBuilder().where(SearchModelDao.Properties.Id.notEq(""),SearchModelDao.Properties.Type.eq((Object) "shop"))
                .orderAsc(new Property[0]).list();
        // Reversed in place, so rows appear in the opposite order to the query result.
        Collections.reverse(list);

        // Each model becomes a SearchHistoryItem that is added to the adapter as it passes. The
        // delete row is added after all items are collected, and the adapter is notified once in
        // the subscriber. Errors go to RxErrorAction.
        Observable.from(list)
                .map(this::toItem)
                .doOnNext(SearchHistoryPresenter.this::addItem)
                .toList()
                .doOnNext(SearchHistoryPresenter.this::addDeleteButton)
                .compose(RxUtil.applySchedulers())
                .subscribe(list1 -> {
                    refreshList(list1);
                }, new RxErrorAction());
    }

    private SearchHistoryItem toItem(SearchModel model) {
        return new SearchHistoryItem(model, adapter);
    }

    void addItem (SearchHistoryItem item) {
        adapter.addItem(item);
    }

    /**
     * The list argument is ignored, and the whole adapter is redrawn.
     */
    void refreshList (List list) {
        adapter.notifyDataSetChanged();
    }

    private void addDeleteButton(List<SearchHistoryItem> list) {
        // With zero matching records, no DelecteHistoryItem is added and the list stays empty.
        if (list.size() == 0) return;
        adapter.addItem(new DelecteHistoryItem(adapter));
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }
}
