/*
 * Declares the fragment-scoped component's injection entry points, one inject overload for each of
 * nine fragment types, each filling that fragment's injectable members. Overload choice follows
 * the argument's static type, so callers must pass each fragment as its own class; a supertype has
 * no matching overload and will not compile.
 */
package hc.ttsl.app.home.di.component;

import com.lib.framework.di.scope.FragmentScope;

import dagger.Component;

import hc.ttsl.app.home.ui.index.OneFragment;
import hc.ttsl.app.home.ui.personalcenter.PersonalCenterIndexFrgment;
import hc.ttsl.app.home.ui.qanda.MyDoctorFragment;
import hc.ttsl.app.home.ui.qanda.QAndAThreeFragment;
import hc.ttsl.app.home.ui.qanda.ServiceAllListFragment;
import hc.ttsl.app.home.ui.qanda.ServiceCurrentListFragment;
import hc.ttsl.app.home.ui.wallet.CashRegisterFragment;
import hc.ttsl.app.home.ui.wallet.IncomeRecordFragment;
import hc.ttsl.app.home.ui.wallet.WithdrawalsFragment;

@FragmentScope
@Component
public interface FragmentComponent {

    void inject(OneFragment OneFragment);

    void inject(PersonalCenterIndexFrgment fragment);

    void inject(MyDoctorFragment fragment);

    void inject(QAndAThreeFragment fragment);

    void inject(ServiceAllListFragment fragment);

    void inject(ServiceCurrentListFragment fragment);

    void inject(CashRegisterFragment fragment);

    void inject(IncomeRecordFragment fragment);

    void inject(WithdrawalsFragment fragment);

}
