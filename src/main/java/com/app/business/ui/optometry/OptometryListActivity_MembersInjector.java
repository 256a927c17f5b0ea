/*
 * Injects members into OptometryListActivity. It holds the presenter provider, and injectMembers
 * passes the activity and that provider to BaseDataBindingActivity_MembersInjector.injectMembers,
 * which injects the shared base-class members.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryListPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryListActivity_MembersInjector
		implements MembersInjector<OptometryListActivity> {
	private final Provider<OptometryListPresenter> presenterProvider;

	public OptometryListActivity_MembersInjector(Provider<OptometryListPresenter> presenterProvider) {
		// Only checked when assertions are enabled. Otherwise a null provider is accepted as is.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OptometryListActivity> create(Provider<OptometryListPresenter> presenterProvider) {
		return new OptometryListActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OptometryListActivity instance) {
		// Refuses a null activity with NullPointerException before delegating.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
		}
	}
}
