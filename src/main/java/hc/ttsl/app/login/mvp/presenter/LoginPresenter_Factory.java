/*
 * Builds LoginPresenter instances for Dagger. get delegates to createInstance, which obtains a
 * LoginMode from the provider, constructs the presenter with it, then applies member injection to
 * that instance. The static create method is the way a factory is obtained. A fresh presenter
 * comes from every call.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hc.ttsl.app.login.mvp.mode.LoginMode;

import javax.inject.Provider;

/**
 * Dagger factory for {@link LoginPresenter}.
 */
public final class LoginPresenter_Factory implements Factory {

    private final MembersInjector<LoginPresenter> membersInjector;

    private final Provider<LoginMode> modeProvider;


    @Override
    public Object get() {
        return createInstance();
    }

    public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector,
                                    Provider<LoginMode> modeProvider) {
        // This null check depends on assertions being enabled at runtime; without them a null
        // provider only surfaces when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modeProvider != null;
        this.modeProvider = modeProvider;
    }

    public LoginPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(modeProvider.get()));
    }

    /**
     * Creates a factory for {@link LoginPresenter} .
     */
    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<LoginMode> modeProvider) {
        return new LoginPresenter_Factory(membersInjector, modeProvider);
    }


}
