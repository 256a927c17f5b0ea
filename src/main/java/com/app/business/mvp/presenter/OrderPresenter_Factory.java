/*
 * Builds OrderPresenter instances for Dagger: get constructs a new presenter with the Activity
 * from activityProvider, then runs membersInjector on it and returns it, so each call yields a
 * fresh presenter. create is a static shorthand for the constructor; the asserts reject null
 * arguments only when assertions are enabled.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
    private final MembersInjector<OrderPresenter> membersInjector;
    private final Provider<Activity> activityProvider;

    public OrderPresenter_Factory(
            MembersInjector<OrderPresenter> membersInjector, Provider<Activity> activityProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public OrderPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new OrderPresenter(activityProvider.get()));
    }

    public static Factory<OrderPresenter> create(
            MembersInjector<OrderPresenter> membersInjector, Provider<Activity> activityProvider) {
        return new OrderPresenter_Factory(membersInjector, activityProvider);
    }
}
