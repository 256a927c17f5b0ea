/*
 * Builds PersionalInformationPresenter instances for Dagger: get pulls an Activity from the stored
 * provider, passes it to the presenter's constructor, then hands the new object to the members
 * injector so its injected fields are filled before it is returned.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * PresenterFactory
 */
public final class PersionalInformationPresenter_Factory implements Factory<PersionalInformationPresenter> {
    private final MembersInjector<PersionalInformationPresenter> membersInjector;
    private final Provider<Activity> activityProvider;

    /**
     * Both arguments must be non-null; the asserts check this only when Java assertions are
     * enabled, so otherwise a null shows up later as a failure inside get.
     */
    public PersionalInformationPresenter_Factory(MembersInjector<PersionalInformationPresenter> membersInjector
            , Provider<Activity> activityProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public PersionalInformationPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PersionalInformationPresenter(activityProvider.get()));
    }

    public static Factory<PersionalInformationPresenter> create(MembersInjector<PersionalInformationPresenter> membersInjector
            , Provider<Activity> activityProvider) {
        return new PersionalInformationPresenter_Factory(membersInjector, activityProvider);
    }

}
