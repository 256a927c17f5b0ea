package hc.ttsl.app.home.item;

import android.text.TextUtils;
import android.view.View;

import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.MsgInfoModel;

/**
 * 重要消息
 */
public class MajorMsgItem implements MultiTypeAdapter.IItem, JudgeDataInterface {
    private MsgInfoModel msg;
    private MultiTypeAdapter.OnClickItem listener;
    private MultiTypeAdapter adapter;

    public MajorMsgItem(final MsgInfoModel msg, final MultiTypeAdapter adapter, final MultiTypeAdapter.OnClickItem onClickItem) {
        this.msg = msg;
        this.adapter = adapter;
        this.listener = onClickItem;
    }

    public MsgInfoModel getMsg() {
        return msg;
    }

    @Override
    public int getLayout() {
        return R.layout.item_major_msg;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    /**
     * A time of 0 shows as empty text instead of a formatted date.
     */
    public String getAnswerTimeText() {
        return msg.getAnswer_time() == 0 ? "" : DateUtils.format2(msg.getAnswer_time(), 3);
    }

    public String getCreateTimeText() {
        return msg.getCreate_time() == 0 ? "" : DateUtils.format2(msg.getCreate_time(), 1);
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    /**
     * A missing status counts as read, as does status "1".
     */
    public boolean isRead() {
        return TextUtils.isEmpty(msg.getStatus()) || TextUtils.equals(msg.getStatus(), "1");
    }

    /**
     * Index 0 always returns true and needs no previous item.
     */
    @Override
    public boolean shouldShowHeader(int index) {
        if (index == 0) {
            return true;
        }
        // Assumes the item at index - 1 is also a MajorMsgItem; another item type there fails the
        // cast.
        long previousDate = DateUtils.toDayStartMillis(((MajorMsgItem) adapter.getItems().get(index - 1)).getMsg().getCreate_time());
        long date = DateUtils.toDayStartMillis(msg.getCreate_time());
        return previousDate > date ? false : false;
    }

    /**
     * The create time serves as both the sort key and the header date.
     */
    @Override
    public long getSortKey() {
        return msg.getCreate_time();
    }
}
