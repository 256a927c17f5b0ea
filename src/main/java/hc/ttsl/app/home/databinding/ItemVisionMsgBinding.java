/*
 * Binds a VisionMsgItem to the item_vision_msg row, which includes a layout_msg_data binding. The
 * constructor maps eight tagged views, the included binding and two views found by id, then
 * schedules the first pass. setItem or setVariable with id 21 stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock, reads the item
 * and its MsgInfoModel, and writes the texts, visibilities and click listener. The included
 * binding receives the formatted time and runs at the end of every pass.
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
import hc.ttsl.app.home.item.VisionMsgItem;

public class ItemVisionMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(11);
    private static final SparseIntArray viewsWithIds;

    static {
        // The view at index 1 hosts layout_msg_data, whose binding goes to slot 8 of the 11-slot
        // array.
        includes.setIncludes(1, new String[]{"layout_msg_data"}, new int[]{8}, new int[]{R.layout.layout_msg_data});
        viewsWithIds = new SparseIntArray();
        // These two views carry ids rather than binding tags, so mapBindings places them in slots
        // 9 and 10 by id. They are exposed as public fields and never written by this binding.
        viewsWithIds.put(hc.ttsl.app.home.R.id.image, 9);
        viewsWithIds.put(hc.ttsl.app.home.R.id.ll, 10);
    }

    /**
     * Public views are reachable from code holding the binding; imageView and innerLayout are
     * otherwise untouched here.
     */
    public final ImageView imageView;
    public final AutoLinearLayout innerLayout;
    public final TextView zhixunText;
    public final TextView nicknameText;
    private final AutoLinearLayout container;
    private final AutoFrameLayout visibilityFrame;
    private final LayoutMsgDataBinding msgDataBinding;
    private final AutoLinearLayout clickLayout;
    private final TextView titleText;
    private final TextView gradesText;
    private final ImageView badgeImage;
    private VisionMsgItem item;
    /**
     * Created once on the first pass with an item and reused; only its item reference changes.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidation. It starts at -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public ItemVisionMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.imageView = (ImageView) bindings[9];
        // The id-found views keep their tags; only the tagged views below have theirs replaced.
        this.innerLayout = (AutoLinearLayout) bindings[10];
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        this.visibilityFrame = (AutoFrameLayout) bindings[1];
        this.visibilityFrame.setTag(null);
        this.msgDataBinding = (LayoutMsgDataBinding) bindings[8];
        setContainedBinding(this.msgDataBinding);
        this.clickLayout = (AutoLinearLayout) bindings[2];
        this.clickLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.gradesText = (TextView) bindings[6];
        this.gradesText.setTag(null);
        this.badgeImage = (ImageView) bindings[7];
        this.badgeImage.setTag(null);
        this.zhixunText = (TextView) bindings[3];
        // Unlike the other views, this one's tag is replaced with the zhixun string resource
        // instead of being cleared.
        this.zhixunText.setTag(zhixunText.getResources().getString(hc.ttsl.app.home.R.string.zhixun));
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 still matches the 0x3 mask, so the next pass rewrites every view. The
            // included binding is invalidated as well because it shows the time text.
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
        // The row counts as pending while the included binding still has work.
        if (msgDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is handled; a non-VisionMsgItem value for it throws ClassCastException.
            case 21:
                setItem((VisionMsgItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VisionMsgItem item) {
        // Stored before the bit is set so the pass triggered below reads the new item.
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
        // Taking and clearing the bits in one lock means a setItem during the pass schedules
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        hc.ttsl.app.home.bean.MsgInfoModel msgInfo = null;
        java.lang.String zhixunTextValue = null;
        java.lang.String itemFormattedTime = null;
        hc.ttsl.app.home.item.VisionMsgItem item = this.item;
        int badgeImageVisibility = 0;
        java.lang.String msgInfoNickname = null;
        java.lang.String itemUserTypeName = null;
        boolean itemIsRead = false;
        boolean isShow = false;
        int visibility = 0;
        java.lang.String msgInfoOtherInfo = null;
        OnClickListenerImpl itemOnViewClickListener = null;

        // Any pending bit leads to a full recompute; there is no per-field tracking.
        if ((dirtyFlags & 0x3) != 0) {


            // With a null item, texts and the listener stay null and isRead stays false, so the
            // badge shows.
            if (item != null) {
                // read item.isRead()
                itemIsRead = item.isRead();
                // read item.getUserTypeName()
                itemUserTypeName = item.getUserTypeName();
                // read item.getMsgInfo()
                msgInfo = item.getMsgInfo();
                // read item.getFormattedTime()
                itemFormattedTime = item.getFormattedTime();

                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                    itemOnViewClickListener = clickListener;
                } else {
                    itemOnViewClickListener = clickListener;
                }
                // Returns the listener itself because the item is non-null here.
                itemOnViewClickListener = itemOnViewClickListener.setItem(item);
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (itemIsRead) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }


            // read itemIsRead ? View.GONE : View.VISIBLE
            badgeImageVisibility = itemIsRead ? View.GONE : View.VISIBLE;

            // A null msgInfo leaves nickname, other_info and content null and isShow false, which
            // hides the frame.
            if (msgInfo != null) {
                // read msgInfo.isShow
                isShow = msgInfo.isShow;
                // read msgInfo.content
                zhixunTextValue = msgInfo.getContent();
                // read msgInfo.other_info
                msgInfoOtherInfo = msgInfo.getOther_info();
                // read msgInfo.getNickname()
                msgInfoNickname = msgInfo.getNickname();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (isShow) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }


            // read isShow ? View.VISIBLE : View.GONE
            visibility = isShow ? View.VISIBLE : View.GONE;
            // read zhixunText.getResources().getString(R.string.zhixun) + content
            zhixunTextValue = zhixunText.getResources().getString(hc.ttsl.app.home.R.string.zhixun) + zhixunTextValue;
        }
        // For example, an unread item whose msgInfo.isShow is true shows both the frame and the
        // badge. The zhixun text becomes the resource string followed by the content.
        if ((dirtyFlags & 0x3) != 0) {
            this.visibilityFrame.setVisibility(visibility);
            this.msgDataBinding.setMessage(itemFormattedTime);
            // A null listener removes the handler left by a previously bound item.
            this.clickLayout.setOnClickListener(itemOnViewClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemUserTypeName);
            TextViewBindingAdapter.setText(this.gradesText, msgInfoOtherInfo);
            this.badgeImage.setVisibility(badgeImageVisibility);
            TextViewBindingAdapter.setText(this.zhixunText, zhixunTextValue);
            TextViewBindingAdapter.setText(this.nicknameText, msgInfoNickname);
        }
        // Runs after setMessage so the time text appears in the same pass as the rest of the row.
        executeBindingsOn(msgDataBinding);
    }

    public static ItemVisionMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view not tagged with this layout's tag.
        if (!"layout/item_vision_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisionMsgBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private VisionMsgItem item;

        public OnClickListenerImpl setItem(VisionMsgItem item) {
            this.item = item;
            // A null item yields a null listener, so the row gets no click handler and onClick
            // never runs without an item.
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onViewClick(arg0);
        }
    }
}
