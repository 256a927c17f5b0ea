/*
 * Supplies a QAndADetailsActivity with its presenter. create builds an injector around a presenter
 * provider. injectMembers throws on a null activity and otherwise passes the same provider to the
 * base data-binding activity injector.
 */
package com.app.community.ui.q_a;

import com.app.community.mvp.presenter.QAndADetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAndADetailsActivity_MembersInjector
        implements MembersInjector<QAndADetailsActivity> {
    private final Provider<QAndADetailsPresenter> presenterProvider;

    public QAndADetailsActivity_MembersInjector(
            Provider<QAndADetailsPresenter> presenterProvider
    ) {
        // The assert only fires when Java assertions are enabled, so without them a null provider
        // is stored and nothing fails until it is used.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QAndADetailsActivity> create(
            Provider<QAndADetailsPresenter> presenterProvider
    ) {
        return new QAndADetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(QAndADetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Delegation is the whole job: this class adds no members of its own and the base injector
        // alone decides what gets set.
        BaseDataBindingActivity_MembersInjector
                .injectMembers(instance, presenterProvider);
    }

}
