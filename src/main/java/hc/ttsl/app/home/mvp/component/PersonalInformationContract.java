package hc.ttsl.app.home.mvp.component;

import com.lib.framework.base.mvp.IBaseView;

/**
 * View fields for gender, nickname and avatar; the Model has no methods.
 */
public interface PersonalInformationContract {
    interface View extends IBaseView {
        void setGender(int gender);
        void setNickname(String nickname);
        void setAvatar(String photo);
        void onSaveSuccess();
    }

    interface Model {

    }
}
