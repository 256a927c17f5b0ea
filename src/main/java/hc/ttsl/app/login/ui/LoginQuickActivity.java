/*
 * Drives the quick login screen: a phone number plus SMS code form, a WeChat authorization button,
 * and links to registration, password login and the clause page. User actions become RxBinding
 * streams in bindEvents and go to the injected LoginQuickPresenter. The presenter answers through
 * LoginQuickContract.View callbacks such as showLoading, startCountdown and finishLogin. WeChat
 * results come in as BaseResp events on the presenter's rxManager under the "WXEntryActivity" tag,
 * and a successful authorization passes its code to presenter.weixinLogin. Most page changes are
 * posted on that same rxManager as route strings, except the bind-phone step, which is pushed here
 * with start.
 */
package hc.ttsl.app.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.BaseApp;
import com.lib.framework.base.AppManager;
import com.lib.framework.utils.T;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.FragmentEvent;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.base.BaseDiFragment;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.databinding.ActivityLoginQuickBinding;
import hc.ttsl.app.login.mvp.contract.LoginQuickContract;
import hc.ttsl.app.login.mvp.presenter.LoginQuickPresenter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * The presenter is only set by the injection in initView, and wxApi stays null until initWxApi
 * runs from initData, so both must be in place before any event stream fires.
 */
public class LoginQuickActivity extends BaseDiFragment<LoginQuickPresenter, ActivityLoginQuickBinding> implements LoginQuickContract.View {

    //微信api
    private IWXAPI wxApi;

    /**
     * This is the only place the isGoToMain argument is written, and onLeftClick reads it through
     * getArguments(). A fragment built with the bare constructor has no arguments Bundle to read.
     */
    public static LoginQuickActivity newInstance(boolean isGoToMain) {
        LoginQuickActivity fragment = new LoginQuickActivity();
        Bundle args = new Bundle();
        args.putBoolean("isGoToMain", isGoToMain);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_quick;
    }

    @Override
    protected void initView() {
        // Every later step uses presenter, including presenter.rxManager in bindEvents, so this
        // injection has to happen before initData is reached.
        getFragmentComponent().injectLoginQuickActivity(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initInputs goes first because it creates wxApi, which the WeChat click handler set up in
        // bindEvents dereferences.
        initInputs();

        bindEvents();
    }

    /**
     * --------------------------------------------------------------------------------------------
     *  -- 事件
     *  ------------------------------------------------------------------------------------------
     */
    private void bindEvents() {
        // The payload posted under this tag must be a BaseResp or the cast below throws. Responses
        // that are not SendAuth.Resp are ignored.
        presenter.rxManager.on("WXEntryActivity", new Action1() {
            @Override
            public void call(Object o) {
                BaseResp response = (BaseResp) o;
                if (response instanceof SendAuth.Resp) {
                    // Zero means no message, so error codes other than the three handled below
                    // still close the loading dialog but show no toast.
                    int code = 0;
                    if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                        // On success, only type 1 is acted on: its auth code goes to the presenter
                        // to carry the login on, and any other type is dropped.
                        switch (response.getType()) {
                            // 1: 授权登录
                            case 1:
                                presenter.weixinLogin(((SendAuth.Resp) response).code);
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (response.errCode) {
                            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                                code = R.string.errcode_deny;
                                break;
                            case BaseResp.ErrCode.ERR_USER_CANCEL:
                                code = R.string.errcode_cancel;
                                break;
                            case BaseResp.ErrCode.ERR_UNSUPPORT:
                                code = R.string.errcode_unsupported;
                                break;
                            default:
                                break;
                        }
                        // Closes the non-cancelable dialog that onWechatLoginClick shows, so a
                        // denied, cancelled or unsupported authorization does not leave the screen
                        // blocked.
                        DialogHelp.init().hide();
                        if (code != 0) {
                            T.showToast(LoginQuickActivity.this.getString(code));
                        }
                    }
                }
            }
        });

        // The focus streams, like every stream here, are unsubscribed at DESTROY_VIEW, so they
        // stop calling into binding once its views are torn down.
        RxView.focusChanges(binding.phoneInput)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    onPhoneFocusChanged(aBoolean);
                }
            });
        RxView.focusChanges(binding.codeInput)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    onCodeFocusChanged(aBoolean);
                }
            });


        // The back arrow image is set only when AppManager's activity list is non-empty; with an
        // empty list the title bar keeps its default left button.
        if (AppManager.getInstance().getActivityList().size() != 0) {
            binding.titleBar.setLeft_button_imageId(R.drawable.icon_left_black);

        }
        // 头部展示
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onRightClick() {
                // Registration is not opened here; the route string is posted under
                // Show_Fragment_To_Go for a subscriber of the presenter's rxManager to act on.
                presenter.rxManager.post("Show_Fragment_To_Go", "/login/RegisterActivity");
            }

            @Override
            public void onLeftClick() {
                // When isGoToMain is true, the main screen is opened first; when it is false, the
                // host activity simply closes.
                if (getArguments().getBoolean("isGoToMain")) {
                    // The host activity is finished only in onArrival, after navigation to the
                    // main screen; the other callbacks do nothing, so the login screen stays open
                    // if navigation does not reach c.
                    ARouter.getInstance().build("/home/MainActivity").greenChannel().navigation(LoginQuickActivity.this._mActivity, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            getActivity().finish();
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
                } else {
                    getActivity().finish();
                }
            }
        });

        RxView.clicks(binding.agreementBinding.rootLayout)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    openClause(aVoid);
                }
            });
        // throttleFirst lets the first click through and drops the rest for two seconds. Clicks at
        // 0 s, 1 s and 2.5 s send requests at 0 s and 2.5 s only.
        RxView.clicks(binding.getCodeButton)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onGetCodeClick(aVoid);
                }
            });
        RxView.clicks(binding.loginButton)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onQuickLoginClick(aVoid);
                }
            });
        RxView.clicks(binding.rightText)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onPasswordLoginClick(aVoid);
                }
            });
        RxView.clicks(binding.weixinImage)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onWechatLoginClick(aVoid);
                }
            });
    }

    /**
     * The hint shows only when the field is unfocused and empty. Leaving an empty field shows it,
     * leaving one that holds "138" hides it, and gaining focus always hides it.
     */
    void onPhoneFocusChanged(Boolean isFocused) {
        UView.applyTintColors(binding.dividerOne, binding.phoneHint, isFocused);
        binding.phoneHint.setVisibility(!isFocused && TextUtils.isEmpty(binding.phoneInput.getText()) ? View.VISIBLE : View.GONE);
    }

    void onCodeFocusChanged(Boolean isFocused) {
        UView.applyTintColors(binding.dividerTwo, binding.codeHint, isFocused);
        binding.codeHint.setVisibility(!isFocused && TextUtils.isEmpty(binding.codeInput.getText()) ? View.VISIBLE : View.GONE);
    }


    void openClause(Void v) {
        ClauseActivity.start(_mActivity);
    }
    void onGetCodeClick(Void v) {
        presenter.sendVerifyCode();
    }
    void onQuickLoginClick(Void v) {
        presenter.quickLogin();
    }
    void onPasswordLoginClick(Void v) {
        // Password login is reached the same way as registration, by posting its route under
        // Show_Fragment_To_Go.
        presenter.rxManager.post("Show_Fragment_To_Go", "/login/LoginActivity");
    }
    void onWechatLoginClick(Void v) {
        // Without the WeChat app installed, no request is sent and only a toast appears.
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req localReq = new SendAuth.Req();
            // The scope asks for user-info authorization, which the WXEntryActivity handler later
            // receives as a SendAuth.Resp.
            localReq.scope = "snsapi_userinfo";
            localReq.state = "diandi_wx_login";
            // sendReq reports whether the request was handed off, and the blocking dialog is shown
            // only then. The WXEntryActivity handler hides it on an error response.
            boolean b = wxApi.sendReq(localReq);
            if (b) {
                DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setCancel(false).setMsg("启动微信中"));
            }
        } else {
            T.showToast("未安装微信客户端");
        }
    }

    private void initInputs() {
        // The login button starts disabled, and UView.bindTextViewEnabled then ties its state to
        // the phone and code inputs.
        UView.setEnabledState(binding.loginButton, false);
        UView.bindTextViewEnabled(binding.loginButton, new EditText[] {binding.phoneInput, binding.codeInput});

        initWxApi();
    }

    @Override
    public void showLoginInfo(LoginInfoData loginInfo) {
        // Sets the layout's loginInfo binding variable to what the presenter delivers.
        binding.setLoginInfo(loginInfo);
    }

    @Override
    public void showLoading() {
        DialogHelp.init().show(new DialogHelp.Builder(_mActivity).setMsg("加载数据中..."));
    }

    @Override
    public void startCountdown() {
        // The code countdown starts once the code has been sent.
        binding.getCodeButton.start();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with stop in onSupportInvisible, so the code button's countdown is halted while
        // this page is hidden and resumed when it shows again.
        binding.getCodeButton.resume();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        binding.getCodeButton.stop();
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    public void finishLogin() {
        // Completion is posted under Do_Finish_Something with the main route; closing or
        // navigating is left to whoever subscribes to that tag.
        presenter.rxManager.post("Do_Finish_Something", "/home/MainActivity");
    }

    @Override
    public void openSetPasswordPage() {
        // Opens the set-password page through the same route-posting mechanism as the other page
        // changes.
        presenter.rxManager.post("Show_Fragment_To_Go", "/login/LoginFistActivity");
    }


    /***
     *  ==== update ui ====
     */
    @Override
    public void openBindPhonePage(String openId) {
        // A WeChat account without a phone number moves on to the page that binds one, carrying
        // the open id.
        start(LoginFistByThreeActivity.newInstance(openId));
    }

    /***
     *  ==== init weixin ====
     */
    private void initWxApi() {
        // Creates the WeChat API with the application context, and true turns on signature
        // checking. registerApp must run before onWechatLoginClick calls sendReq.
        wxApi = WXAPIFactory.createWXAPI(BaseApp.getInstance().getContext(), "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
