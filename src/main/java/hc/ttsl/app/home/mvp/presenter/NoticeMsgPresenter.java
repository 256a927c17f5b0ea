package hc.ttsl.app.home.mvp.presenter;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.bean.MsgInfoModel;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.item.NoticeMsgItem;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.RxPresenterByPaging;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Pages the notice message list into the shared adapter, marking unread messages read before
 * opening their detail.
 */
public class NoticeMsgPresenter extends RxPresenterByPaging<IPagingView> {
    @Autowired
    HomeApiService apiService;

    @Inject
    public NoticeMsgPresenter() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Never assigned here, so every list request sends the default type value.
     */
    private int type;

    @Override
    public void loadPage(int pageNumber) {
        super.loadPage(pageNumber);
        addSubscription(
                apiService.getApiService()
                        .getMessages("get_my_message", new Ason().put("type", type).put("page", pageNumber).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .flatMap(list -> processPage(pageNumber, (List<MsgInfoModel>) list))
                        .count()
                        .compose(RxUtil.applySchedulers())
                        .subscribe(itemCount -> onDataLoaded((Integer) itemCount), new RxErrorActionByPaging(this))
        );
    }

    /**
     * Returns an Observable that emits the number of items added for this page.
     */
    Observable processPage(int pageNumber, List<MsgInfoModel> list) {
        if (pageNumber == 1) {
            adapter.clearItems();
        }
        return Observable.from(list)
                .map(msg -> buildItem(msg))
                .doOnNext(item -> addItem((NoticeMsgItem) item));
    }

    NoticeMsgItem buildItem(MsgInfoModel msg) {
        NoticeMsgItem item = new NoticeMsgItem(msg, new MultiTypeAdapter.OnClickItem() {
            @Override
            public void onClick(MultiTypeAdapter.IItem item) {
                NoticeMsgItem nmi = (NoticeMsgItem) item;
                // A status of "0" means unread; any other value, including null, goes straight to
                // the detail screen.
                if (TextUtils.equals(nmi.getMsgInfo().getStatus(), "0")) {
                    markAsRead(nmi);
                } else {
                    navigateToDetail(nmi.getMsgInfo());
                }
            }
        });
        return item;
    }

    void addItem(NoticeMsgItem item) {
        adapter.addItem(item);
    }

    private void markAsRead(final NoticeMsgItem item) {
        final MsgInfoModel model = item.getMsgInfo();
        addSubscription(
                apiService.getApiService()
                        .requestMallUpdate("old_my_message", new Ason().put("message_id", model.getMessage_id()).toString())
                        .compose(RxUtil.handleResult())
                        .compose(RxUtil.applySchedulers())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The detail screen still opens when the read request fails, but
                                // the item stays marked unread.
                                navigateToDetail(model);
                            }

                            @Override
                            public void onNext(Object o) {
                                handleResult((String) o);
                            }

                            private void handleResult(String str) {
                                // The local status is set to "1" so the next tap skips the read
                                // request.
                                model.setStatus("1");
                                adapter.notifyItemChanged(adapter.findPos(item));
                                // Tells other screens to decrease their unread count by one.
                                rxManager.post("modify_message_number", 1);
                                navigateToDetail(model);
                            }
                        })
        );
    }

    /**
     * Only ARCHIVES_ELECTRONIC opens a screen; ARCHIVES_OPTOMETRY and any other remark do nothing.
     */
    private void navigateToDetail(MsgInfoModel model) {
        Ason json = new Ason(model.getApi_link());
        // A null remark would throw here, because a switch on a String calls hashCode.
        switch (model.getRemark()) {
            case "ARCHIVES_ELECTRONIC":
                // These shared values must be set before navigating, since the detail activity is
                // opened with no extras.
                OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
                OverallDataSingleton.getInstance().put("VISION_TEST_IMAGE_OPTOMETRY_ID_", 2);
                OverallDataSingleton.getInstance().put("CASE_TEST_IMAGE_ELECTRONIC_ID", json.getString("electronic_id"));
                OverallDataSingleton.getInstance().put("vision_test_data_", json.getString("optometry_id"));
                ARouter.getInstance().build("/vision/CaseDetails2Activity").navigation();
                break;
            case "ARCHIVES_OPTOMETRY":
                break;
        }
    }

}
