/*
 * Injects members into OptometryMainActivity. It keeps the presenter provider it is given, and on
 * injectMembers passes the activity and that provider to
 * BaseDataBindingActivity_MembersInjector.injectMembers.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryMainPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryMainActivity_MembersInjector
		implements MembersInjector<OptometryMainActivity> {
	private final Provider<OptometryMainPresenter> presenterProvider;

	public OptometryMainActivity_MembersInjector(Provider<OptometryMainPresenter> presenterProvider) {
		// A null provider is caught only when assertions are on. Otherwise it is stored unchecked.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OptometryMainActivity> create(Provider<OptometryMainPresenter> presenterProvider) {
		return new OptometryMainActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OptometryMainActivity instance) {
		// A null activity throws NullPointerException at once, and nothing is delegated.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
		}
	}
}
