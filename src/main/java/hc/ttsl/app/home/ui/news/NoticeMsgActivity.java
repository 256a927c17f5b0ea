/*
 * Reuses the whole MajorMsgActivity screen for notices, changing only the title and the message
 * type passed to the presenter (3 instead of 1).
 */
package hc.ttsl.app.home.ui.news;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 通知消息
 */
@Route(path = "/home/NoticeMsgActivity")
public class NoticeMsgActivity extends MajorMsgActivity {

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }

    @Override
    protected String getTitleText() {
        return "通知消息";
    }

    @Override
    protected int getMessageType() {
        return 3;
    }
}
