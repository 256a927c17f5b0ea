/*
 * Model for the forgot-password flow. Sending a code first obtains the public IP and fails early
 * if it is empty; otherwise it posts the whole form with that IP attached. Resetting posts the
 * form after replacing its password with the encrypt output.
 */
package hc.ttsl.app.login.mvp.mode;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lib.EncryptionUtils;
import com.lib.framework.base.mvp.BaseModeImpi;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.IP;

import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.http.LoginApiService;
import hc.ttsl.app.login.mvp.contract.ForgetPasswordContract;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ForgetPasswordMode extends BaseModeImpi implements ForgetPasswordContract.Model {

    @Autowired
    LoginApiService loginApiService;

    @Inject
    public ForgetPasswordMode() {
        // Injection happens in the constructor so loginApiService is set before Dagger returns the
        // instance.
        ARouter.getInstance().inject(this);
    }

    @Override
    public Observable<ResultData<String>> sendCode(final LoginInfoData loginInfoData) {

        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscribe) {
                // Runs only when the returned Observable is subscribed, on the subscribing thread.
                // A null or empty ip ends the chain with ServerException code 2, and no SMS
                // request is made.
                String ip = IP.getPublicIp();
                if (TextUtils.isEmpty(ip)) {
                    subscribe.onError(new ServerException(2, "请求发送短信失败!"));
                    return;
                }
                subscribe.onNext(ip);
                subscribe.onCompleted();
            }
        });

        return observable.flatMap(new Func1<String, Observable<ResultData<String>>>() {
            @Override
            public Observable<ResultData<String>> call(String ip) {
                // Mutates the caller's object, so send_ip stays on it and is serialized together
                // with every other field.
                loginInfoData.setSend_ip(ip);
                return loginApiService.getApiService().sendCode("send_code", JSON.toJSONString(loginInfoData));
            }
        });
    }

    @Override
    public Observable<ResultData<String>> resetPassword(LoginInfoData loginInfoData) {

        // Changes the caller's object in place; passing the same object twice would send the
        // encrypt output of an already encrypted value.
        loginInfoData.setPassword(EncryptionUtils.encrypt(loginInfoData.getPassword()));

        return loginApiService.getApiService().resetPassword("reset_password", JSON.toJSONString(loginInfoData));

    }
}
