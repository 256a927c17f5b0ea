/*
 * Dagger member injector for PersonalCenterIndexFrgment: it keeps a provider for the presenter,
 * and injectMembers hands the fragment and that provider to
 * BaseDataBindingFragment_MembersInjector.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.PersonalCenterIndexPresenter;

import javax.inject.Provider;

public final class PersonalCenterIndexFrgment_MembersInjector
    implements MembersInjector<PersonalCenterIndexFrgment> {
  private final Provider<PersonalCenterIndexPresenter> presenterProvider;

  public PersonalCenterIndexFrgment_MembersInjector(
      Provider<PersonalCenterIndexPresenter> presenterProvider) {
    // This null check only runs when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCenterIndexFrgment> create(
      Provider<PersonalCenterIndexPresenter> presenterProvider) {
    return new PersonalCenterIndexFrgment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterIndexFrgment instance) {
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
