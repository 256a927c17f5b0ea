/*
 * Paging version of the HTTP error handler. It converts the throwable to an HttpThrowable,
 * switches to the main thread, and then reports the result to a paging presenter instead of views.
 * Connection and login codes tell the presenter the load failed, and code 4000 tells it there is
 * no data. Other codes show a toast, and the presenter's onLoadFailed is then called through the
 * isSpecialError flag. The constructors inject the preferences service before any error arrives.
 */
package com.lib.framework.http.interfaces;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.IPagingPresenter;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.HttpException;
import com.lib.framework.http.exception.HttpThrowable;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RxErrorActionByPaging implements Action1 {

    /**
     * May be null. Every presenter call below is guarded, so without a presenter only toasts and
     * the login reset take effect.
     */
    private IPagingPresenter presenter;
    @Autowired
    RxSharedPreferencesService sharedPreferencesService;


    public RxErrorActionByPaging() {
        injectDependencies();
    }

    private void injectDependencies() {
        ARouter.getInstance().inject(this);
    }

    public RxErrorActionByPaging(IPagingPresenter presenter) {
        this.presenter = presenter;
        injectDependencies();
    }

    @Override
    public void call(Object args) {
        Throwable t = (Throwable) args;
        handleError(t);

    }

    public void handleError(Throwable t) {
        // handleException runs on the caller's thread, and the switch and its presenter calls run
        // on the main thread.
        Observable.just(HttpException.handleException(t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t1 -> handleHttpError(t1));
    }

    void handleHttpError(HttpThrowable httpThrowable) {
        boolean isSpecialError = true;
        switch (httpThrowable.getCode()) {
            // For example, code 1006 with a presenter calls onLoadFailed once and leaves the flag
            // true, so the final check does not call it again. Without a presenter the flag goes
            // false, but the final check needs a presenter, so nothing more happens.
            case 1002:
            case 1006:
                if (presenter != null) {
                    presenter.onLoadFailed();
                } else {
                    isSpecialError = false;
                }
                break;
            case 10:
            case 11:
                UserInfoHelp.clearUserInfo();
                // Stores the logged-out state under the preference key "islogin".
                sharedPreferencesService.getRxSharedPreferences().getBoolean("islogin").set(false);
                if (presenter != null) {
                    presenter.onLoadFailed();
                }
                break;
            // Code 4000 means an empty page here: the presenter gets onNoData instead of a
            // failure.
            case 4000:
                if (presenter != null) {
                    presenter.onNoData();
                }
                break;
            case 1000:
                isSpecialError = false;
                Observable.just(1)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(value -> {
                            T.showToast("请稍后重试!");
                        });
                break;
            default:
                // With a presenter present, unknown codes produce both this generic toast and
                // onLoadFailed.
                isSpecialError = false;
                Observable.just(1)
                        .compose(RxUtil.applySchedulers())
                        .subscribe(value -> {
                            T.showToast("请求错误!请重试.");
                        });
                break;
        }

        // Catches the toast paths so that a presenter still leaves its loading state.
        if (presenter != null && !isSpecialError) {
            presenter.onLoadFailed();
        }
    }

    /**
     * Presenter whose callbacks do nothing. Passing it sends errors down the presenter branches
     * without any effect on a screen.
     */
    public static class IPagingPresenterImpi implements IPagingPresenter {
        @Override
        public void onLoadFailed() {

        }

        @Override
        public void onNoData() {

        }
    }
}
