/*
 * Supplies the presenter to a CashRegisterFragment. It keeps the provider given at construction
 * and, on each injectMembers call, hands it to the base fragment's member injector, which fills
 * the inherited presenter field.
 */
package hc.ttsl.app.home.ui.wallet;

import com.lib.framework.base.BaseDataBindingFragment_MembersInjector;

import dagger.MembersInjector;

import hc.ttsl.app.home.mvp.presenter.CashRegisterPresenter;

import javax.inject.Provider;

public final class CashRegisterFragment_MembersInjector implements MembersInjector<CashRegisterFragment> {
    private final Provider<CashRegisterPresenter> presenterProvider;

    public CashRegisterFragment_MembersInjector(Provider<CashRegisterPresenter> presenterProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CashRegisterFragment> create(Provider<CashRegisterPresenter> presenterProvider) {
        return new CashRegisterFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CashRegisterFragment instance) {
        // A null target fails here with an explicit message, before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDataBindingFragment_MembersInjector.injectMembers(instance, presenterProvider);
    }
}
