/*
 * Makes one frame clickable so that a tap calls onClearClick on the bound DelecteHistoryItem. The
 * only variable is the item. Its setter marks bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings runs when either bit is set: it points a reused listener at the current item and
 * attaches it to the frame.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.item.DelecteHistoryItem;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemDelecteHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private DelecteHistoryItem mItem;
    /**
     * Created lazily on the first bind with a non-null item and reused after that. Later binds
     * only swap the item it forwards to.
     */
    private OnClickListenerImpl mItemOnClickListenerAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    // views
    private final AutoFrameLayout rootLayout;

    public ItemDelecteHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has a single tagged view, the root frame, at index 0.
        this.rootLayout = (AutoFrameLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit; executeBindings tests mask 0x3, so the first bind
                // always sets the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        switch (variableId) {
            case 21:
                setItem((DelecteHistoryItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(DelecteHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 21 is the id of the item variable, matching the single case in setVariable.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelecteHistoryItem item = mItem;
        OnClickListenerImpl itemOnClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the listener stays null, and setOnClickListener(null) below
                // removes any handler left from an earlier item.
                if (item != null) {
                    // read (item)::onClearClick
                    itemOnClickListenerAndroidViewViewOnClickListener = (((mItemOnClickListenerAndroidViewViewOnClickListener == null) ? (mItemOnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickListenerAndroidViewViewOnClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(itemOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    public static ItemDelecteHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_delecte_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDelecteHistoryBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The item that clicks are forwarded to. It is replaced each time setValue runs.
         */
        private DelecteHistoryItem value;
        public OnClickListenerImpl setValue(DelecteHistoryItem value) {
            this.value = value;
            // A null item returns null so the caller attaches no listener. Otherwise it returns
            // itself, which allows the set-and-use expression in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Depends on value being non-null. executeBindings only attaches this listener after
            // setValue returned non-null.
            this.value.onClearClick(arg0);
        }
    }
}
