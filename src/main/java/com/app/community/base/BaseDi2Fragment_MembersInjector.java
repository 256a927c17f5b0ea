/*
 * Dagger members injector for BaseDi2Fragment subclasses. It stores a presenter provider and, for
 * each instance, passes it to the BaseDataBindingFragment injector, adding no injections of its
 * own.
 */
package com.app.community.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;
import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDi2Fragment_MembersInjector<T extends BasePresenter, B extends ViewDataBinding> implements MembersInjector<BaseDi2Fragment<T, B>> {
  private Provider<T> presenterProvider;

  public BaseDi2Fragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor. T and B are inferred from the caller.
   */
  public static <T extends BasePresenter, B extends ViewDataBinding> MembersInjector<BaseDi2Fragment<T, B>> create(Provider<T> presenterProvider) {
    return new BaseDi2Fragment_MembersInjector<T, B>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDi2Fragment<T, B> instance) {
    // A null target fails here with a clear message instead of inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider is supplied through the constructor.
    BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
