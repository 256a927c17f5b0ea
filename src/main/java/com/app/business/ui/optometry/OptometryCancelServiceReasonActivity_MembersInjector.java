/*
 * Injects members into OptometryCancelServiceReasonActivity. It holds the presenter provider from
 * its constructor or from create, and injectMembers passes the activity and that provider to
 * BaseDataBindingActivity_MembersInjector.injectMembers.
 */
package com.app.business.ui.optometry;

import com.app.business.mvp.presenter.OptometryCancelServiceReasonPresenter;
import com.lib.framework.base.BaseDataBindingActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptometryCancelServiceReasonActivity_MembersInjector
		implements MembersInjector<OptometryCancelServiceReasonActivity> {
	private final Provider<OptometryCancelServiceReasonPresenter> presenterProvider;

	public OptometryCancelServiceReasonActivity_MembersInjector(Provider<OptometryCancelServiceReasonPresenter> presenterProvider) {
		// With assertions disabled, as is usual at runtime, this check is skipped and a null
		// provider is kept.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OptometryCancelServiceReasonActivity> create(Provider<OptometryCancelServiceReasonPresenter> presenterProvider) {
		return new OptometryCancelServiceReasonActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(OptometryCancelServiceReasonActivity instance) {
		// A null target fails fast with NullPointerException, so nothing is delegated for it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseDataBindingActivity_MembersInjector.injectMembers(instance, presenterProvider);
		}
	}
}
