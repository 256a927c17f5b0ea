/*
 * Builds IncomeRecordPresenter objects on request: get makes a new presenter, whose constructor
 * has already filled apiService through ARouter, and then passes it through the stored members
 * injector.
 */
package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IncomeRecordPresenter_Factory implements Factory<IncomeRecordPresenter> {
  private final MembersInjector<IncomeRecordPresenter> membersInjector;

  public IncomeRecordPresenter_Factory(MembersInjector<IncomeRecordPresenter> membersInjector) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IncomeRecordPresenter get() {
    // Nothing is cached, so each call returns a separate presenter with its own adapter state.
    return MembersInjectors.injectMembers(membersInjector, new IncomeRecordPresenter());
  }

  public static Factory<IncomeRecordPresenter> create(
      MembersInjector<IncomeRecordPresenter> membersInjector) {
    return new IncomeRecordPresenter_Factory(membersInjector);
  }
}
