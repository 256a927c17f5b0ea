package com.app.community.base;

import android.databinding.ViewDataBinding;

import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;
import com.lib.framework.base.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for the base activity; it only passes the presenter provider on to the parent's
 * injector.
 */
public final class BaseDi2Activity_MembersInjector<T extends BasePresenter, B extends ViewDataBinding> implements MembersInjector<BaseDi2Activity<T, B>> {
  private Provider<T> presenterProvider;

  @Override
  public void injectMembers(BaseDi2Activity<T, B> instance) {
    // Dagger's contract is that injecting into null fails right away instead of failing later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider is never assigned in this class, so whatever is passed here is null unless
    // it is set from outside.
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
