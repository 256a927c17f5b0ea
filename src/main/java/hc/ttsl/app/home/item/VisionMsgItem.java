package hc.ttsl.app.home.item;

import android.text.TextUtils;
import android.view.View;

import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.BR;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.MsgInfoModel;

/**
 * Message row whose shouldShowHeader expects the row before it to be a MajorMsgItem.
 */
public class VisionMsgItem implements MultiTypeAdapter.IItem, JudgeDataInterface {

    private MsgInfoModel msgInfo;

    private MultiTypeAdapter adapter;

    private MultiTypeAdapter.OnClickItem clickListener;

    public VisionMsgItem(MsgInfoModel msgInfo, MultiTypeAdapter adapter, MultiTypeAdapter.OnClickItem clickListener) {
        this.msgInfo = msgInfo;
        this.adapter = adapter;
        this.clickListener = clickListener;
    }

    public MsgInfoModel getMsgInfo() {
        return msgInfo;
    }

    @Override
    public int getLayout() {
        return R.layout.item_vision_msg;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public String getFormattedTime() {
        // A create time of 0 means no time and shows as an empty string.
        return msgInfo.getCreate_time() == 0 ? "" : DateUtils.format2(msgInfo.getCreate_time(),1);
    }

    public void onViewClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public boolean isRead() {
        // Status missing or "1" counts as read.
        return TextUtils.isEmpty(msgInfo.getStatus()) || TextUtils.equals(msgInfo.getStatus(), "1");
    }

    @Override
    public boolean shouldShowHeader(int pos) {
        if (pos == 0) {
            return true;
        } else {
            // Casts the previous row to MajorMsgItem, so any other item type at pos - 1 throws
            // ClassCastException.
            MajorMsgItem majorMsgItem=(MajorMsgItem)adapter.getItems().get(pos - 1);
            // Both branches give false, so a header shows only at position 0.
            return DateUtils.toDayStartMillis(majorMsgItem.getMsg().getCreate_time())> DateUtils.toDayStartMillis(msgInfo.getCreate_time()) ? false : false;
        }
    }

    @Override
    public long getSortKey() {
        return msgInfo.getCreate_time();
    }

    /**
     * Maps user_type "1" and "2" to role labels; any other value, including null, gives the
     * unknown label.
     */
    public String getUserTypeName() {
        if (TextUtils.equals("1", msgInfo.getUser_type())){
            return "医生";
        }
        if(TextUtils.equals("2", msgInfo.getUser_type())){
            return "验光师";
        }
        return "未知";
    }
}
