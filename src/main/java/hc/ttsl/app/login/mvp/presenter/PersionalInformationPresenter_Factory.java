/*
 * Supplies PersionalInformationPresenter instances to Dagger. get() builds the presenter with its
 * no-argument constructor, which runs ARouter injection itself, then passes it through the
 * MembersInjector given at creation.
 */
package hc.ttsl.app.login.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersionalInformationPresenter_Factory implements Factory<PersionalInformationPresenter> {
    private final MembersInjector<PersionalInformationPresenter> membersInjector;

    public PersionalInformationPresenter_Factory(MembersInjector<PersionalInformationPresenter> membersInjector) {
        // Enforced only when JVM assertions are on; otherwise a null injector is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PersionalInformationPresenter get() {
        // A new presenter is made on every call, so each consumer gets its own loginInfo and
        // verifyCode.
        return MembersInjectors.injectMembers(membersInjector, new PersionalInformationPresenter());
    }

    public static Factory<PersionalInformationPresenter> create(MembersInjector<PersionalInformationPresenter> membersInjector) {
        return new PersionalInformationPresenter_Factory(membersInjector);
    }
}
