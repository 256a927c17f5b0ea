/*
 * Shows one answer's details and its voice clips. The constructor injects the service and builds a
 * VoiceAdapter from the activity, and the view receives that adapter when attached.
 * loadAnswerDetail fetches the answer, passes it to the view, then fills the adapter with its
 * audios. Download start and finish callbacks from the voice player show toasts.
 */
package com.app.community.mvp.presenter;

import android.app.Activity;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.ReplyDetailsBean;
import com.app.community.http.CommunityService;
import com.app.community.mvp.contract.QAndADetailsView;
import com.app.community.widget.voice.VoiceAdapter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class QAndAReplyDetailsPresenter extends RxPresenter<QAndADetailsView> implements VoicePresenter.IPalyVoice {
    @Autowired
    CommunityService communityService;
    private VoiceAdapter voiceAdapter;

    @Inject
    public QAndAReplyDetailsPresenter(Activity mContext){
        ARouter.getInstance().inject(this);
        voiceAdapter = new VoiceAdapter(mContext);

    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Hands over the adapter built in the constructor, so the view shares the same instance
        // that loadAnswerDetail fills later.
        view.setVoiceAdapter(voiceAdapter);
    }

    public void loadAnswerDetail(String answer_id){
        // The adapter gets the id before the request, so it is set even if the request fails.
        voiceAdapter.setAnswer_id(answer_id);
        addSubscription(communityService.getApiService().getReplyDetails("get_answer_detail",new Ason().put("answer_id", answer_id).toString())
        .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers()).doOnNext(new Action1<ReplyDetailsBean>() {
            @Override
            public void call(ReplyDetailsBean replyDetailsBean) {
                // Runs before the subscriber below, so the view shows the reply before the audios
                // reach the adapter. On error neither step runs and RxErrorAction takes over.
                view.showReply(replyDetailsBean);
            }
        }).subscribe(new Action1<ReplyDetailsBean>() {
            @Override
            public void call(ReplyDetailsBean replyDetailsBean) {
                voiceAdapter.addAll(replyDetailsBean.getAudios());
            }
        },new RxErrorAction()));
    }

    @Override
    public void onDownloadFinish() {
        T.showToast("下载结束");
    }

    @Override
    public void onDownloadStart() {
        T.showToast("开始下载");
    }

    @Override
    public void onDownloadFail() {

    }
}
