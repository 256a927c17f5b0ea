/*
 * Dagger members injector for BaseDi2Activity: it rejects a null instance with a
 * NullPointerException and otherwise delegates to BaseDataBindingActivity_MembersInjector, handing
 * over its presenterProvider for the inherited members.
 */
package hc.ttsl.app.login.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;
import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDi2Activity_MembersInjector<T extends BasePresenter, B extends ViewDataBinding> implements MembersInjector<BaseDi2Activity<T, B>> {
  private Provider<T> presenterProvider;

  @Override
  public void injectMembers(BaseDi2Activity<T, B> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
