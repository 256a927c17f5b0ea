/*
 * Row that clears saved doctor search history. A click loads every SearchModel of type DOCTOR
 * through greenDAO and deletes them one by one, then empties the adapter and redraws the list.
 */
package com.app.community.item;

import android.view.View;

import com.app.community.R;
import com.lib.framework.bean.SearchModel;
import com.lib.framework.bean.SearchModelDao;
import com.lib.framework.database.GreenDaoManager;
import com.lib.view.adapter.MultiTypeAdapter;

import rx.Observable;
import rx.functions.Action1;

public class DelecteHistoryItem extends BaseItem {

    private MultiTypeAdapter adapter;

    public DelecteHistoryItem(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClearClick(View view) {

        final  SearchModelDao searchModelDao = GreenDaoManager.getInstance().getSession().getSearchModelDao();
        // The query result is a list that is already loaded. With no scheduler set,
        // Observable.from emits each entry on the calling thread, so every delete finishes before
        // the adapter is cleared. Entries of other types stay in the database.
        Observable.from(searchModelDao.queryBuilder().where(SearchModelDao.Properties.Type.eq((Object) "DOCTOR")).build().list()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                deleteModel((SearchModel) o);
            }

            public void deleteModel(SearchModel model) {
                searchModelDao.delete(model);
            }
        });
        // clearItems removes every row, this one included, and notifyDataSetChanged then refreshes
        // the view.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_delecte_history;
    }

}
