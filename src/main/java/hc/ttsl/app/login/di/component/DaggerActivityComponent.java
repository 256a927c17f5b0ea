/*
 * Implements ActivityComponent. The Builder requires an ActivityModule, build creates the
 * component, and initialize wires the provider graph once, so each inject method only delegates to
 * a prepared MembersInjector. Both activities draw on the same PasswordPresenter provider. That
 * provider, unlike the activity provider, is not wrapped in DoubleCheck.
 */
package hc.ttsl.app.login.di.component;

import android.app.Activity;

import com.lib.framework.di.module.ActivityModule;
import com.lib.framework.di.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import hc.ttsl.app.login.mvp.presenter.PasswordPresenter;
import hc.ttsl.app.login.mvp.presenter.PasswordPresenter_Factory;
import hc.ttsl.app.login.ui.ModifyConfirmPasswordActivity;
import hc.ttsl.app.login.ui.ModifyConfirmPasswordActivity_MembersInjector;
import hc.ttsl.app.login.ui.ModifyPasswordActivity;
import hc.ttsl.app.login.ui.ModifyPasswordActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> activityProvider;

  private Provider<PasswordPresenter> passwordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private MembersInjector<ModifyConfirmPasswordActivity>
      modifyConfirmPasswordActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    // This check runs only when assertions are enabled. The private constructor is reached only
    // through Builder.build, which passes its own non-null instance.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity the module's factory returns and hands back that same
    // instance on later calls.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // The no-op injector means the presenter receives no member injection after it is constructed.
    this.passwordPresenterProvider = PasswordPresenter_Factory.create(MembersInjectors.noOp());

    // The injectors must be created after the presenter provider they are given, which is why this
    // order is kept.
    this.modifyPasswordActivityMembersInjector =
        ModifyPasswordActivity_MembersInjector.create(passwordPresenterProvider);

    this.modifyConfirmPasswordActivityMembersInjector =
        ModifyConfirmPasswordActivity_MembersInjector.create(passwordPresenterProvider);
  }

  @Override
  public void injectModifyPasswordActivity(ModifyPasswordActivity modifyPasswordActivity) {
    modifyPasswordActivityMembersInjector.injectMembers(modifyPasswordActivity);
  }

  @Override
  public void injectModifyConfirmPasswordActivity(
      ModifyConfirmPasswordActivity modifyConfirmPasswordActivity) {
    modifyConfirmPasswordActivityMembersInjector.injectMembers(modifyConfirmPasswordActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {}

    public ActivityComponent build() {
      // The module is mandatory. Without it, build throws IllegalStateException naming the module
      // class instead of failing later inside initialize.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here by checkNotNull, so build's null check only catches a builder whose
      // setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
