/*
 * Binds a layout whose root is a StateLayout holding a SlidingTabLayout and a ViewPager, both
 * exposed for callers to connect. It takes no variables, binds no data and uses dirty bit 1 only
 * for invalidation. bind checks the root view's tag before wrapping it.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;

import hc.ttsl.app.home.R;

public class LayoutQABinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final SlidingTabLayout slidingTabLayout;
    public final StateLayout stateLayout;
    public final ViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout goes in slot 1 and the pager in slot 2; the root state layout takes slot
        // 0.
        sViewsWithIds.put(R.id.slidingTablayout, 1);
        sViewsWithIds.put(R.id.viewpage, 2);
    }

    public LayoutQABinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.slidingTabLayout = (SlidingTabLayout) bindings[1];
        // The root doubles as the stateLayout field, and its tag is cleared after lookup.
        this.stateLayout = (StateLayout) bindings[0];
        this.stateLayout.setTag((Object) null);
        this.viewPager = (ViewPager) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch holds only a default branch, so any id returns false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag makes hasPendingBindings report false after the pass.
            this.mDirtyFlags = 0L;
        }

    }

    public static LayoutQABinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, so the binding only wraps its
        // own layout.
        if (!"layout/layout_q_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutQABinding(bindingComponent, view);
        }
    }
}
