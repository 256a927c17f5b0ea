/*
 * Model for setting a password on first login. It builds a fresh request from the stored user's
 * cellphone and the encrypt output of the new password, then posts it with action set_password.
 */
package hc.ttsl.app.login.mvp.mode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.EncryptionUtils;
import com.lib.framework.base.mvp.BaseModeImpi;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.LoginFistContract;

import javax.inject.Inject;

import rx.Observable;

public class LoginFistMode extends BaseModeImpi implements LoginFistContract.Model {

    @Autowired
    LoginApiService loginApiService;


    @Inject
    public LoginFistMode() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public Observable<ResultData<UserInfo>> setPassword(String password) {
        // A new object, so only cellphone and password are filled in before serializing.
        LoginInfoData firstPasswordInfo = new LoginInfoData();
        // Needs a saved user: if UserInfoHelp.getUserInfo returns null, this throws
        // NullPointerException before any request is built.
        firstPasswordInfo.setCellphone(UserInfoHelp.getUserInfo().getCellphone());
        firstPasswordInfo.setPassword(EncryptionUtils.encrypt(password));

        return loginApiService.getApiService().setPassword("set_password", JSON.toJSONString(firstPasswordInfo));
    }
}
