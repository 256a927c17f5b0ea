/*
 * Dagger members injector for ModiftyPhonePostFragment. The constructor, or create(), stores a
 * provider of PersionalInformationPresenter. injectMembers passes the fragment and that provider
 * to BaseDataBindingFragment_MembersInjector.
 */
package hc.ttsl.app.login.ui;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.login.mvp.presenter.PersionalInformationPresenter;

import javax.inject.Provider;

public final class ModiftyPhonePostFragment_MembersInjector
    implements MembersInjector<ModiftyPhonePostFragment> {
  private final Provider<PersionalInformationPresenter> presenterProvider;

  public ModiftyPhonePostFragment_MembersInjector(
      Provider<PersionalInformationPresenter> presenterProvider) {
    // The assert only checks when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModiftyPhonePostFragment> create(
      Provider<PersionalInformationPresenter> presenterProvider) {
    return new ModiftyPhonePostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModiftyPhonePostFragment instance) {
    // A null target throws before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This class injects nothing of its own; all of it goes through the base fragment's injector
    // with the same provider.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
