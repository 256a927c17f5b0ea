/*
 * Dagger member injector for DocumentListActivity. It holds the presenter provider and, when
 * injectMembers runs, hands the activity and that provider to the shared base-activity injector,
 * which does the actual injection.
 */
package com.app.vision.ui;

import com.app.vision.mvp.presenter.DocumentListPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentListActivity_MembersInjector implements MembersInjector<DocumentListActivity> {
    private final Provider<DocumentListPresenter> presenterProvider;

    public DocumentListActivity_MembersInjector(Provider<DocumentListPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DocumentListActivity> create(Provider<DocumentListPresenter> presenterProvider) {
        return new DocumentListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DocumentListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseDataBindingActivity_MembersInjector.injectMembers(instance, this.presenterProvider);
        }
    }
}
