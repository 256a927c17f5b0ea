/*
 * Shows the user's messages of one type as a paged list. setMessageType chooses the type and
 * restarts paging, and each loadPage then fetches 15 messages. buildItems decides which messages
 * show a date header and appends one item per message to the shared adapter, and onDataLoaded
 * receives the count. Tapping a message whose status is "0" first sends a request to mark it read
 * and then calls handleRemark. Any other status calls handleRemark at once, which opens a page
 * chosen by the message's remark.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.AppManager;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.MsgInfoModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.JudgeDataInterface;
import hc.ttsl.app.home.item.MajorMsgItem;
import hc.ttsl.app.home.item.NoticeMsgItem;
import hc.ttsl.app.home.item.VisionMsgItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class MajorMsgPresenter extends RxPresenterByPaging<IPagingView> {
    /**
     * This stays 0 until setMessageType is called, and createItem maps 0 to the empty placeholder
     * item.
     */
    private int messageType;
    @Autowired
    HomeApiService apiService;


    /**
     * The constructor only runs the ARouter injection, so apiService is set before loadPage needs
     * it.
     */
    @Inject
    public MajorMsgPresenter(Activity activity) {
        ARouter.getInstance().inject(this);
    }

    /**
     * 设置消息类型并刷新列表
     *
     * @param messageType
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
        // The type is stored before the refresh starts, because the request built in loadPage
        // reads messageType.
        super.startRefresh();
    }

    @Override
    public void loadPage(int pageNumber) {
        super.loadPage(pageNumber);

        // Each page asks for at most 15 messages, using the 1-based pageNumber received from the
        // base class.
        addSubscription(
                apiService.getApiService().getMessages("get_my_message",
                        new Ason()
                                .put("type", messageType)
                                .put("page", pageNumber)
                                .put("page_line", 15)
                                .toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .flatMap(o -> {
                            // buildItems appends the items to the adapter as a side effect and
                            // emits the item list, so only its size goes on to onDataLoaded.
                            return buildItems(pageNumber, (List) o);
                        })
                        .map(list -> ((List) list).size())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(o -> onDataLoaded((int) o), new RxErrorActionByPaging(this))
        );

    }


    /**
     * 比较相邻消息的创建时间，设置isShow后生成item
     */
    Observable buildItems(int pageNumber, List list) {
        // Page 1 clears old items so a refresh starts empty. Later pages keep the existing items,
        // and the first new message is compared against the last of them.
        if (pageNumber == 1) {
            adapter.clearItems();
        }
        int len = list.size();
        for (int i = 0; i < len; i++) {
            // isShow is true when the earlier neighbour's day start is later than this message's
            // day start, which suits a newest-first list. For example, a message on day D
            // following one on day D+1 gives tempDate > msgDate, so isShow is true, while two
            // messages on the same day compare equal, giving false. The first message on an empty
            // adapter always shows.
            if (i == 0 && adapter.getItemCount() == 0) {
                ((MsgInfoModel) list.get(i)).isShow = true;
            } else if (i == 0) {
                long msgDate = DateUtils.toDayStartMillis(((MsgInfoModel) list.get(i)).getCreate_time());
                // This requires the last adapter item to implement JudgeDataInterface; its sort
                // key is converted to a day start the same way as create_time.
                long tempDate = DateUtils.toDayStartMillis(((JudgeDataInterface) adapter.getItems().get(adapter.getItemCount() - 1)).getSortKey());
                ((MsgInfoModel) list.get(i)).isShow = tempDate > msgDate;
            } else {
                long msgDate = DateUtils.toDayStartMillis(((MsgInfoModel) list.get(i)).getCreate_time());
                long tempDate = DateUtils.toDayStartMillis(((MsgInfoModel) list.get(i - 1)).getCreate_time());
                ((MsgInfoModel) list.get(i)).isShow = tempDate > msgDate;
            }
        }
        // Each message is turned into an item and appended to the adapter as it is emitted; toList
        // then emits all items once the source completes.
        return Observable.from(list)
                .map(o -> createItem((MsgInfoModel) o))
                .doOnNext(o -> addItem((MultiTypeAdapter.IItem) o))
                .toList();
    }


    /**
     * @param msgInfoModel
     * @return
     * @desc 按消息类型创建下面三种ITEM中的一种，其他类型返回空item。
     */
    MultiTypeAdapter.IItem createItem(MsgInfoModel msgInfoModel) {
        // Types 1, 2 and 3 give the major, vision and notice items, and only these carry click
        // handling. Any other type falls through to the empty item below.
        if (messageType == 1) {
            // 重大消息
            return new MajorMsgItem(msgInfoModel, adapter, new MultiTypeAdapter.OnClickItem() {

                @Override
                public void onClick(MultiTypeAdapter.IItem item) {
                    MajorMsgItem majorMsgItem = (MajorMsgItem) item;
                    // Status "0" sends the mark-as-read request before navigating; any other
                    // status navigates straight away.
                    if (TextUtils.equals(majorMsgItem.getMsg().getStatus(), "0")) {
                        markAsRead(majorMsgItem, majorMsgItem.getMsg());
                    } else {
                        handleRemark(majorMsgItem.getMsg());
                    }
                }
            });
        } else if (messageType == 2) {
            // 视觉消息
            return new VisionMsgItem(msgInfoModel, adapter, new MultiTypeAdapter.OnClickItem() {
                @Override
                public void onClick(MultiTypeAdapter.IItem item) {
                    VisionMsgItem majorMsgItem = (VisionMsgItem) item;
                    if (TextUtils.equals(majorMsgItem.getMsgInfo().getStatus(), "0")) {
                        markAsRead(majorMsgItem, majorMsgItem.getMsgInfo());
                    } else {
                        handleRemark(majorMsgItem.getMsgInfo());
                    }
                }
            });
        } else if (messageType == 3) {
            // 通知消息
            return new NoticeMsgItem(msgInfoModel, new MultiTypeAdapter.OnClickItem() {
                @Override
                public void onClick(MultiTypeAdapter.IItem item) {
                    NoticeMsgItem noticeMsgItem = (NoticeMsgItem) item;
                    if (TextUtils.equals(noticeMsgItem.getMsgInfo().getStatus(), "0")) {
                        markAsRead(noticeMsgItem, noticeMsgItem.getMsgInfo());
                    } else {
                        handleRemark(noticeMsgItem.getMsgInfo());
                    }
                }
            });
        }
        // 空item
        return new MultiTypeAdapter.IItem() {
            @Override
            public int getLayout() {
                return R.layout.item_emtyp;
            }

            @Override
            public int getVariableId() {
                return BR.item;
            }
        };

    }

    void addItem(MultiTypeAdapter.IItem iItem) {
        adapter.addItem(iItem);
    }

    /**
     * @desc 把消息标记为已读，再跳转至业务页面
     */
    private void markAsRead(MultiTypeAdapter.IItem iItem, MsgInfoModel msgInfoModel) {
        // This is a single request carrying the message_id. The item is updated only after the
        // request succeeds.
        addSubscription(apiService.getApiService()
                .requestMallUpdate("old_my_message",
                        new Ason()
                                .put("message_id", msgInfoModel.getMessage_id())
                                .toString())
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        onMarkedRead((String) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still navigates, so the tap is not lost, but the
                        // message keeps its old status.
                        handleRemark(msgInfoModel);
                    }

                    public void onMarkedRead(String result) {
                        // The local status becomes "1", so the next tap skips the request. The
                        // item is redrawn at its adapter position, and a modify_message_number
                        // event with the value 1 goes to other listeners over rxManager.
                        msgInfoModel.setStatus("1");

                        adapter.notifyItemChanged(adapter.findPos(iItem));
                        // 刷新未读消息数量
                        rxManager.post("modify_message_number", 1);
                        handleRemark(msgInfoModel);
                    }
                })
        );
    }


    /**
     * @desc 跳转至业务页面
     */
    private void handleRemark(MsgInfoModel msgInfoModel) {
        // api_link is parsed as a JSON object, and each case below reads only the keys it needs
        // from it.
        Ason remarkData = new Ason(msgInfoModel.getApi_link());
        // A switch on a null String throws NullPointerException. Unknown remarks, and the cases
        // that contain only break, do nothing.
        switch (msgInfoModel.getRemark()) {
            case "WELCOME_INTO_TTSL":
                break;
            case "MALL_OPTOMETRY_SERVER":
                // Three different remarks open the same order details page, passing order_id as
                // the "data" extra.
                ARouter.getInstance().build("/business/OrderOptometryDetailsActivity")
                        .withString("data", remarkData.getString("order_id"))
                        .navigation();
                break;
            case "USER_MEMBER_OPTOMETRY_ORDER":
                ARouter.getInstance().build("/business/OrderOptometryDetailsActivity")
                        .withString("data", remarkData.getString("order_id"))
                        .navigation();
                break;
            case "USER_MODIFY_CELLPHONE":
                break;
            case "USER_BIND_RECOMMEND":
                break;
            case "OHTER_USER_BIND_RECOMMEND":
                break;
            case "MEMBER_OPTOMETRY_ORDER":
                ARouter.getInstance().build("/business/OrderOptometryDetailsActivity")
                        .withString("data", remarkData.getString("order_id"))
                        .navigation();
                break;
            case "ARCHIVES_OPTOMETRY":
                break;
            case "ARCHIVES_ELECTRONIC":
                // These four values are staged in OverallDataSingleton before navigating, because
                // the route itself carries no extras.
                OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
                OverallDataSingleton.getInstance().put("VISION_TEST_IMAGE_OPTOMETRY_ID_", 2);
                OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", remarkData.getString("electronic_id"));
                OverallDataSingleton.getInstance().put("vision_test_data_", remarkData.getString("optometry_id") );
                ARouter.getInstance().build("/vision/CaseDetails2Activity")
                        .navigation();
                break;
            case "QUESTION_ANSWER":
                // This closes the open activities except those exempted by AppManager, then posts
                // MAIN_SELECT with the value 1 over rxManager.
                AppManager.getInstance().finishActivitiesExceptNoKill();
                rxManager.post("MAIN_SELECT", 1);
                break;
        }
    }
}
