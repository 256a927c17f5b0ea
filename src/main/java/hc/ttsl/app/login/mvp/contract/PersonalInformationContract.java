/*
 * View contract for a phone-change screen: loading dialog, code countdown, a new-phone step and
 * finishing with a phone; the Model is empty.
 */
package hc.ttsl.app.login.mvp.contract;

import com.lib.framework.base.mvp.IBaseView;

public interface PersonalInformationContract {
    interface Model {

    }

    interface View extends IBaseView {
        void showLoading();

        void finishWithPhone(String phone);

        void hideLoading();
        void startCountdown();
        void openNewPhoneStep();
    }
}
