/*
 * Fills the presenter field of a BaseDataBindingActivity from a Provider. Each injection calls
 * get() again, so whether the same presenter is reused depends on that provider.
 */
package com.lib.framework.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDataBindingActivity_MembersInjector<T extends BasePresenter, B extends ViewDataBinding> implements MembersInjector<BaseDataBindingActivity<T, B>> {
  private final Provider<T> presenterProvider;

  public BaseDataBindingActivity_MembersInjector(Provider<T> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter, B extends ViewDataBinding> MembersInjector<BaseDataBindingActivity<T, B>> create(Provider<T> presenterProvider) {
    return new BaseDataBindingActivity_MembersInjector<T, B>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDataBindingActivity<T, B> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike the instance method, this one has no null check, so a null instance throws on the field
   * assignment.
   */
  public static <T extends BasePresenter, B extends ViewDataBinding> void injectMembers(BaseDataBindingActivity<T, B> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
