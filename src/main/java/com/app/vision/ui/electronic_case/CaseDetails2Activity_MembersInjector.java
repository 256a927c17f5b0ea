/*
 * Dagger members injector for CaseDetails2Activity. create wraps a presenter provider;
 * injectMembers rejects a null activity with a NullPointerException, then hands the activity and
 * the provider to BaseDataBindingActivity_MembersInjector.
 */
package com.app.vision.ui.electronic_case;

import com.app.vision.mvp.presenter.CaseDetails2Presenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseDetails2Activity_MembersInjector
        implements MembersInjector<CaseDetails2Activity> {
    private final Provider<CaseDetails2Presenter> presenterProvider;


    public CaseDetails2Activity_MembersInjector(Provider<CaseDetails2Presenter> presenterProvider) {
        // The assert is checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<CaseDetails2Activity> create(Provider<CaseDetails2Presenter> presenterProvider) {
        return new CaseDetails2Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CaseDetails2Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }

}
