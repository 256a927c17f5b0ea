/*
 * Presenter for the personal center that, when Dagger builds it, reads the stored user info once
 * through UserInfoHelp and exposes it in the public userInfo field.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.app.home.mvp.component.PersonalCenterContract;

import javax.inject.Inject;

/**
 * 个人中心
 */
public class PersonalCenterPresenter extends RxPresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter{
    public UserInfo userInfo;
    @Inject
    public PersonalCenterPresenter(){
        userInfo= UserInfoHelp.getUserInfo();
    }
}
