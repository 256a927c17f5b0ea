/*
 * Gives MyDoctorFragment its DoctorPresenter by passing the fragment and the presenter provider to
 * the base data-binding fragment's injector, so the presenter field is set on the base class.
 */
package hc.ttsl.app.home.ui.qanda;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.DoctorPresenter;

import javax.inject.Provider;

public final class MyDoctorFragment_MembersInjector implements MembersInjector<MyDoctorFragment> {
  private final Provider<DoctorPresenter> presenterProvider;

  public MyDoctorFragment_MembersInjector(Provider<DoctorPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDoctorFragment> create(
      Provider<DoctorPresenter> presenterProvider) {
    return new MyDoctorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDoctorFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
