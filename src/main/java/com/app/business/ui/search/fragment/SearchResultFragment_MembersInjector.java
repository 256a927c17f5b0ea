/*
 * Dagger members injector for SearchResultFragment, built from a SearchResultPresenter Provider
 * through the constructor or create. injectMembers rejects a null fragment, then passes the
 * fragment and the provider to BaseDataBindingFragment_MembersInjector, so all injection goes
 * through the base fragment's injector.
 */
package com.app.business.ui.search.fragment;

import com.app.business.mvp.presenter.SearchResultPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment>
{
    private final Provider<SearchResultPresenter> presenterProvider;

    public SearchResultFragment_MembersInjector(Provider<SearchResultPresenter> presenterProvider)
    {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchResultFragment> create(
            Provider<SearchResultPresenter> presenterProvider)
    {
        return new SearchResultFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchResultFragment instance)
    {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseDataBindingFragment_MembersInjector.injectMembers(instance, this.presenterProvider);
        }
    }
}
