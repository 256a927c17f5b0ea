/*
 * Binds one card that shows a current service in a question-and-answer list: a clickable inner
 * layout, a time text, a content text and an included user message title layout that receives the
 * service object. setItem sets bit 0x1, and invalidateAll sets bit 0x2 and also invalidates the
 * included binding. executeBindings reads the item's time text, service and open handler, writes
 * the service into the included binding and then executes that binding so its views reflect it.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.ServiceModel;
import com.app.community.item.QAndAListHeadItem;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemCommunityAdapterCurrentServiceBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 3 are tagged views, 4 is the included title layout placed directly in
        // the root at index 0, and 5 is the view with id wenti.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_user_msg_title"},
            new int[] {4},
            new int[] {R.layout.layout_community_user_msg_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wenti, 5);
    }
    
    
    public final TextView contentView;
    private OnClickListenerImpl itemClickListener;
    private final AutoLinearLayout rootLayout;
    /**
     * Inner layout at slot 1 that receives the click handler; the outer root gets none.
     */
    private final AutoRelativeLayout rootLayout1;
    private final TextView titleView;
    public final TextView wentiView;
    private final LayoutCommunityUserMsgTitleBinding userMsgTitleBinding;
    private QAndAListHeadItem mItem;

    public ItemCommunityAdapterCurrentServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.userMsgTitleBinding = (LayoutCommunityUserMsgTitleBinding) bindings[4];
        // Links the included binding to this one so its rebinds are driven through this binding.
        setContainedBinding(this.userMsgTitleBinding);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootLayout1 = (AutoRelativeLayout) bindings[1];
        this.rootLayout1.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        // This view is found by id rather than by a binding tag, so its tag is left as it is.
        this.wentiView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Both bindings are invalidated, so a full rebind also refreshes the title section.
        userMsgTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding or the included title binding has work left.
        if (userMsgTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setItem((QAndAListHeadItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(QAndAListHeadItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORs so a pending full-invalidate bit 0x2 survives setting the item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener openDetailsListener = null;
        QAndAListHeadItem item = mItem;
        String contentService = null;
        ServiceModel service = null;
        String createTimeText = null;

        // Mask 0x3 means a new item or a full invalidate; both recompute every value.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // With a null item all values stay null: both texts are cleared, the inner layout
                // loses its listener and the included binding gets a null service.
                if (item != null) {
                    // read item::openQAndADetails
                    openDetailsListener = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(item));
                    // read item.createTimeText
                    createTimeText = item.getCreateTimeText();
                    // read item.service
                    service = item.getService();
                }


                // The service can be null even for a non-null item, which clears the content text.
                if (service != null) {
                    // read item.service.content
                    contentService = service.getContent();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // Set before executeBindingsOn below so the included binding applies this service in
            // the same pass.
            this.userMsgTitleBinding.setServiceInfo(service);
            this.rootLayout1.setOnClickListener(openDetailsListener);
            TextViewBindingAdapter.setText(this.titleView, createTimeText);
            TextViewBindingAdapter.setText(this.contentView, contentService);
        }
        // Runs the included binding's pending work on every call, even when no bit in mask 0x3 was
        // set.
        executeBindingsOn(userMsgTitleBinding);
    }
    public static ItemCommunityAdapterCurrentServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag.
        if (!"layout/item_community_adapter_current_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityAdapterCurrentServiceBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to openQAndADetails of the stored item; setValue returns null for a null
     * item, so no listener is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private QAndAListHeadItem value;
        public OnClickListenerImpl setValue(QAndAListHeadItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.openQAndADetails(view); 
        }
    }
}
