/*
 * Builds PasswordPresenter instances for Dagger. get() calls the no-argument constructor, which
 * already triggers ARouter injection, then applies the stored MembersInjector to the new object.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
    private final MembersInjector<PasswordPresenter> membersInjector;

    public PasswordPresenter_Factory(MembersInjector<PasswordPresenter> membersInjector) {
        // This null check runs only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PasswordPresenter get() {
        // Every call builds a new presenter; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new PasswordPresenter());
    }

    public static Factory<PasswordPresenter> create(MembersInjector<PasswordPresenter> membersInjector) {
        return new PasswordPresenter_Factory(membersInjector);
    }
}
