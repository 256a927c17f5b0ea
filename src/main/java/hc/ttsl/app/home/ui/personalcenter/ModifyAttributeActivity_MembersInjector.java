/*
 * Gives a ModifyAttributeActivity its presenter by passing the instance and a presenter provider
 * to the base activity's injector, which sets the inherited presenter field. The provider is kept
 * from construction and passed along unchanged on each injectMembers call.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.ModifyAttributePresenter;

import javax.inject.Provider;

public final class ModifyAttributeActivity_MembersInjector
    implements MembersInjector<ModifyAttributeActivity> {
  private final Provider<ModifyAttributePresenter> presenterProvider;

  public ModifyAttributeActivity_MembersInjector(
      Provider<ModifyAttributePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyAttributeActivity> create(
      Provider<ModifyAttributePresenter> presenterProvider) {
    return new ModifyAttributeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyAttributeActivity instance) {
    // A null activity is rejected with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
