/*
 * Supplies QAndACurrentPresenter for Dagger; get creates a new presenter, whose constructor
 * already runs ARouter injection, and then applies the stored members injector.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class QAndACurrentPresenter_Factory implements Factory<QAndACurrentPresenter> {
    private final MembersInjector<QAndACurrentPresenter> membersInjector;

    /**
     * The injector must be non-null; the assert checks this only when assertions are enabled.
     */
    public QAndACurrentPresenter_Factory(MembersInjector<QAndACurrentPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public QAndACurrentPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new QAndACurrentPresenter());
    }

    public static Factory<QAndACurrentPresenter> create(MembersInjector<QAndACurrentPresenter> membersInjector) {
        return new QAndACurrentPresenter_Factory(membersInjector);
    }

}
