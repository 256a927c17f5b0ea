/*
 * Runs the question-payment step without showing payment details of its own: on start it reads the
 * doctor list and a "source" extra from the intent and asks the OrderPresenter either to create an
 * order for an existing question or to submit a new question. The presenter then calls back
 * through OrderView. onOrderCreated reads "source" again and routes the user onward. returnToMain
 * sends the user home. The showLoading and hideLoading callbacks drive one shared DialogHelp
 * dialog on the UI thread.
 */
package com.app.community.ui.pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.bean.SubmitModel;
import com.app.community.databinding.ActivityPayZearBinding;
import com.app.community.mvp.contract.OrderView;
import com.app.community.mvp.presenter.OrderPresenter;
import com.app.community.ui.problem.ProblemSubmitActivity;
import com.githang.statusbar.StatusBarCompat;
import com.lib.framework.base.AppManager;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.help.DialogHelp;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * ARouter path by which other screens open this activity with the intent extras read below.
 */
@Route(path = "/community/PayZearActivity")
public class PayZearActivity extends BaseDi2Activity<OrderPresenter
        , ActivityPayZearBinding>
        implements OrderView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_zear;
    }

    @Override
    protected void initView() {
        // Must run before initData, because the injector sets the presenter field used there.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The doctor list comes from the JSON extra "recordDoctorInformation" and is passed to the
        // presenter in both branches.
        List<DoctorInfoModel> doctorInfos = JSON.parseArray(getIntent().getStringExtra("recordDoctorInformation")
                , DoctorInfoModel.class);


        String source = getIntent().getStringExtra("source");
        // Only the exact value "not_close" takes this branch; a missing, empty or other source
        // submits a new question instead.
        if (!TextUtils.isEmpty(source) && TextUtils.equals(source, "not_close")) {
            // Creates an order for an already existing question, identified by the "question_id"
            // extra.
            presenter.createQuestionOrder(getIntent().getStringExtra("question_id"), doctorInfos);

        } else {
            // The whole question is rebuilt from the JSON extra "submitModel" and submitted with
            // the doctor list and the flag true.
            SubmitModel submitModel = JSON.parseObject(getIntent().getStringExtra("submitModel")
                    , SubmitModel.class);
            presenter.submitQuestion(submitModel, doctorInfos, true);

        }


    }


    @Override
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent so the layout shows through it.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onOrderCreated(String orderId) {
        // Reread from the intent so this choice matches the branch initData took.
        String source = getIntent().getStringExtra("source");
        if (TextUtils.equals(source, "not_close")) {
            // Publishes the "answer_id" extra under the event key "UPDATA_answer_id" for
            // subscribers; orderId is not used in this branch.
            presenter.rxManager.post("UPDATA_answer_id", getIntent().getStringExtra("answer_id"));
            // Note the mapping: the "answer_id" route extra is filled from the "answer_data"
            // intent extra, and "msg" from "question_data".
            ARouter.getInstance().build("/community/ReplyDetailsActivity")
                    .withString("answer_id", getIntent().getStringExtra("answer_data"))
                    .withString("msg", getIntent().getStringExtra("question_data"))
                    .navigation(activity, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // This screen finishes only on arrival, so if routing is lost or
                            // interrupted it stays open.
                            finish();
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
        } else {
            // Opens the consultation screen for the new order, passing orderId and the int type 1.
            ARouter.getInstance().build("/business/OrderConsultationActivity")
                    .withString("orderId", orderId)
                    .withInt("type", 1)
                    .navigation(activity, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // Wraps the call to finishActivitiesAbove with ProblemSubmitActivity
                            // in a one-item Observable run through RxUtil.applySchedulers; the
                            // empty string item only triggers the call.
                            Observable.just("")
                                    .doOnNext(new Action1<String>() {
                                        @Override
                                        public void call(String s) {
                                            AppManager.getInstance().finishActivitiesAbove(ProblemSubmitActivity.class);
                                        }
                                    })
                                    .compose(RxUtil.applySchedulers())
                                    .subscribe(new Action1<String>() {
                                        // The subscriber ignores the item; subscribing is what
                                        // makes the doOnNext step run.
                                        @Override
                                        public void call(String s) {

                                        }
                                    });

                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
        }

    }

    /**
     * Hides the loading dialog shown by showLoading; posted to the UI thread because the presenter
     * may call from another thread.
     */
    @Override
    public void hideLoading() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                DialogHelp.init().hide();

            }
        });


    }

    /**
     * No-op: this screen shows no payment data.
     */
    @Override
    public void showPayment(String data) {
    }

    /**
     * No-op: this screen shows no price.
     */
    @Override
    public void showPrice(SpannableStringBuilder showPrice) {
    }

    @Override
    public void returnToMain() {
        // Navigates home; the tab-selection event and finish happen only once the route arrives.
        ARouter.getInstance().build("/home/MainActivity")
                .navigation(activity, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // Posts the value 1 under the "MAIN_SELECT" event key, then closes this
                        // screen.
                        presenter.rxManager.post("MAIN_SELECT", 1);
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });

    }

    /**
     * Shows the plain loading dialog while the order is processed; the message is not read.
     */
    @Override
    public void showLoading(String message) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                DialogHelp.init().show(activity);

            }
        });
    }
}
