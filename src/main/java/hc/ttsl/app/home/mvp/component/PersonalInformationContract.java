package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * View for gender, avatar and the loading dialog with its message; the Model has no methods.
 */
public interface PersonalInformationContract {
    interface View extends IBaseView {
        void setGender(int gender);
        void showLoading(String message);
        void setAvatar(String photo);
        void hideLoading();
    }

    interface Model {

    }
}
