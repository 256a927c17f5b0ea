/*
 * Binds a NoticeMsgItem to the item_notice_msg layout, which includes a nested layout_msg_data
 * binding. The constructor captures the tagged views and the nested binding, then invalidateAll
 * schedules the first pass. setItem, or setVariable with id 21, stores the item, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the bits under the instance
 * lock, reads the item and its MsgInfoModel, and writes texts, visibilities and the click
 * listener. The nested binding gets the time text and runs at the end of each pass, so
 * invalidation and pending checks always cover both bindings.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;
import hc.ttsl.app.home.item.NoticeMsgItem;

public class ItemNoticeMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds = null;

    static {
        // The view at index 1 hosts the included layout_msg_data, and its binding is stored in
        // slot 6 of the 7-slot array that mapBindings fills.
        includes.setIncludes(1, new String[]{"layout_msg_data"}, new int[]{6}, new int[]{R.layout.layout_msg_data});
    }

    private final AutoLinearLayout container;
    private final AutoFrameLayout visibilityFrame;
    private final LayoutMsgDataBinding msgDataBinding;
    private final AutoLinearLayout clickLayout;
    private final TextView titleText;
    private final TextView otherInfoText;
    private final ImageView iconImage;
    private NoticeMsgItem item;
    /**
     * Created on the first pass that has an item and reused afterwards; only its item reference
     * changes between passes.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidation. The field starts at -1
     * until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public ItemNoticeMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 of the result are the tagged views of this layout; slot 6 is the included
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        this.visibilityFrame = (AutoFrameLayout) bindings[1];
        this.visibilityFrame.setTag(null);
        this.msgDataBinding = (LayoutMsgDataBinding) bindings[6];
        // Registers the included binding as a child of this one so it takes part in this binding's
        // passes.
        setContainedBinding(this.msgDataBinding);
        this.clickLayout = (AutoLinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.otherInfoText = (TextView) bindings[4];
        this.otherInfoText.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings pass writes every view even when no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing still matches the 0x3 mask, so the next pass rewrites
            // every view. The included binding is invalidated too because it shows part of this
            // row.
            dirtyFlags = 2;
        }
        msgDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row is only settled when the included binding has nothing pending either.
        if (msgDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 21 is the only id this binding accepts. Any other id returns false so the caller
            // knows the value was not taken. A non-NoticeMsgItem value for 21 throws
            // ClassCastException.
            case 21:
                setItem((NoticeMsgItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NoticeMsgItem item) {
        // The field is assigned before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new item.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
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
        // The bits are copied and reset inside one lock, so a setItem that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        hc.ttsl.app.home.item.NoticeMsgItem item = this.item;
        java.lang.String otherInfomsgInfo$other_info = null;
        boolean isShow = false;
        hc.ttsl.app.home.bean.MsgInfoModel msgInfo = null;
        int iconImageVisibility = 0;
        java.lang.String contentmsgInfo$content = null;
        int visibility = 0;
        java.lang.String messageitemmsg = null;
        boolean isRead = false;
        OnClickListenerImpl itemSetValue = null;

        // Either bit leads to a full recompute; no per-field tracking exists, so any change
        // rewrites every bound view.
        if ((dirtyFlags & 0x3) != 0) {


            // With a null item every value keeps its default: texts and listener null, isRead
            // false and isShow false.
            if (item != null) {
                // read item
                msgInfo = item.getMsgInfo();
                isRead = item.isRead();
                messageitemmsg = item.getCreateTimeText();

                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    itemSetValue = clickListener;
                } else {
                    itemSetValue = clickListener;
                }
                // The listener returns itself for a non-null item; for a null item it would return
                // null, leaving the row without a click handler.
                itemSetValue = itemSetValue.setItem(item);
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (isRead) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }


            // A null msgInfo leaves content and other_info null and isShow false, which hides the
            // frame.
            if (msgInfo != null) {
                // read msgInfo.other_info
                otherInfomsgInfo$other_info = msgInfo.getOther_info();
                // read msgInfo.isShow
                isShow = msgInfo.isShow;
                // read msgInfo.content
                contentmsgInfo$content = msgInfo.getContent();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (isShow) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }


            // read isRead ? View.GONE : View.VISIBLE
            iconImageVisibility = isRead ? View.GONE : View.VISIBLE;
            // read isShow ? View.VISIBLE : View.GONE
            visibility = isShow ? View.VISIBLE : View.GONE;
        }
        // For example, a read item whose msgInfo.isShow is true gets a VISIBLE frame and a GONE
        // icon. An unread item with isShow false gets the reverse.
        if ((dirtyFlags & 0x3) != 0) {
            this.visibilityFrame.setVisibility(visibility);
            this.msgDataBinding.setMessage(messageitemmsg);
            // A null listener removes any handler left from a previously bound item.
            this.clickLayout.setOnClickListener(itemSetValue);
            TextViewBindingAdapter.setText(this.titleText, contentmsgInfo$content);
            TextViewBindingAdapter.setText(this.otherInfoText, otherInfomsgInfo$other_info);
            this.iconImage.setVisibility(iconImageVisibility);
        }
        // Runs after setMessage so the included binding shows the new time text in the same pass.
        executeBindingsOn(msgDataBinding);
    }

    public static ItemNoticeMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws
        // RuntimeException.
        if (!"layout/item_notice_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeMsgBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private hc.ttsl.app.home.item.NoticeMsgItem item;

        public OnClickListenerImpl setItem(hc.ttsl.app.home.item.NoticeMsgItem item) {
            this.item = item;
            // Returning null for a null item means the view gets no listener, so onClick here
            // never runs without an item.
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onItemClick(arg0);
        }
    }
}
