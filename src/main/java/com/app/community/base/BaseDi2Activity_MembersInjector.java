/*
 * Dagger members injector for BaseDi2Activity subclasses. It keeps the presenter provider given at
 * construction and, for each instance, delegates to the BaseDataBindingActivity injector with that
 * provider, adding no injections of its own.
 */
package com.app.community.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;
import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDi2Activity_MembersInjector<T extends BasePresenter, B extends ViewDataBinding> implements MembersInjector<BaseDi2Activity<T, B>> {
  private Provider<T> presenterProvider;

  public BaseDi2Activity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. T and B are inferred from the caller's target
   * type.
   */
  public static <T extends BasePresenter, B extends ViewDataBinding> MembersInjector<BaseDi2Activity<T, B>> create(
      Provider<T> presenterProvider) {
    return new BaseDi2Activity_MembersInjector<T, B>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDi2Activity<T, B> instance) {
    // Checks for null up front, so a null target fails here with a clear message rather than
    // inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider is assigned through the constructor or create().
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
