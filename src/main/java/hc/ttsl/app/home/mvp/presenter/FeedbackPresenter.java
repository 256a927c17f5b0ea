/*
 * Checks the feedback text and submits it. Text outside 15 to 200 characters gets a toast that
 * states the limit, and nothing is sent. Valid text is posted with the action add_feedback. On
 * success the user sees a thank-you toast and the view is told the feedback was submitted, while
 * errors go to RxErrorAction.
 */
package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.FeedbackView;

import javax.inject.Inject;

import rx.functions.Action1;

public class FeedbackPresenter extends RxPresenter<FeedbackView> {
    @Autowired
    HomeApiService apiService;

    @Inject
    public FeedbackPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void submitFeedback(String content){
        // length counts UTF-16 chars: 14 is rejected and 15 passes, while 200 passes and 201 is
        // rejected. A null content throws NullPointerException here.
        if (content.length() <= 14) {
            T.showToast("请多给点建议吧!至少在15字以上.");
            return;
        } else if (content.length() > 200) {
            T.showToast("不能再多了!字数最多200!");
            return;
        }
        // The body is Ason JSON of the form {"content": text}.
        addSubscription(apiService.getApiService().requestMallSubmit("add_feedback",new Ason().put("content",content).toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        handleResult(result);
                    }

                    void handleResult(String result) {
                        T.showToast("谢谢您的反馈,我们将更好的为您服务!");
                        // The view hears about the submission only after a successful response has
                        // been unwrapped.
                        view.onFeedbackSubmitted();
                    }
                }, new RxErrorAction()));
    }
}
