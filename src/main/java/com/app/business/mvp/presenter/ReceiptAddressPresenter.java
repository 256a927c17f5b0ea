/*
 * Presenter that creates one MultiTypeAdapter when constructed and hands it to the list view when
 * the view attaches.
 */
package com.app.business.mvp.presenter;

import com.app.business.mvp.contract.ListContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.view.adapter.MultiTypeAdapter;

import javax.inject.Inject;

public class ReceiptAddressPresenter extends RxPresenter<ListContract.View> implements ListContract.Presenter {

    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Inject
    public ReceiptAddressPresenter() {
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Runs after the superclass attach hook, and each attach passes the same adapter instance.
        view.setAdapter(adapter);
    }

    public void reset() {

    }
}
