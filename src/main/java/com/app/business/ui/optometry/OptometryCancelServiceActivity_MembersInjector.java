/*
 * Injects members into OptometryCancelServiceActivity. It keeps the presenter provider it is built
 * with, and on injectMembers passes the activity and that provider on to
 * BaseDataBindingActivity_MembersInjector.injectMembers.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryCancelPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryCancelServiceActivity_MembersInjector
		implements MembersInjector<OptometryCancelServiceActivity> {
	private final Provider<OptometryCancelPresenter> presenterProvider;

	public OptometryCancelServiceActivity_MembersInjector(Provider<OptometryCancelPresenter> presenterProvider) {
		// The assert only runs when assertions are enabled, so otherwise a null provider is stored
		// without any error.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OptometryCancelServiceActivity> create(Provider<OptometryCancelPresenter> presenterProvider) {
		return new OptometryCancelServiceActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OptometryCancelServiceActivity instance) {
		// A null activity is rejected with NullPointerException before anything is delegated.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
		}
	}
}
