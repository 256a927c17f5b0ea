/*
 * Provides a WithdrawalsFragment with its presenter. It holds the provider from construction and
 * passes it to the base fragment's member injector each time injectMembers runs, setting the
 * inherited presenter field.
 */
package hc.ttsl.app.home.ui.wallet;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.WithdrawalsPresenter;

import javax.inject.Provider;

public final class WithdrawalsFragment_MembersInjector implements MembersInjector<WithdrawalsFragment> {
    private final Provider<WithdrawalsPresenter> presenterProvider;

    public WithdrawalsFragment_MembersInjector(Provider<WithdrawalsPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WithdrawalsFragment> create(Provider<WithdrawalsPresenter> presenterProvider) {
        return new WithdrawalsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WithdrawalsFragment instance) {
        if (instance == null) {
            // A null target throws here with a clear message before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
