package com.app.community.mvp.presenter;

import com.app.community.mvp.contract.ListContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Presenter for the merchant list; it owns one adapter for its whole life and hands it to each
 * view that attaches.
 */
public class MerchantListPresenter extends RxPresenter<ListContract.View> implements ListContract.Presenter {

    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Inject
    public MerchantListPresenter() {

    }

    @Override
    public void onViewAttached() {
        // The base class runs first so that the view field is set before it is used.
        super.onViewAttached();
        // The same adapter instance is passed on every attach, so items added earlier stay visible
        // after a view re-attaches.
        view.setAdapter(adapter);
    }

    /**
     * List subclass with no extra behaviour of its own.
     */
    static class ItemList extends ArrayList<MultiTypeAdapter.IItem> {
    }

    /**
     * List subclass with no extra behaviour of its own.
     */
    static class SecondItemList extends ArrayList<MultiTypeAdapter.IItem> {
    }
}
