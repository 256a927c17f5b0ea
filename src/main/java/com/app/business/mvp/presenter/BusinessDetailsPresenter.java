/*
 * Presenter for the shop details view; it can switch the view's state layout to content.
 */
package com.app.business.mvp.presenter;

import com.app.business.mvp.contract.BusinessIndexDetailsView;
import com.pribevia.statelayout.StateLayout;
import com.lib.framework.base.mvp.RxPresenter;

import javax.inject.Inject;

/**
 * 商家详情
 * Presenter
 */
public class BusinessDetailsPresenter extends RxPresenter<BusinessIndexDetailsView> {

    @Inject
    public BusinessDetailsPresenter() {
    }

    /**
     * The Long argument is not used.
     */
    void showContent(Long aLong) {
        view.showLayoutState(StateLayout.State.CONTENT);
    }
}
