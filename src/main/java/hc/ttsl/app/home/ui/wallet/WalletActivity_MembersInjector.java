/*
 * Injects a WalletActivity's presenter. The provider given at construction is passed on each
 * injectMembers call to the base activity's member injector, which fills the inherited presenter
 * field.
 */
package hc.ttsl.app.home.ui.wallet;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.WalletPresenter;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
    private final Provider<WalletPresenter> presenterProvider;

    public WalletActivity_MembersInjector(Provider<WalletPresenter> presenterProvider) {
        // Effective only with Java assertions enabled; otherwise a null provider is accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WalletActivity> create(Provider<WalletPresenter> presenterProvider) {
        return new WalletActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WalletActivity instance) {
        if (instance == null) {
            // Rejects a null activity with an explicit message before delegating.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
