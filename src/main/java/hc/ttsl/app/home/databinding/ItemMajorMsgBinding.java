/*
 * Binds a MajorMsgItem to a message row and drives an included layout_msg_data binding nested
 * inside it. executeBindings reads the item and its MsgInfoModel into locals, then writes the
 * avatar, title, grade, nickname and time texts and two visibilities. It passes the create-time
 * text to the child binding and then runs the child's pending bindings. invalidateAll and
 * hasPendingBindings also reach into the child, so parent and child are refreshed together. Taps
 * on the info layout go through a reused listener to the item's onItemClick.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.item.MajorMsgItem;

public class ItemMajorMsgBinding extends ViewDataBinding {

    /**
     * Eleven slots in total; the include is declared in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1, the frame layout, hosts the included layout_msg_data, whose binding
        // is placed in slot 9.
        sIncludes.setIncludes(1, new String[] {"layout_msg_data"},
            new int[] {9},
            new int[] {hc.ttsl.R.layout.layout_msg_data});
        sViewsWithIds = new SparseIntArray();
        // The ll id is looked up into slot 10, which becomes contentLayout.
        sViewsWithIds.put(hc.ttsl.app.home.R.id.ll, 10);
    }

    public final TextView nicknameText;
    // Hands out the listener only when an item is set.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MajorMsgItem item;

        public OnClickListenerImpl withItem(MajorMsgItem value) {
            this.item = value;
            // A null item returns null, so the info layout's click handler is removed rather than
            // left pointing at no item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the tap, with the tapped view, to the message item.
            item.onItemClick(view);
        }
    }
    private OnClickListenerImpl clickListener;
    private MajorMsgItem item;

    private final LayoutMsgDataBinding msgDataBinding;
    public final AutoLinearLayout contentLayout;

    /**
     * All bits set at start so the first pass writes every view; bit 1 is a new item, bit 2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    public final ImageView avatarImage;
    private final com.zhy.autolayout.AutoFrameLayout frameLayout;
    private final TextView gradeText;
    private final TextView timeText;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final ImageView badgeImage;
    private final TextView titleText;
    private final com.zhy.autolayout.AutoLinearLayout infoLayout;

    public ItemMajorMsgBinding(DataBindingComponent bindingComponent,
                               View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.contentLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.msgDataBinding = (LayoutMsgDataBinding) bindings[9];
        // Registers the included binding as contained by this one; its views are written through
        // the child, not directly here.
        setContainedBinding(this.msgDataBinding);
        this.infoLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        // Unlike the other views, the title is tagged with the zhixun string instead of having its
        // tag cleared.
        this.titleText.setTag(titleText.getResources().getString(hc.ttsl.app.home.R.string.zhixun));
        this.gradeText = (android.widget.TextView) bindings[6];
        this.gradeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[8];
        this.badgeImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[5];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child too means a full rebind also redraws the included layout.
        this.msgDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, so callers waiting on this
        // binding also wait for the include.
        if (this.msgDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 21 :
                // Only id 21 is accepted and cast to MajorMsgItem; other ids return false.
                setMajorMsgItem((MajorMsgItem) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setMajorMsgItem(MajorMsgItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a change made during the pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgGradeJavaLangString = null;
        java.lang.String itemAnswerTimeText = null;
        hc.ttsl.app.home.item.MajorMsgItem item = this.item;
        java.lang.String msgHeadimgurlJavaLangString = null;
        int badgeImageVisibility = 0;
        OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String msgCreateTimeTextJavaLangString = null;
        hc.ttsl.app.home.bean.MsgInfoModel itemMsg = null;
        java.lang.String msgContentJavaLangStringItemHometitle = null;
        int msgisShowViewGONEViewVISIBLE = 0;
        java.lang.String msgNicknameJavaLangString = null;
        boolean itemIsRead = false;
        java.lang.String msgContentJavaLangString = null;
        boolean msgisShow = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemMsg stays null and isRead and isShow stay false: the badge
                // shows, the frame layout is GONE and the click handler is cleared.
                if (item != null) {
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.getAnswerTimeText()
                    itemAnswerTimeText = item.getAnswerTimeText();
                    // read item.msg
                    itemMsg = item.getMsg();
                    // read item.getCreateTimeText()
                    msgCreateTimeTextJavaLangString = item.getCreateTimeText();

                    // Created once and reused; withItem repoints it at the current item on each
                    // pass.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    itemOnItemClickAndroidViewViewOnClickListener = clickListener.withItem(item);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.isRead ? View.GONE : View.VISIBLE
                badgeImageVisibility = (itemIsRead) ? android.view.View.GONE : android.view.View.VISIBLE;

            // msg values are read only when msg is non-null; isShow is read as a field, the rest
            // through getters.
            if (itemMsg != null) {
                // read item.msg.isShow
                msgisShow = itemMsg.isShow;
                // read item.msg.content
                msgContentJavaLangString = itemMsg.getContent();
                // read item.msg.headimgurl
                msgHeadimgurlJavaLangString = itemMsg.getHeadimgurl();
                // read item.msg.grade
                msgGradeJavaLangString = itemMsg.getGrade();
                // read item.msg.nickname
                msgNicknameJavaLangString = itemMsg.getNickname();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(msgisShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.msg.isShow ? View.VISIBLE : View.GONE
                msgisShowViewGONEViewVISIBLE = (msgisShow) ? android.view.View.VISIBLE : android.view.View.GONE;

                // read titleText.getResources().getString(R.string.zhixun) + item.msg.content
                msgContentJavaLangStringItemHometitle = (titleText.getResources().getString(hc.ttsl.app.home.R.string.zhixun)) + (msgContentJavaLangString);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL goes to loadCircularImageByUser, which receives null when msg is
            // absent.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadCircularImageByUser(this.avatarImage, msgHeadimgurlJavaLangString);
            // The frame layout hosting the include is VISIBLE only when msg.isShow is true.
            this.frameLayout.setVisibility(msgisShowViewGONEViewVISIBLE);
            // Handing the create-time text to the child only sets its variable; the child's views
            // change when executeBindingsOn runs below.
            this.msgDataBinding.setMessage(msgCreateTimeTextJavaLangString);
            this.infoLayout.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
            // The title is the zhixun string followed directly by msg.content; for content "X" it
            // reads as the zhixun string then "X".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, msgContentJavaLangStringItemHometitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, msgGradeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemAnswerTimeText);
            // The badge shows for unread items and hides once isRead is true.
            this.badgeImage.setVisibility(badgeImageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, msgNicknameJavaLangString);
        }
        // Runs outside the dirty check, so the child's own pending changes are applied even when
        // nothing in this binding changed.
        executeBindingsOn(msgDataBinding);
    }

    public static ItemMajorMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's before the constructor casts its views.
        if (!"layout/item_major_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMajorMsgBinding(bindingComponent, view);
    }
}
