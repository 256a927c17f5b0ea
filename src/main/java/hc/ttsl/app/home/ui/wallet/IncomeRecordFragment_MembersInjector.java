/*
 * Gives an IncomeRecordFragment its presenter. The provider is stored once, and each injectMembers
 * call passes it to the base fragment's member injector, which sets the inherited presenter field.
 */
package hc.ttsl.app.home.ui.wallet;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.IncomeRecordPresenter;

import javax.inject.Provider;

public final class IncomeRecordFragment_MembersInjector implements MembersInjector<IncomeRecordFragment> {
    private final Provider<IncomeRecordPresenter> presenterProvider;

    public IncomeRecordFragment_MembersInjector(Provider<IncomeRecordPresenter> presenterProvider) {
        // This check only fires when Java assertions are enabled; without them a null provider is
        // kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IncomeRecordFragment> create(Provider<IncomeRecordPresenter> presenterProvider) {
        return new IncomeRecordFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IncomeRecordFragment instance) {
        if (instance == null) {
            // A null fragment is rejected here with a clear message instead of failing in the base
            // injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
