/*
 * Builds CaseAllPresenter instances for Dagger: each get creates a new presenter with the Activity
 * from the provider, then runs the members injector on it, so every call yields a separate
 * injected object.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CaseAllPresenter_Factory implements Factory<CaseAllPresenter> {
    private final MembersInjector<CaseAllPresenter> membersInjector;

    private final Provider<Activity> activityProvider;

    public CaseAllPresenter_Factory(
            MembersInjector<CaseAllPresenter> membersInjector, Provider<Activity> activityProvider) {

        // These asserts only fire when assertions are enabled; otherwise a null argument is stored
        // and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public CaseAllPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CaseAllPresenter(activityProvider.get()));
    }

    public static Factory<CaseAllPresenter> create(
            MembersInjector<CaseAllPresenter> membersInjector, Provider<Activity> activityProvider) {
        return new CaseAllPresenter_Factory(membersInjector, activityProvider);
    }
}
