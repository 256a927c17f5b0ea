/*
 * Supplies LoginQuickPresenter instances to Dagger. createInstance constructs the presenter with a
 * LoginQuickMode taken from the provider, then runs the members injector on it. The presenter's
 * constructor also triggers ARouter injection, so the router must be usable by the time get is
 * called. Each call produces a new presenter.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hc.ttsl.app.login.mvp.mode.LoginQuickMode;

import javax.inject.Provider;

/**
 * Dagger factory for {@link LoginQuickPresenter}.
 */
public final class LoginQuickPresenter_Factory implements Factory {

    private final MembersInjector<LoginQuickPresenter> membersInjector;

    private final Provider<LoginQuickMode> modeProvider;


    @Override
    public Object get() {
        return createInstance();
    }

    public LoginQuickPresenter_Factory(MembersInjector<LoginQuickPresenter> membersInjector,
                                  Provider<LoginQuickMode> modeProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modeProvider != null;
        this.modeProvider = modeProvider;
    }

    public LoginQuickPresenter createInstance() {
        // The provider is asked for a mode on every call, so whether presenters share a mode
        // depends on the provider's scoping.
        return MembersInjectors.injectMembers(membersInjector, new LoginQuickPresenter(modeProvider.get()));
    }

    /**
     * Creates a factory for {@link LoginQuickPresenter} .
     */
    public static Factory<LoginQuickPresenter> create(MembersInjector<LoginQuickPresenter> membersInjector, Provider<LoginQuickMode> modeProvider) {
        return new LoginQuickPresenter_Factory(membersInjector, modeProvider);
    }


}
