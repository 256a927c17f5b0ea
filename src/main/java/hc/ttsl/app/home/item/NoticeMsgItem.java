/*
 * Wraps one MsgInfoModel as a notice message row. It gives the layout a formatted creation time
 * and a read flag, and forwards taps to an optional listener. Through JudgeDataInterface it feeds
 * MsgAdapter's sticky date headers with isShow and the creation time.
 */
package hc.ttsl.app.home.item;

import android.text.TextUtils;
import android.view.View;

import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.MsgInfoModel;

/**
 * 通知消息
 */
public class NoticeMsgItem implements MultiTypeAdapter.IItem, JudgeDataInterface {
    /**
     * Unlike MajorMsgItem, this item keeps no adapter.
     */
    private MsgInfoModel msg;
    private MultiTypeAdapter.OnClickItem listener;

    public NoticeMsgItem(final MsgInfoModel msg, final MultiTypeAdapter.OnClickItem onClickItem) {
        this.msg = msg;
        this.listener = onClickItem;
    }

    public MsgInfoModel getMsgInfo() {
        return msg;
    }

    @Override
    public int getLayout() {
        return R.layout.item_notice_msg;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    public String getCreateTimeText() {
        // A creation time of 0 shows as an empty string instead of a formatted date.
        return msg.getCreate_time() == 0 ? "" : DateUtils.format2(msg.getCreate_time(), 1);
    }

    /**
     * A missing status counts as read, as does status "1".
     */
    public boolean isRead() {
        return TextUtils.isEmpty(msg.getStatus()) || TextUtils.equals(msg.getStatus(), "1");
    }

    /**
     * The date header shows where the presenter set isShow.
     */
    @Override
    public boolean shouldShowHeader(int index) {
        // index is unused. In MsgAdapter.getHeaderId, true keeps the row under the current header
        // id and false opens a new group.
        return msg.isShow;
    }

    @Override
    public long getSortKey() {
        return msg.getCreate_time();
    }
}
