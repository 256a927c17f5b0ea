/*
 * Turns the root of an empty-state layout into a click target that forwards taps to an
 * EmptyViewItem. setEmptyViewItem stores the item and flags it, and executeBindings then installs
 * or clears the root's click listener.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.item.EmptyViewItem;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutEmptyViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AutoLinearLayout rootLayout;
    private EmptyViewItem item;
    /**
     * Cached listener reused across items; each rebind only swaps the item it forwards to.
     */
    private OnClickListenerImpl clickListener;
    /**
     * 0x1 marks a new item and 0x2 a full invalidate; the constructor's invalidateAll replaces the
     * -1 start value.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Just one slot: the root layout itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 21 maps to the item; other ids return false.
            case 21:
                setEmptyViewItem((EmptyViewItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEmptyViewItem(EmptyViewItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyViewItem item = this.item;
        LayoutEmptyViewBinding.OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the listener null, so the root ends up with no click listener.
            if (item != null) {
                // read item.onClick(android.view.View), reusing the cached listener
                itemOnClickAndroidViewViewOnClickListener = ((this.clickListener == null) ? (this.clickListener = new LayoutEmptyViewBinding.OnClickListenerImpl()) : this.clickListener).setItem(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a new item or a full invalidate; the same cached instance is passed again
            // when the item changes.
            this.rootLayout.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }

    public static LayoutEmptyViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout makes bind throw a RuntimeException.
        if (!"layout/layout_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyViewBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private EmptyViewItem value;

        public OnClickListenerImpl setItem(EmptyViewItem item) {
            this.value = item;
            // Null is returned for a null item so the view's listener is cleared rather than set
            // to one with nothing to call.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the item given last through setItem.
            this.value.onClick(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
