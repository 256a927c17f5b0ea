/*
 * Gives typed access to the root layout, a SlidingTabLayout and a ViewPager of one layout; the
 * binding connects nothing between the tabs and the pager. There are no variables, so setVariable
 * always returns false and a binding pass only clears the dirty flag.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final AutoLinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout and the pager are found by id at indices 1 and 2; neither has a binding
        // expression.
        ActivityOrderBinding.sViewsWithIds.put(R.id.slidingTablayout, 1);
        ActivityOrderBinding.sViewsWithIds.put(R.id.viewpage, 2);
    }

    public ActivityOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Array size 3 holds the root at 0 plus the two views mapped by id; the casts below depend
        // on these types at each index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityOrderBinding.sIncludes, ActivityOrderBinding.sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // The root's binding tag was needed only by mapBindings, so it is cleared here.
        this.rootLayout.setTag((Object) null);
        this.tabLayout = (SlidingTabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit; it keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout has no variables, so every id is rejected.
        final boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // A pass only resets the flags under the lock; no view is touched.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than this layout's throws a RuntimeException.
        if ("layout/activity_order_0".equals(view.getTag())) {
            return new ActivityOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
