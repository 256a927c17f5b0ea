/*
 * Dagger members injector for PayCommunityOrderActivity. It keeps the presenter Provider and, on
 * injectMembers, passes the activity and provider to the base data-binding activity's injector.
 * The presenter is therefore filled in by the base class's injection logic, not here.
 */
package com.app.community.ui.pay;

import com.app.community.mvp.presenter.OrderPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCommunityOrderActivity_MembersInjector implements MembersInjector<PayCommunityOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public PayCommunityOrderActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {  
    // Java asserts only run with assertions enabled; otherwise a null provider is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayCommunityOrderActivity> create(Provider<OrderPresenter> presenterProvider) {
      return new PayCommunityOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayCommunityOrderActivity instance) {
    // A null activity fails fast with an explicit NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
