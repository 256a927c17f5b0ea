/*
 * Dagger MembersInjector for ServiceCurrentListFragment, holding a Provider of
 * QAndACurrentPresenter. Its create method builds one, and injectMembers delegates the fragment
 * and the provider to the base data-binding fragment's injector.
 */
package hc.ttsl.app.home.ui.qanda;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.QAndACurrentPresenter;

import javax.inject.Provider;

public final class ServiceCurrentListFragment_MembersInjector 
    implements MembersInjector<ServiceCurrentListFragment> {
  private final Provider<QAndACurrentPresenter> presenterProvider;

    public ServiceCurrentListFragment_MembersInjector(
        Provider<QAndACurrentPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is kept as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceCurrentListFragment> create(
      Provider<QAndACurrentPresenter> presenterProvider) {  
      return new ServiceCurrentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceCurrentListFragment instance) {  
    // A null fragment fails at once with NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection runs entirely through the base class's injector, which receives this presenter
    // provider.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
