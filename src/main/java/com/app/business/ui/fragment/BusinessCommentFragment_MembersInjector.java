/*
 * Dagger members injector for BusinessCommentFragment; it keeps the presenter Provider and, for
 * each injection, delegates to the base data-binding fragment's injector with that provider.
 */
package com.app.business.ui.fragment;

import com.app.business.mvp.presenter.BusinessCommentPresenter;
import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCommentFragment_MembersInjector
        implements MembersInjector<BusinessCommentFragment> {
    private final Provider<BusinessCommentPresenter> presenterProvider;

    public BusinessCommentFragment_MembersInjector(Provider<BusinessCommentPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<BusinessCommentFragment> create(
            Provider<BusinessCommentPresenter> presenterProvider) {
        return new BusinessCommentFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BusinessCommentFragment instance) {
        // A null fragment gets an explicit NullPointerException with a message before anything is
        // delegated.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
