/*
 * Binds the activity_advertisement layout: it finds the root AutoFrameLayout and the ViewPager by
 * their binding indices and exposes the pager as a public field. No variables or observable fields
 * are bound, so setVariable accepts nothing and executeBindings only clears the dirty flags.
 * bind() is the entry point and checks the root's layout tag first.
 */
package hc.ttsl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hc.ttsl.R;

public class ActivityAdvertisementBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the viewpager id to slot 1 of the bindings array; slot 0 is the root, so
        // mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // views
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    public ActivityAdvertisementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // The root's layout tag is cleared once it has been matched.
        this.mboundView0.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because nothing is bound; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Returns false for every id, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; there is no binding work that depends on
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityAdvertisementBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, throws here instead of being
        // cast to the wrong views.
        if (!"layout/activity_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityAdvertisementBinding(bindingComponent, view);
    }

}
