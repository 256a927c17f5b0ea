/*
 * Supplies QAndAAllPresenter for Dagger: get builds a fresh presenter on each call and passes it
 * through the stored members injector before returning it.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 全部服务
 * <p>
 * PresenterFactory
 */
public final class QAndAAllPresenter_Factory implements Factory<QAndAAllPresenter> {
    private final MembersInjector<QAndAAllPresenter> membersInjector;

    /**
     * The assert rejects a null injector only when assertions are enabled.
     */
    public QAndAAllPresenter_Factory(MembersInjector<QAndAAllPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public QAndAAllPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new QAndAAllPresenter());
    }

    public static Factory<QAndAAllPresenter> create(MembersInjector<QAndAAllPresenter> membersInjector) {
        return new QAndAAllPresenter_Factory(membersInjector);
    }

}
