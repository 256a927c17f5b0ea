/*
 * Binds an evaluation section made of a clickable header with a title and a RecyclerView list, all
 * driven by one ExpertInfoEvaluateItem. setItem stores the item and flags a rebind.
 * executeBindings then reads the title and an adapter from the item and appends a resource string
 * to the title. It also wires a reusable click listener that forwards to item.onMoreClick and
 * installs the adapter with a layout manager on the list. Dirty bits are guarded by the object's
 * lock because setters and the rebind pass can interleave.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.app.community.item.ExpertInfoEvaluateItem;

public class LayoutExpertInfoEvaluateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout containerLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView evaluateList;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private ExpertInfoEvaluateItem item;
    // listeners
    @Nullable
    private OnClickListenerImpl listener;

    /**
     * Bit 0x1 means item changed and 0x2 means a full refresh; both fall under the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public LayoutExpertInfoEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.containerLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.clickableLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.evaluateList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.evaluateList.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is accepted, and the value is cast to ExpertInfoEvaluateItem.
            case 21 :
                setItem((ExpertInfoEvaluateItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ExpertInfoEvaluateItem item) {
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
        
        com.lib.view.adapter.MultiTypeAdapter evaluateAdapter = null;
        java.lang.String itemTitle = null;
        java.lang.String titleNumItem = null;
        com.app.community.item.ExpertInfoEvaluateItem item = this.item;
        com.app.community.databinding.LayoutExpertInfoEvaluateBinding.OnClickListenerImpl moreClickListener = null;

        // A null item leaves the listener and adapter null. That clears the header's click
        // listener and passes null to setLayoutManager.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read OnClickListenerImpl item::onMoreClick
                moreClickListener = (listener == null) ? (listener = new OnClickListenerImpl()) : listener;
                moreClickListener = moreClickListener.setItem(item);

                // read item.title
                itemTitle = item.getTitle();
                // read item.buildAdapter()
                evaluateAdapter = item.buildAdapter();
            }

                // read (item.title) + (@string/isjiangtang)
                titleNumItem = (itemTitle) + (titleText.getResources().getString(R.string.isjiangtang));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click target is clickableLayout, the child at slot 1, not the root at slot 0.
            this.clickableLayout.setOnClickListener(moreClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleNumItem);
            // A static helper on CustomLinearLayoutManager receives both the list and the adapter,
            // in place of a plain setAdapter call.
            com.lib.view.recyclerview.CustomLinearLayoutManager.setLayoutManager(this.evaluateList, evaluateAdapter);
        }
    }

    @NonNull
    public static LayoutExpertInfoEvaluateBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/layout_expert_info_evaluate_0. Any other tag throws
        // before construction.
        if (!"layout/layout_expert_info_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutExpertInfoEvaluateBinding(bindingComponent, view);
    }

    /**
     * Adapts a View.OnClickListener to a method of the current item, so one instance can serve
     * successive items.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExpertInfoEvaluateItem item;
        public OnClickListenerImpl setItem(ExpertInfoEvaluateItem item) {
            this.item = item;
            // Returning null for a null item lets the caller clear the view's listener instead of
            // installing one that would dereference null.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onMoreClick(arg0);
        }
    }
}
