/*
 * Dagger MembersInjector that fills a ServiceAllListFragment from a Provider of QAndAAllPresenter.
 * Its create method builds one, and injectMembers passes the fragment and the provider on to the
 * base data-binding fragment's injector.
 */
package hc.ttsl.app.home.ui.qanda;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.QAndAAllPresenter;

import javax.inject.Provider;

public final class ServiceAllListFragment_MembersInjector 
    implements MembersInjector<ServiceAllListFragment> {
  private final Provider<QAndAAllPresenter> presenterProvider;

    public ServiceAllListFragment_MembersInjector(
        Provider<QAndAAllPresenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled, so otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceAllListFragment> create(
      Provider<QAndAAllPresenter> presenterProvider) {  
      return new ServiceAllListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceAllListFragment instance) {  
    // A null fragment is rejected with NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's injector is used, so the presenter comes from this provider through
    // that base injection.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
