/*
 * Dagger members injector for ProblePayActivity. It stores a ProblemMsgPresenter provider, and
 * injectMembers passes it to the base data-binding activity injector, which fills the inherited
 * presenter field. create is a static factory for the same object.
 */
package com.app.community.ui.problem;

import com.app.community.mvp.presenter.ProblemMsgPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblePayActivity_MembersInjector implements MembersInjector<ProblePayActivity> {
    private final Provider<ProblemMsgPresenter> presenterProvider;

    public ProblePayActivity_MembersInjector(Provider<ProblemMsgPresenter> presenterProvider) {
        // This null check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProblePayActivity> create(Provider<ProblemMsgPresenter> presenterProvider) {
        return new ProblePayActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProblePayActivity instance) {
        // A null activity fails fast with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
