/*
 * Builds DoctorPresenter objects on request: get constructs a new presenter, whose constructor has
 * already filled apiService through ARouter, and then runs the stored members injector on it.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoctorPresenter_Factory implements Factory<DoctorPresenter> {
  private final MembersInjector<DoctorPresenter> membersInjector;

  public DoctorPresenter_Factory(MembersInjector<DoctorPresenter> membersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DoctorPresenter get() {
    // Each call returns a new, uncached presenter.
    return MembersInjectors.injectMembers(membersInjector, new DoctorPresenter());
  }

  public static Factory<DoctorPresenter> create(MembersInjector<DoctorPresenter> membersInjector) {
    return new DoctorPresenter_Factory(membersInjector);
  }
}
