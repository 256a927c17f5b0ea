/*
 * Dagger members injector for PayZearActivity. It holds an OrderPresenter provider and passes it
 * to the base data-binding activity injector, which sets the inherited presenter field. The static
 * create method is the factory entry point.
 */
package com.app.community.ui.pay;

import com.app.community.mvp.presenter.OrderPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayZearActivity_MembersInjector implements MembersInjector<PayZearActivity> {
    private final Provider<OrderPresenter> presenterProvider;

    public PayZearActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
        // A null provider trips this check only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayZearActivity> create(Provider<OrderPresenter> presenterProvider) {
        return new PayZearActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PayZearActivity instance) {
        // A null activity is rejected at once rather than failing inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
