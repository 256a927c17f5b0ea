/*
 * Wires the fragment-scoped dependency graph for nine home-module fragments. The constructor,
 * reached only through the Builder, runs initialize once; it builds every provider and members
 * injector in dependency order. Each public inject method then hands its fragment to the matching
 * injector, which fills the fragment from a presenter provider. Each presenter provider is built
 * with a no-op members injector, and IndexPresenter also gets an IndexMode provider. None of the
 * presenter providers is wrapped in DoubleCheck, while the activity provider from FragmentModule
 * is. The Builder refuses to build until a FragmentModule has been set.
 */
package hc.ttsl.app.home.di.component;

import com.lib.framework.di.module.FragmentModule;
import com.lib.framework.di.module.FragmentModule_ProvideRxAppCompatActivityFactory;
import com.lib.framework.utils.rxLifecycler.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import hc.ttsl.app.home.mvp.mode.IndexMode;
import hc.ttsl.app.home.mvp.mode.IndexMode_Factory;
import hc.ttsl.app.home.mvp.presenter.CashRegisterPresenter;
import hc.ttsl.app.home.mvp.presenter.CashRegisterPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.DoctorPresenter;
import hc.ttsl.app.home.mvp.presenter.DoctorPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.IncomeRecordPresenter;
import hc.ttsl.app.home.mvp.presenter.IncomeRecordPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.IndexPresenter;
import hc.ttsl.app.home.mvp.presenter.IndexPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.PersonalCenterIndexPresenter;
import hc.ttsl.app.home.mvp.presenter.PersonalCenterIndexPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.QAndAAllPresenter;
import hc.ttsl.app.home.mvp.presenter.QAndAAllPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.QAndACurrentPresenter;
import hc.ttsl.app.home.mvp.presenter.QAndACurrentPresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.QAndAThreePresenter;
import hc.ttsl.app.home.mvp.presenter.QAndAThreePresenter_Factory;
import hc.ttsl.app.home.mvp.presenter.WithdrawalsPresenter;
import hc.ttsl.app.home.mvp.presenter.WithdrawalsPresenter_Factory;
import hc.ttsl.app.home.ui.index.OneFragment;
import hc.ttsl.app.home.ui.index.OneFragment_MembersInjector;
import hc.ttsl.app.home.ui.personalcenter.PersonalCenterIndexFrgment;
import hc.ttsl.app.home.ui.personalcenter.PersonalCenterIndexFrgment_MembersInjector;
import hc.ttsl.app.home.ui.qanda.MyDoctorFragment;
import hc.ttsl.app.home.ui.qanda.MyDoctorFragment_MembersInjector;
import hc.ttsl.app.home.ui.qanda.QAndAThreeFragment;
import hc.ttsl.app.home.ui.qanda.QAndAThreeFragment_MembersInjector;
import hc.ttsl.app.home.ui.qanda.ServiceAllListFragment;
import hc.ttsl.app.home.ui.qanda.ServiceAllListFragment_MembersInjector;
import hc.ttsl.app.home.ui.qanda.ServiceCurrentListFragment;
import hc.ttsl.app.home.ui.qanda.ServiceCurrentListFragment_MembersInjector;
import hc.ttsl.app.home.ui.wallet.CashRegisterFragment;
import hc.ttsl.app.home.ui.wallet.CashRegisterFragment_MembersInjector;
import hc.ttsl.app.home.ui.wallet.IncomeRecordFragment;
import hc.ttsl.app.home.ui.wallet.IncomeRecordFragment_MembersInjector;
import hc.ttsl.app.home.ui.wallet.WithdrawalsFragment;
import hc.ttsl.app.home.ui.wallet.WithdrawalsFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Feeds indexPresenterProvider; it is the only provider here passed into another presenter
     * factory.
     */
    private Provider<IndexMode> indexModeProvider;

    private MembersInjector<OneFragment> oneFragmentMembersInjector;

    private Provider<IndexPresenter> indexPresenterProvider;

    private Provider<RxAppCompatActivity> rxActivityProvider;

    private MembersInjector<PersonalCenterIndexFrgment> personalCenterIndexFrgmentMembersInjector;

    private Provider<PersonalCenterIndexPresenter> personalCenterIndexPresenterProvider;

    private MembersInjector<ServiceCurrentListFragment> serviceCurrentListFragmentMembersInjector;

    private Provider<QAndACurrentPresenter> qAndACurrentPresenterProvider;

    private MembersInjector<MyDoctorFragment> myDoctorFragmentMembersInjector;

    private Provider<DoctorPresenter> doctorPresenterProvider;

    private MembersInjector<ServiceAllListFragment> serviceAllListFragmentMembersInjector;

    private Provider<QAndAAllPresenter> qAndAAllPresenterProvider;

    private MembersInjector<QAndAThreeFragment> qAndAThreeFragmentMembersInjector;

    private Provider<QAndAThreePresenter> qAndAThreePresenterProvider;

    private MembersInjector<WithdrawalsFragment> withdrawalsFragmentMembersInjector;

    private Provider<WithdrawalsPresenter> withdrawalsPresenterProvider;

    private MembersInjector<CashRegisterFragment> cashRegisterFragmentMembersInjector;

    private Provider<CashRegisterPresenter> cashRegisterPresenterProvider;

    private MembersInjector<IncomeRecordFragment> incomeRecordFragmentMembersInjector;

    private Provider<IncomeRecordPresenter> incomeRecordPresenterProvider;

    /**
     * Only Builder.build calls this, passing itself; the assert runs only when JVM assertions are
     * enabled, so otherwise a null builder would fail inside initialize on builder.module.
     */
    private DaggerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for callers, used as builder().setModule(module).build(); build fails unless
     * setModule was called first.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor, and every inject method relies on the fields set here. Each
     * provider must be assigned before it is passed to the next factory, because the factory
     * receives the field's current value and would otherwise get null.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck memoizes this provider, so FragmentModule's activity provide method runs at
        // most once per component instance.
        this.rxActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideRxAppCompatActivityFactory.create(builder.module));

        // MembersInjectors.noOp() means no fields of IndexMode are injected after it is built.
        this.indexModeProvider = IndexMode_Factory.create(MembersInjectors.noOp());

        // Must come after the indexModeProvider assignment, since that field is read here as a
        // constructor dependency of IndexPresenter.
        this.indexPresenterProvider = IndexPresenter_Factory.create(MembersInjectors.noOp(), indexModeProvider);

        // OneFragment gets an IndexPresenter, which itself needs IndexMode; this is the only
        // two-level chain in the component.
        this.oneFragmentMembersInjector = OneFragment_MembersInjector.create(indexPresenterProvider);


        // The presenters from here on take only a no-op members injector, so each pair below is a
        // presenter provider followed by the fragment injector that reads it.
        this.personalCenterIndexPresenterProvider = PersonalCenterIndexPresenter_Factory.create(MembersInjectors.noOp());

        this.personalCenterIndexFrgmentMembersInjector = PersonalCenterIndexFrgment_MembersInjector.create(personalCenterIndexPresenterProvider);

        this.qAndACurrentPresenterProvider = QAndACurrentPresenter_Factory.create(MembersInjectors.noOp());

        this.serviceCurrentListFragmentMembersInjector = ServiceCurrentListFragment_MembersInjector.create(qAndACurrentPresenterProvider);


        this.doctorPresenterProvider = DoctorPresenter_Factory.create(MembersInjectors.noOp());

        this.myDoctorFragmentMembersInjector = MyDoctorFragment_MembersInjector.create(doctorPresenterProvider);


        this.qAndAAllPresenterProvider = QAndAAllPresenter_Factory.create(MembersInjectors.noOp());

        this.serviceAllListFragmentMembersInjector = ServiceAllListFragment_MembersInjector.create(qAndAAllPresenterProvider);


        this.qAndAThreePresenterProvider = QAndAThreePresenter_Factory.create(MembersInjectors.noOp());

        this.qAndAThreeFragmentMembersInjector = QAndAThreeFragment_MembersInjector.create(qAndAThreePresenterProvider);

        this.withdrawalsPresenterProvider = WithdrawalsPresenter_Factory.create(MembersInjectors.noOp());

        this.withdrawalsFragmentMembersInjector = WithdrawalsFragment_MembersInjector.create(withdrawalsPresenterProvider);


        this.cashRegisterPresenterProvider = CashRegisterPresenter_Factory.create(MembersInjectors.noOp());

        this.cashRegisterFragmentMembersInjector = CashRegisterFragment_MembersInjector.create(cashRegisterPresenterProvider);

        this.incomeRecordPresenterProvider = IncomeRecordPresenter_Factory.create(MembersInjectors.noOp());

        this.incomeRecordFragmentMembersInjector = IncomeRecordFragment_MembersInjector.create(incomeRecordPresenterProvider);

    }

    /**
     * Delegates to the injector built in initialize; the constructor always runs initialize first,
     * so the field is set by the time any caller can reach this.
     */
    @Override
    public void inject(OneFragment OneFragment) {
        oneFragmentMembersInjector.injectMembers(OneFragment);
    }

    /**
     * Every remaining inject override follows the same pattern, forwarding to the injector built
     * for that exact fragment type.
     */
    @Override
    public void inject(PersonalCenterIndexFrgment fragment) {
        personalCenterIndexFrgmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ServiceCurrentListFragment fragment) {
        serviceCurrentListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MyDoctorFragment fragment) {
        myDoctorFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ServiceAllListFragment fragment) {
        serviceAllListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(QAndAThreeFragment fragment) {
        qAndAThreeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(WithdrawalsFragment fragment) {
        withdrawalsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CashRegisterFragment fragment) {
        cashRegisterFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(IncomeRecordFragment fragment) {
        incomeRecordFragmentMembersInjector.injectMembers(fragment);
    }


    /**
     * The private constructor means instances come only from DaggerFragmentComponent.builder().
     */
    public static final class Builder {
        private FragmentModule module;

        private Builder() {
        }

        /**
         * Fails fast with an IllegalStateException that names FragmentModule when setModule was
         * never called.
         */
        public FragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull and returns this for chaining;
         * calling it twice keeps the last module.
         */
        public Builder setModule(FragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
