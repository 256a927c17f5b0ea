/*
 * Dagger component, in activity scope, declaring members-injection entry points for
 * ModifyPasswordActivity and ModifyConfirmPasswordActivity.
 */
package hc.ttsl.app.login.di.component;

import com.lib.framework.di.scope.ActivityScope;

import dagger.Component;

import hc.ttsl.app.login.ui.ModifyConfirmPasswordActivity;
import hc.ttsl.app.login.ui.ModifyPasswordActivity;

@ActivityScope
@Component
public interface ActivityComponent {

    void injectModifyPasswordActivity(ModifyPasswordActivity modifyPasswordActivity);

    void injectModifyConfirmPasswordActivity(ModifyConfirmPasswordActivity modifyConfirmPasswordActivity);
    }
