/*
 * Clear-history row. Tapping it deletes every saved search record of type "shop" from the GreenDao
 * store and empties the list that holds the row.
 */
package com.app.business.item;

import android.view.View;

import com.app.business.R;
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

    @Override
    public int getLayout() {
        return R.layout.item_business_delecte_history;
    }

    public void onClickDelete(View view) {
        SearchModelDao dao = GreenDaoManager.getInstance().getSession().getSearchModelDao();
        Observable
                .from(dao.queryBuilder().where(SearchModelDao.Properties.Type.eq((Object) "shop")).build().list())
                .subscribe(new Action1<SearchModel>() {
                    @Override
                    public void call(SearchModel searchModel) {
                        deleteModel(searchModel);
                    }

                    public void deleteModel(SearchModel model) {
                        dao.delete(model);
                    }
                });
        // With no scheduler, Observable.from delivers synchronously, so every deletion finishes
        // before the adapter is cleared.
        adapter.clearItems();
        adapter.notifyDataSetChanged();

    }
}
