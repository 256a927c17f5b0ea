/*
 * Dagger members injector for AllStateOrderFragment: it keeps the presenter Provider it was built
 * with and, for each fragment, hands both to the base data-binding fragment's injector rather than
 * setting any field itself.
 */
package com.app.business.ui.fragment;

import com.app.business.mvp.presenter.AllStateOrderPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllStateOrderFragment_MembersInjector
        implements MembersInjector<AllStateOrderFragment> {
    private final Provider<AllStateOrderPresenter> presenterProvider;

    public AllStateOrderFragment_MembersInjector(Provider<AllStateOrderPresenter> presenterProvider) {
        // This assert only runs when assertions are enabled; otherwise a null provider is stored
        // without a check.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AllStateOrderFragment> create(
            Provider<AllStateOrderPresenter> presenterProvider) {
        return new AllStateOrderFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AllStateOrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
