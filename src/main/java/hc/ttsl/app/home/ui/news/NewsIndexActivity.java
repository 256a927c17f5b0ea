/*
 * The message hub. It shows three unread counts, opens each category's list by route, and offers
 * mark-all-read and delete-all from a drop-down menu. The injected presenter loads the counts and
 * calls back showUnreadCounts, wrapping each request in showLoading and hideLoading. An event on
 * "modify_message_number" reloads the counts.
 */
package hc.ttsl.app.home.ui.news;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.DialogHelp;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityNewsIndexBinding;
import hc.ttsl.app.home.mvp.component.NewsIndexView;
import hc.ttsl.app.home.mvp.presenter.NewsPresenter;
import hc.ttsl.app.home.view.MsgInfoPopWindowWidget;

/**
 * 消息首页: 三类消息的未读数, 点击进入各自的列表; 右上角菜单可全部标为已读或清空消息
 */
@Route(path = "/home/NewsIndexActivity")
public class NewsIndexActivity extends BaseDi2Activity<NewsPresenter, ActivityNewsIndexBinding> implements NewsIndexView {

    /**
     * Created on the first menu tap and reused after that, so its click listeners are attached
     * only once.
     */
    private MsgInfoPopWindowWidget msgPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_index;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleBar.setTitle_text("消息");
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Each label opens its category's list. Those screens reload the counts here indirectly,
        // through the "modify_message_number" event.
        binding.majorText.setOnClickListener(v -> ARouter.getInstance().build("/home/MajorMsgActivity").navigation());
        binding.optometryText.setOnClickListener(v -> ARouter.getInstance().build("/home/VisionMsgActivity").navigation());
        binding.noticeText.setOnClickListener(v -> ARouter.getInstance().build("/home/NoticeMsgActivity").navigation());
        binding.imageView.setOnClickListener(v -> showMsgPopWindow());
        // 列表中读了一条消息后重新取未读数
        presenter.rxManager.on("modify_message_number", o -> presenter.loadMessageCount());
        // The subscription above is registered before this first load, so a change posted while
        // the screen is open is not missed.
        presenter.loadMessageCount();
    }

    void showMsgPopWindow() {
        // Building the window lazily means a user who never opens the menu never creates it.
        if (msgPopWindow == null) {
            msgPopWindow = new MsgInfoPopWindowWidget(activity);
            msgPopWindow.setFirstClickListener(v -> presenter.markAllRead());
            msgPopWindow.setSecondClickListener(v -> presenter.deleteAllMessages());
        }
        msgPopWindow.showAsDropDown(binding.imageView);
    }

    /**
     * 三类未读数: 重要消息, 通知消息, 验光服务消息
     */
    @Override
    public void showUnreadCounts(int major, int notice, int optometry) {
        // For example, counts 2, 0, 5 read 重要消息(2), 通知消息(0) and 验光服务(5). The third argument goes
        // to optometryText even though that label sits second in the parameter list's meaning.
        binding.majorText.setText("重要消息(" + major + ")");
        binding.noticeText.setText("通知消息(" + notice + ")");
        binding.optometryText.setText("验光服务(" + optometry + ")");
    }

    /**
     * 请求开始时显示等待框
     */
    @Override
    public void showLoading() {
        DialogHelp.init().show(activity);
    }

    /**
     * 请求结束时关闭等待框
     */
    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }
}
