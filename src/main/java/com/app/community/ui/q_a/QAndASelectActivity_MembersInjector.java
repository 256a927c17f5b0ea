/*
 * Supplies a QAndASelectActivity with its presenter. create wraps a presenter provider in a new
 * injector. injectMembers throws on a null activity and otherwise gives the same provider to the
 * base data-binding activity injector, which does the actual setting.
 */
package com.app.community.ui.q_a;

import com.app.community.mvp.presenter.QAndASelectPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAndASelectActivity_MembersInjector
        implements MembersInjector<QAndASelectActivity> {
    private final Provider<QAndASelectPresenter> presenterProvider;

    public QAndASelectActivity_MembersInjector(
            Provider<QAndASelectPresenter> presenterProvider) {
        // Because Java asserts run only when enabled, this null check is skipped in normal runs
        // and a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QAndASelectActivity> create(
            Provider<QAndASelectPresenter> presenterProvider
    ) {
        return new QAndASelectActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(QAndASelectActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // QAndASelectActivity declares no injected members of its own, so delegating with the same
        // provider completes the injection.
        BaseDataBindingActivity_MembersInjector
                .injectMembers(instance, presenterProvider);
    }

}
