/*
 * Supplies ReplyDetailsActivity's dependencies from one presenter provider. Each injectMembers
 * call hands the activity and the provider to BaseDataBindingActivity_MembersInjector. A null
 * activity is rejected with NullPointerException.
 */
package com.app.community.ui.q_a;

import com.app.community.mvp.presenter.QAndAReplyDetailsPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyDetailsActivity_MembersInjector
    implements MembersInjector<ReplyDetailsActivity> {
  private final Provider<QAndAReplyDetailsPresenter> presenterProvider;

  public ReplyDetailsActivity_MembersInjector(
      Provider<QAndAReplyDetailsPresenter> presenterProvider) {
    // This null check runs only when assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplyDetailsActivity> create(
      Provider<QAndAReplyDetailsPresenter> presenterProvider) {
    return new ReplyDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReplyDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
  }
}
