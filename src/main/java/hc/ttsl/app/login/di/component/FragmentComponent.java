/*
 * Dagger component, in fragment scope, declaring members-injection entry points for six login-area
 * activities and ModiftyPhonePostFragment. Each method fills the given target's injected members.
 * DaggerFragmentComponent implements it, and a FragmentModule must be supplied when building it.
 */
package hc.ttsl.app.login.di.component;

import com.lib.framework.di.scope.FragmentScope;

import dagger.Component;

import hc.ttsl.app.login.ui.ForgetPasswordByCodeActivity;
import hc.ttsl.app.login.ui.LoginActivity;
import hc.ttsl.app.login.ui.LoginFistActivity;
import hc.ttsl.app.login.ui.LoginFistByThreeActivity;
import hc.ttsl.app.login.ui.LoginQuickActivity;
import hc.ttsl.app.login.ui.ModiftyPhonePostFragment;
import hc.ttsl.app.login.ui.RegisterActivity;

@FragmentScope
@Component
public interface FragmentComponent {

    void injectLoginQuickActivity(LoginQuickActivity loginQuickActivity);

    void injectLoginActivity(LoginActivity loginActivity);

    void injectLoginFistByThreeActivity(LoginFistByThreeActivity loginFistByThreeActivity);

    void injectLoginFistActivity(LoginFistActivity loginFistActivity);

    void injectRegisterActivity(RegisterActivity registerActivity);

    void injectForgetPasswordByCodeActivity(ForgetPasswordByCodeActivity forgetPasswordByCodeActivity);

    /**
     * The fragment is the only non-activity target in this component.
     */
    void injectModiftyPhonePostFragment(ModiftyPhonePostFragment modiftyPhonePostFragment);
}
