/*
 * Implements FragmentComponent for the login screens and ModiftyPhonePostFragment. The Builder
 * requires a FragmentModule. initialize builds every provider and injector once, in dependency
 * order: each mode provider comes before the presenter factory that takes it, and each presenter
 * provider comes before the injector that uses it. Only the activity provider and the register
 * mode and presenter providers are wrapped in DoubleCheck, so just those return one cached
 * instance per component. The other providers are plain factories. Each inject method hands its
 * target to the matching injector.
 */
package hc.ttsl.app.login.di.component;

import android.app.Activity;

import com.lib.framework.di.module.FragmentModule;
import com.lib.framework.di.module.FragmentModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import hc.ttsl.app.login.mvp.mode.ForgetPasswordMode;
import hc.ttsl.app.login.mvp.mode.ForgetPasswordMode_Factory;
import hc.ttsl.app.login.mvp.mode.LoginFistMode;
import hc.ttsl.app.login.mvp.mode.LoginFistMode_Factory;
import hc.ttsl.app.login.mvp.mode.LoginMode;
import hc.ttsl.app.login.mvp.mode.LoginMode_Factory;
import hc.ttsl.app.login.mvp.mode.LoginQuickMode;
import hc.ttsl.app.login.mvp.mode.LoginQuickMode_Factory;
import hc.ttsl.app.login.mvp.mode.RegisterMode;
import hc.ttsl.app.login.mvp.mode.RegisterMode_Factory;
import hc.ttsl.app.login.mvp.presenter.ForgetPasswordPresenter;
import hc.ttsl.app.login.mvp.presenter.ForgetPasswordPresenter_Factory;
import hc.ttsl.app.login.mvp.presenter.LoginFistByThreePresenter;
import hc.ttsl.app.login.mvp.presenter.LoginFistByThreePresenter_Factory;
import hc.ttsl.app.login.mvp.presenter.LoginFistPresenter;
import hc.ttsl.app.login.mvp.presenter.LoginFistPresenter_Factory;
import hc.ttsl.app.login.mvp.presenter.LoginPresenter;
import hc.ttsl.app.login.mvp.presenter.LoginPresenter_Factory;
import hc.ttsl.app.login.mvp.presenter.LoginQuickPresenter;
import hc.ttsl.app.login.mvp.presenter.LoginQuickPresenter_Factory;
import hc.ttsl.app.login.mvp.presenter.PersionalInformationPresenter;
import hc.ttsl.app.login.mvp.presenter.PersionalInformationPresenter_Factory;
import hc.ttsl.app.login.mvp.presenter.RegisterPresenter;
import hc.ttsl.app.login.mvp.presenter.RegisterPresenter_Factory;
import hc.ttsl.app.login.ui.ForgetPasswordByCodeActivity;
import hc.ttsl.app.login.ui.ForgetPasswordByCodeActivity_MembersInjector;
import hc.ttsl.app.login.ui.LoginActivity;
import hc.ttsl.app.login.ui.LoginActivity_MembersInjector;
import hc.ttsl.app.login.ui.LoginFistActivity;
import hc.ttsl.app.login.ui.LoginFistActivity_MembersInjector;
import hc.ttsl.app.login.ui.LoginFistByThreeActivity;
import hc.ttsl.app.login.ui.LoginFistByThreeActivity_MembersInjector;
import hc.ttsl.app.login.ui.LoginQuickActivity;
import hc.ttsl.app.login.ui.LoginQuickActivity_MembersInjector;
import hc.ttsl.app.login.ui.ModiftyPhonePostFragment;
import hc.ttsl.app.login.ui.ModiftyPhonePostFragment_MembersInjector;
import hc.ttsl.app.login.ui.RegisterActivity;
import hc.ttsl.app.login.ui.RegisterActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Built from the module in initialize and cached; no injector below takes it.
   */
  private Provider<Activity> activityProvider;

  private Provider<LoginQuickMode> loginQuickModeProvider;

  private Provider<LoginQuickPresenter> loginQuickPresenterProvider;

  private MembersInjector<LoginQuickActivity> loginQuickActivityMembersInjector;

  private Provider<LoginMode> loginModeProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginFistByThreePresenter> loginFistByThreePresenterProvider;

  private MembersInjector<LoginFistByThreeActivity> loginFistByThreeActivityMembersInjector;

  private Provider<LoginFistMode> loginFistModeProvider;

  private Provider<LoginFistPresenter> loginFistPresenterProvider;

  private MembersInjector<LoginFistActivity> loginFistActivityMembersInjector;

  private Provider<RegisterMode> registerModeProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<ForgetPasswordMode> forgetPasswordModeProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordByCodeActivity> forgetPasswordByCodeActivityMembersInjector;

  private Provider<PersionalInformationPresenter> persionalInformationPresenterProvider;

  private MembersInjector<ModiftyPhonePostFragment> modiftyPhonePostFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    // This check runs only with assertions enabled. The only caller is Builder.build, which passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reordering these assignments would pass a still-null field into a factory's create call. For
   * example, creating the login presenter provider before the login mode provider would hand it
   * null in place of its mode provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity returned through the fragment module and reuses it for
    // the component's lifetime.
    this.activityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // No-op members injector: the mode gets nothing injected after construction. The same applies
    // to each mode and presenter factory below.
    this.loginQuickModeProvider = LoginQuickMode_Factory.create(MembersInjectors.noOp());

    // The presenter factory takes the quick-login mode provider as its second argument, so that
    // provider must already be assigned.
    this.loginQuickPresenterProvider =
        LoginQuickPresenter_Factory.create(MembersInjectors.noOp(), loginQuickModeProvider);

    // The injector holds the presenter provider and pulls a presenter from it each time
    // injectLoginQuickActivity runs.
    this.loginQuickActivityMembersInjector =
        LoginQuickActivity_MembersInjector.create(loginQuickPresenterProvider);

    this.loginModeProvider = LoginMode_Factory.create(MembersInjectors.noOp());

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), loginModeProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    // This presenter factory takes no mode provider, unlike the login, quick-login, first-login,
    // register and forget-password presenters.
    this.loginFistByThreePresenterProvider =
        LoginFistByThreePresenter_Factory.create(MembersInjectors.noOp());

    this.loginFistByThreeActivityMembersInjector =
        LoginFistByThreeActivity_MembersInjector.create(loginFistByThreePresenterProvider);

    this.loginFistModeProvider = LoginFistMode_Factory.create(MembersInjectors.noOp());

    this.loginFistPresenterProvider =
        LoginFistPresenter_Factory.create(MembersInjectors.noOp(), loginFistModeProvider);

    this.loginFistActivityMembersInjector =
        LoginFistActivity_MembersInjector.create(loginFistPresenterProvider);

    // Unlike the other modes, this one is cached by DoubleCheck, so every RegisterPresenter built
    // by this component gets the same RegisterMode.
    this.registerModeProvider =
        DoubleCheck.provider(RegisterMode_Factory.create(MembersInjectors.noOp()));

    // Also cached, so repeated injectRegisterActivity calls on one component share a single
    // RegisterPresenter. A new component instance starts a fresh one.
    this.registerPresenterProvider =
        DoubleCheck.provider(RegisterPresenter_Factory.create(MembersInjectors.noOp(), registerModeProvider));

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);

    // Unscoped like the login modes, so this factory builds its mode each time the forget-password
    // presenter provider asks for one.
    this.forgetPasswordModeProvider = ForgetPasswordMode_Factory.create(MembersInjectors.noOp());

    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenter_Factory.create(MembersInjectors.noOp(), forgetPasswordModeProvider);

    this.forgetPasswordByCodeActivityMembersInjector =
        ForgetPasswordByCodeActivity_MembersInjector.create(forgetPasswordPresenterProvider);

    // Built with no mode provider. It feeds only the fragment injector below.
    this.persionalInformationPresenterProvider =
        PersionalInformationPresenter_Factory.create(MembersInjectors.noOp());

    // The only fragment target in this component. It receives a PersionalInformationPresenter from
    // the provider above.
    this.modiftyPhonePostFragmentMembersInjector =
        ModiftyPhonePostFragment_MembersInjector.create(persionalInformationPresenterProvider);
  }

  @Override
  public void injectLoginQuickActivity(LoginQuickActivity loginQuickActivity) {
    // Each inject method only delegates, so a target's fields are set only when the matching
    // method is called explicitly.
    loginQuickActivityMembersInjector.injectMembers(loginQuickActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void injectLoginFistByThreeActivity(LoginFistByThreeActivity loginFistByThreeActivity) {
    loginFistByThreeActivityMembersInjector.injectMembers(loginFistByThreeActivity);
  }

  @Override
  public void injectLoginFistActivity(LoginFistActivity loginFistActivity) {
    loginFistActivityMembersInjector.injectMembers(loginFistActivity);
  }

  @Override
  public void injectRegisterActivity(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void injectForgetPasswordByCodeActivity(ForgetPasswordByCodeActivity forgetPasswordByCodeActivity) {
    forgetPasswordByCodeActivityMembersInjector.injectMembers(forgetPasswordByCodeActivity);
  }

  @Override
  public void injectModiftyPhonePostFragment(ModiftyPhonePostFragment modiftyPhonePostFragment) {
    modiftyPhonePostFragmentMembersInjector.injectMembers(modiftyPhonePostFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private Builder() {}

    public FragmentComponent build() {
      // Fails fast with IllegalStateException naming FragmentModule when the setter was never
      // called.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected immediately by checkNotNull, so a successful build always has a real
      // module for initialize.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
