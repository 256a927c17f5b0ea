/*
 * Injects a ShopEvaluateActivity by passing its presenter provider to the base data-binding
 * activity's injector. The activity adds no injected fields of its own. The static create method
 * wraps the constructor, and injectMembers rejects a null instance.
 */
package com.app.business.ui;

import com.app.business.mvp.presenter.BusinessDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvaluateActivity_MembersInjector
        implements MembersInjector<ShopEvaluateActivity> {
    private final Provider<BusinessDetailsPresenter> presenterProvider;

    public ShopEvaluateActivity_MembersInjector(
            Provider<BusinessDetailsPresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled. Otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShopEvaluateActivity> create(
            Provider<BusinessDetailsPresenter> presenterProvider) {
        return new ShopEvaluateActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShopEvaluateActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, not a resolved presenter, so the base injector decides
        // when to call get.
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
