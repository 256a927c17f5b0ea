/*
 * Supplies PersonalCenterIndexPresenter for Dagger: each get builds a new presenter with the
 * no-argument constructor, which already has ARouter fill apiService, and then runs the stored
 * members injector on it before returning it.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class PersonalCenterIndexPresenter_Factory implements Factory<PersonalCenterIndexPresenter> {
    private final MembersInjector<PersonalCenterIndexPresenter> membersInjector;

    /**
     * The injector must be non-null; the assert checks this only when assertions are enabled.
     */
    public PersonalCenterIndexPresenter_Factory(MembersInjector<PersonalCenterIndexPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PersonalCenterIndexPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PersonalCenterIndexPresenter());
    }

    public static Factory<PersonalCenterIndexPresenter> create(MembersInjector<PersonalCenterIndexPresenter> membersInjector) {
        return new PersonalCenterIndexPresenter_Factory(membersInjector);
    }

}
