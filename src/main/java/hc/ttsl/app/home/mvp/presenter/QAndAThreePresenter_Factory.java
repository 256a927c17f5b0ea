/*
 * Supplies QAndAThreePresenter for Dagger: each get makes a new presenter and runs the stored
 * members injector on it before returning.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class QAndAThreePresenter_Factory implements Factory<QAndAThreePresenter> {
    private final MembersInjector<QAndAThreePresenter> membersInjector;

    /**
     * A null injector is caught here only when Java assertions are turned on.
     */
    public QAndAThreePresenter_Factory(MembersInjector<QAndAThreePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public QAndAThreePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new QAndAThreePresenter());
    }

    public static Factory<QAndAThreePresenter> create(MembersInjector<QAndAThreePresenter> membersInjector) {
        return new QAndAThreePresenter_Factory(membersInjector);
    }

}
