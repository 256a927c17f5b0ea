/*
 * Presenter that owns one MultiTypeAdapter and gives that same instance to the view each time the
 * view attaches.
 */
package com.app.business.mvp.presenter;

import com.app.business.mvp.contract.ListContract;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.view.adapter.MultiTypeAdapter;

import javax.inject.Inject;

public class EvaluateDetailsPresenter extends RxPresenter<ListContract.View> implements ListContract.Presenter {

    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Inject
    public EvaluateDetailsPresenter() {
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Runs after the base class's attach step, so the view is set by the time it is used here.
        view.setAdapter(adapter);
    }

    public void onDetach() {

    }
}
