/*
 * Binds the details layout, whose title area is a separate included binding, and forwards one
 * Boolean, collected, into that child. The parent observes the child as local field 0, so a change
 * there sets bit 0x1; setCollected sets 0x2 and invalidateAll sets 0x4. executeBindings pushes the
 * value to the child only when 0x2 or 0x4 is set, then always runs the child's own pending
 * bindings. invalidateAll and hasPendingBindings both pass through to the child as well.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.R;

/**
 * Binds the details layout with an included title binding that is passed the collected value.
 */
public class ActivityBusinessDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the include is declared on slot 0, the root, and its binding lands
        // in slot 1, so only slots 2 and 3 need ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_business_details_title"},
            new int[] {1},
            new int[] {com.app.business.R.layout.layout_business_details_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    public final LayoutBusinessDetailsTitleBinding includedBinding;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    @NonNull
    public final com.pribevia.statelayout.StateLayout stateLayout;
    // variables
    private Boolean mCollected;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // super was given one local field, and id 0 is that field, the included title
                // binding.
                return onTitleBindingChanged((LayoutBusinessDetailsTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBindingChanged(LayoutBusinessDetailsTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field 0 stands for any change in the child; marking 0x1 and returning true lets the
            // base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivityBusinessDetailsBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.includedBinding = (LayoutBusinessDetailsTitleBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate all; 0x1 means the child changed and 0x2 means collected
                // changed.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh redraws the title area and not just the
        // parent's bits.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, so callers see the state of the whole tree.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 5 :
                    // Variable 5 is collected; the cast throws ClassCastException for a value that
                    // is not a Boolean.
                    setCollected((Boolean) variable);
                    break;
        default:
            variableSet = false;
                }

        return variableSet;
    }

    public void setCollected(@Nullable Boolean Collected) {
        // Null is allowed and is passed to the child unchanged on the next pass.
        this.mCollected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 5 matches the id setVariable accepts; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean collected = mCollected;
        // 0x6 covers both the collected bit and the invalidate-all bit, so a full invalidate also
        // pushes the value; a change only in the child does not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedBinding.setCollected(collected);
        }
        // Runs whatever the flags are, so a change that set only 0x1 still reaches the child's
        // views; e.g. flags 0x1 skip the push above (0x1 & 0x6 = 0) but still arrive here.
        executeBindingsOn(includedBinding);
    }
    @NonNull
    public static ActivityBusinessDetailsBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        if (!"layout/activity_business_details_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityBusinessDetailsBinding(component, root);
    }
}
