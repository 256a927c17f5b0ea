/*
 * Supplies RecommenderConfirmPresenter for Dagger: get builds a new presenter, which fills
 * apiService through ARouter in its constructor, and then runs the stored members injector on it.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class RecommenderConfirmPresenter_Factory implements Factory<RecommenderConfirmPresenter> {
    private final MembersInjector<RecommenderConfirmPresenter> membersInjector;

    /**
     * Null injectors are rejected only when Java assertions are on.
     */
    public RecommenderConfirmPresenter_Factory(MembersInjector<RecommenderConfirmPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public RecommenderConfirmPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new RecommenderConfirmPresenter());
    }

    public static Factory<RecommenderConfirmPresenter> create(MembersInjector<RecommenderConfirmPresenter> membersInjector) {
        return new RecommenderConfirmPresenter_Factory(membersInjector);
    }

}
