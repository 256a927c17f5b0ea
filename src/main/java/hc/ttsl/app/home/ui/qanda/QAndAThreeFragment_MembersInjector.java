/*
 * Gives QAndAThreeFragment its presenter by passing the fragment and a QAndAThreePresenter
 * provider to the base data-binding fragment's injector; the @Autowired preferences service is set
 * through ARouter instead, not here.
 */
package hc.ttsl.app.home.ui.qanda;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.QAndAThreePresenter;

import javax.inject.Provider;

public final class QAndAThreeFragment_MembersInjector implements MembersInjector<QAndAThreeFragment> {
  private final Provider<QAndAThreePresenter> presenterProvider;

  public QAndAThreeFragment_MembersInjector(Provider<QAndAThreePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QAndAThreeFragment> create(
      Provider<QAndAThreePresenter> presenterProvider) {
    return new QAndAThreeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QAndAThreeFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
