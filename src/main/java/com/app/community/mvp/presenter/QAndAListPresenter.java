/*
 * Loads the answers to one question into a paged list and keeps their paid state current. Setting
 * a question id starts the first load. loadPage requests the answer list for that id and picks the
 * user or system answers by sourceType. On page 1 it resets the adapter with a header item, then
 * appends one item per answer. A broadcast listener registered in the constructor updates matching
 * items when an answer is paid.
 */
package com.app.community.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.bean.MajorTypeBean;
import com.app.community.bean.ReplyModel;
import com.app.community.http.CommunityService;
import com.app.community.item.QAndAListHeadItem;
import com.app.community.item.ReplyListItem;
import com.app.community.mvp.RxPresenterByPaging;
import com.app.community.mvp.contract.ReplyView;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class QAndAListPresenter extends RxPresenterByPaging<ReplyView> {
    @Autowired
    CommunityService communityService;
    /**
     * Sent as question_id in every request; set it through setQuestionId, which also starts the
     * load.
     */
    private String questionId;
    /**
     * A value of 0 selects the users list from the response; any other value selects the systems
     * list. Defaults to 0.
     */
    private int sourceType;

    /**
     * Stores the id before calling firstLoad so that the load which follows requests this
     * question. Call setSourceType first if the first page should use a non-default source.
     */
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
        super.firstLoad();
    }

    @Inject
    public QAndAListPresenter(){
        // Injection runs first so that communityService is in place before any load.
        ARouter.getInstance().inject(this);
        // Marks the answer with the broadcast id as paid
        rxManager.on("UPDATA_answer_id", new Action1() {
            @Override
            public void call(Object o) {
                // Checks every item rather than stopping at the first match. The broadcast value
                // is compared through String.valueOf, so a numeric 42 matches the answer id "42".
                for (MultiTypeAdapter.IItem item : adapter.getItems()) {
                    if(item instanceof ReplyListItem){
                        ReplyListItem replyListItem = (ReplyListItem) item;
                        if(TextUtils.equals(replyListItem.getReply().getAnswer_id(),String.valueOf(o))){
                            replyListItem.getReply().setPay_status(1);
                            adapter.notifyItemChanged(adapter.findPos(replyListItem));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadPage(final int pageIndex) {
        super.loadPage(pageIndex);
        // The request body holds only question_id. pageIndex only decides below whether the list
        // is reset.
        addSubscription(communityService.getApiService().getMajorTypeById("get_answer_list",new Ason().put("question_id", questionId).toString())
                .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers()).compose(RxUtil.applySchedulers())
                .subscribe(new Action1<MajorTypeBean>() {
                    @Override
                    public void call(MajorTypeBean replyBean) {
                        // The tag is set before the empty check, so it is updated even when no
                        // answers come back.
                        adapter.setTag(replyBean.questions);
                        List<ReplyModel> list ;
                        if(sourceType == 0){
                            list = replyBean.getUsers();
                        }else {
                            list = replyBean.getSystems();
                        }
                        // A null or empty list shows the EMPTY state and returns without calling
                        // onItemsLoaded or clearing the adapter, so items from earlier pages stay.
                        if(list == null || list.size() ==0 ){
                            view.showState("EMPTY");
                            return;
                        }
                        // Page 1 starts a fresh list: old items are removed and the header built
                        // from the question goes in first, so the answers follow it.
                        if(pageIndex == 1){
                            adapter.clearItems();
                            adapter.addItem(new QAndAListHeadItem(replyBean.questions,adapter));
                        }
                        // Items are added as side effects, and count passes the number
                        // of added answers, excluding the header, to onItemsLoaded.
                        Observable.from(list)
                                .map(new Func1<ReplyModel, ReplyListItem>() {
                                    @Override
                                    public ReplyListItem call(ReplyModel m) {
                                        return new ReplyListItem(m,adapter);
                                    }
                                }).doOnNext(new Action1<ReplyListItem>() {
                                    @Override
                                    public void call(ReplyListItem item) {
                                        adapter.addItem(item);
                                    }
                                })
                                .compose(RxUtil.applySchedulers())
                                .count()
                                .subscribe(new Action1<Integer>() {
                                    @Override
                                    public void call(Integer integer) {
                                        // With five answers on page 1, the adapter ends up holding
                                        // six items but this receives 5.
                                        onItemsLoaded(integer);
                                    }
                                }, new RxErrorActionByPaging(QAndAListPresenter.this));
                    }
                }, new RxErrorActionByPaging(QAndAListPresenter.this)));
    }

    /**
     * Only stores the value; it takes effect on the next loadPage and does not reload by itself.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
