package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
    /**
     * Never assigned in this class, so get passes whatever value the field holds.
     */
    private MembersInjector<PersonalCenterPresenter> membersInjector;

    @Override
    public PersonalCenterPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PersonalCenterPresenter());
    }

}
