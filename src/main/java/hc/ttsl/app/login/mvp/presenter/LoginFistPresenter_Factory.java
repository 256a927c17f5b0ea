/*
 * Creates LoginFistPresenter instances for Dagger. Each get call takes a LoginFistMode from the
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new object before returning it. No instance is cached, so every call yields a separate
 * presenter.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import hc.ttsl.app.login.mvp.mode.LoginFistMode;

import javax.inject.Provider;

/**
 * Dagger factory for {@link LoginFistPresenter}.
 */
public final class LoginFistPresenter_Factory implements Factory {

    private final MembersInjector<LoginFistPresenter> membersInjector;

    private final Provider<LoginFistMode> modeProvider;


    @Override
    public Object get() {
        return createInstance();
    }

    public LoginFistPresenter_Factory(MembersInjector<LoginFistPresenter> membersInjector,
                                      Provider<LoginFistMode> modeProvider) {
        // The asserts only run when JVM assertions are enabled; otherwise a null is stored and
        // fails only once createInstance calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modeProvider != null;
        this.modeProvider = modeProvider;
    }

    public LoginFistPresenter createInstance() {
        // Constructor injection happens first and member injection second, so injected fields are
        // set on an already-built presenter.
        return MembersInjectors.injectMembers(membersInjector, new LoginFistPresenter(modeProvider.get()));
    }

    /**
     * Creates a factory for {@link LoginFistPresenter} .
     */
    public static Factory<LoginFistPresenter> create(MembersInjector<LoginFistPresenter> membersInjector, Provider<LoginFistMode> modeProvider) {
        return new LoginFistPresenter_Factory(membersInjector, modeProvider);
    }


}
