/*
 * Turns a failed HTTP call's throwable into an HttpThrowable, then reacts to its code on the
 * Android main thread. Codes 10 and 11 clear the stored user and mark the login flag false.
 * Connection codes 1002 and 1006 show the net-error view if one was given, or a toast otherwise.
 * Code 4000 is ignored, and every other code toasts a message. Each constructor runs ARouter
 * injection so the preferences service is set before any error arrives. The isSpecialError flag
 * decides whether the net-error view is also shown after a toast.
 */
package com.lib.framework.http.interfaces;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.AppManager;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.HttpException;
import com.lib.framework.http.exception.HttpThrowable;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RxErrorAction implements Action1 {

    private IIsErrorView errorView;
    private IIsNetErrorView netErrorView;
    /**
     * Set by ARouter injection and read only for codes 10 and 11. It is package-private so the
     * injector class in this package can assign it.
     */
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;


    /**
     * With no views, connection errors fall back to toasts, and codes 10 and 11 only reset the
     * stored login state.
     */
    public RxErrorAction() {
        injectDependencies();
    }

    private void injectDependencies() {
        ARouter.getInstance().inject(this);
    }

    public RxErrorAction(IIsErrorView errorView) {
        this.errorView = errorView;
        injectDependencies();
    }

    public RxErrorAction(IIsErrorView errorView, IIsNetErrorView netErrorView) {
        this.errorView = errorView;
        this.netErrorView = netErrorView;
        injectDependencies();
    }

    @Override
    public void call(Object args) {
        // The argument must be a Throwable, or this cast throws ClassCastException.
        Throwable t = (Throwable) args;
        handleError(t);

    }

    public void handleError(Throwable t) {
        // handleException runs at once on the caller's thread. Only the switch is moved to the
        // main thread, so the view calls happen there.
        Observable.just(HttpException.handleException(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t1 -> handleHttpError(t1));
    }

    void handleHttpError(HttpThrowable httpThrowable) {
        // The flag stays true when a case has already shown a view or needs none. It becomes false
        // when a toast was shown, which lets the final check also show the net-error view.
        boolean isSpecialError = true;
        switch (httpThrowable.getCode()) {
            case 10:
            case 11:
                UserInfoHelp.clearUserInfo();
                AppManager.getInstance().getActivityList().size();
                // Stores the logged-out state under the preference key "islogin".
                sharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").set(false);
                if (netErrorView != null) {
                    netErrorView.showNetError();
                }
                break;
            case 1002:
                if (netErrorView != null) {
                    netErrorView.showNetError();
                } else {
                    Observable.just(1)
                            .compose(RxUtil.applySchedulers())
                            .subscribe(value -> {
                                T.showToast("网络不可用,请稍后重试!");
                            });
                    // The flag goes false only in this branch, where netErrorView is null, so the
                    // final check does nothing for 1002 or 1006.
                    isSpecialError = false;
                }
                break;
            case 1006:
                if (netErrorView != null) {
                    netErrorView.showNetError();
                } else {
                    Observable.just(1)
                            .compose(RxUtil.applySchedulers())
                            .subscribe(value -> {
                                T.showToast("网络连接超时!");
                            });
                    isSpecialError = false;
                }
                break;
            // Code 4000 leaves the flag true, so it shows no view and no toast.
            case 4000:
                break;
            case 1000:
                Observable.just(1)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(value -> {
                            T.showToast("请稍后重试!");
                        });
                // With a net-error view present, code 1000 shows both this toast and the view. For
                // example, code 1000 leads to a toast and then showNetError.
                isSpecialError = false;
                break;
            default:
                Observable.just(1)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(value -> {
                            // Shows the HttpThrowable's own message for any code not listed above.
                            T.showToast(httpThrowable.getMessage());
                        });
                isSpecialError = false;
                break;
        }

        // The net-error view is shown only after a toast path, and only if a view was given.
        if (netErrorView != null && !isSpecialError) {
            netErrorView.showNetError();
        }
    }
}
