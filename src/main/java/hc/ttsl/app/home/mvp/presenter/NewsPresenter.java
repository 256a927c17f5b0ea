package hc.ttsl.app.home.mvp.presenter;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.NewsIndexView;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Holds the three unread counters for the message index and pushes them to the view together after
 * every change.
 */
public class NewsPresenter extends RxPresenter<NewsIndexView> {
    @Autowired
    HomeApiService apiService;

    /**
     * Counts start at zero and are only replaced by a server result or reset to zero by
     * markAllRead or deleteAllMessages.
     */
    public int professionalMessageCount;
    public int noticeMessageCount;
    public int optometryMessageCount;

    @Inject
    public NewsPresenter() {
        ARouter.getInstance().inject(this);
    }

    public void markAllRead() {
        // An empty message_id is sent; the reset below treats the call as applying to every
        // message.
        addSubscription(
                apiService.getApiService().requestMallUpdate("old_my_message", new Ason().put("message_id", "").toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String str) {
                                handleResult(str);
                            }

                            private void handleResult(String str) {
                                T.showToast("设置完成");
                                // All three counters are cleared locally only after the server
                                // reports success; on error they keep their previous values.
                                professionalMessageCount = 0;
                                noticeMessageCount = 0;
                                optometryMessageCount = 0;
                                view.showUnreadCounts(professionalMessageCount,noticeMessageCount,optometryMessageCount);
                                // 首页消息红点
                                rxManager.post("message_number", 0);
                            }
                        }, new RxErrorAction())
        );
    }

    /**
     * Same request shape as markAllRead, with an empty message_id, and the same local reset on
     * success.
     */
    public void deleteAllMessages() {
        addSubscription(
                apiService.getApiService()
                        .requestMallDelete("del_my_message", new Ason().put("message_id", "").toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String str) {
                                handleResult(str);
                            }

                            private void handleResult(String str) {
                                T.showToast("设置完成");
                                professionalMessageCount = 0;
                                noticeMessageCount = 0;
                                optometryMessageCount = 0;
                                view.showUnreadCounts(professionalMessageCount,noticeMessageCount,optometryMessageCount);
                                // 首页消息红点
                                rxManager.post("message_number", 0);
                            }
                        }, new RxErrorAction())
        );
    }


    /**
     * Loads the unread counts; the loading dialog shows while the request runs and hides when it
     * ends.
     */
    public void loadMessageCount() {
        addSubscription(apiService.getApiService()
                .requestMallStatus("get_my_message_number")
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        handleResult(str);
                    }

                    private void handleResult(String str) {
                        Ason ason = new Ason(str);
                        // Each count comes from one named field of the response body, for example
                        // professional_message 3 sets professionalMessageCount to 3.
                        professionalMessageCount = ason.getInt("professional_message");
                        noticeMessageCount = ason.getInt("notice_message");
                        optometryMessageCount = ason.getInt("optometry_message");
                        view.showUnreadCounts(professionalMessageCount,noticeMessageCount,optometryMessageCount);
                        rxManager.post("message_number", professionalMessageCount + noticeMessageCount + optometryMessageCount);
                    }
                }, new RxErrorAction())
        );
    }

}
