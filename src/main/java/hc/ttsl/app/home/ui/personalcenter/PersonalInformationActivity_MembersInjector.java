/*
 * Supplies a PersionalInformationPresenter to a PersonalInformationActivity: the constructor or
 * create stores the provider, and injectMembers passes the instance and that provider to the
 * shared BaseDataBindingActivity injector, which performs the presenter injection.
 */
package hc.ttsl.app.home.ui.personalcenter;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.PersionalInformationPresenter;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector
    implements MembersInjector<PersonalInformationActivity> {
  private final Provider<PersionalInformationPresenter> presenterProvider;

  /**
   * The null check is an assert, so it takes effect only when Java assertions are enabled at
   * runtime.
   */
  public PersonalInformationActivity_MembersInjector(
      Provider<PersionalInformationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalInformationActivity> create(
      Provider<PersionalInformationPresenter> presenterProvider) {
    return new PersonalInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    // A null activity is rejected here, so the base injector never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
