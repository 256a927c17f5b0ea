package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
    /**
     * Defaults to a no-op injector, so get always has an injector to pass.
     */
    private MembersInjector<PersonalCenterPresenter> membersInjector = MembersInjectors.noOp();

    @Override
    public PersonalCenterPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PersonalCenterPresenter());
    }

}
