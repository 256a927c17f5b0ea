package hc.ttsl.app.home.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory that builds the presenter with its no-argument constructor and then runs member
 * injection on the new instance.
 */
public final class ModifyAttributePresenter_Factory implements Factory<ModifyAttributePresenter> {
  private final MembersInjector<ModifyAttributePresenter> membersInjector;

  public ModifyAttributePresenter_Factory(
      MembersInjector<ModifyAttributePresenter> membersInjector) {
    // Only checked when assertions are enabled, so a null injector would otherwise surface later
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModifyAttributePresenter get() {
    // The constructor has already done ARouter injection by the time Dagger's members injector
    // runs.
    return MembersInjectors.injectMembers(membersInjector, new ModifyAttributePresenter());
  }

  public static Factory<ModifyAttributePresenter> create(
      MembersInjector<ModifyAttributePresenter> membersInjector) {
    return new ModifyAttributePresenter_Factory(membersInjector);
  }
}
