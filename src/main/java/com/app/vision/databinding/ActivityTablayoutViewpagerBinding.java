/*
 * Binds an activity layout that combines a title bar, a state layout, a sliding tab layout and a
 * ViewPager, with no bound variables. The constructor maps the five views and marks the binding
 * dirty, and executeBindings resets that mark without updating any view. The public tab layout and
 * pager fields let the activity wire the pages itself. bind checks the root tag before it builds
 * the binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityTablayoutViewpagerBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        // The state layout id comes from the hc.ttsl resource class, while the other ids come from
        // the app's R.
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
        sViewsWithIds.put(R.id.slidingTablayout, 3);
        // The pager sits at the last slot, 4, so mapBindings needs a size of at least 5.
        sViewsWithIds.put(R.id.viewpage, 4);
    }
    /**
     * Every bit set means pending: hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.support.v4.view.ViewPager viewPager;

    public ActivityTablayoutViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0 and the four id-mapped views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slidingTabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        // This cast requires the view with id viewpage to be a support-library ViewPager.
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, since no variables are declared.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Nothing can be set on this binding; every id returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap under the lock is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }

    public static ActivityTablayoutViewpagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A RuntimeException naming the wrong tag stops a mismatched root from being cast.
        if (!"layout/activity_tablayout_viewpager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTablayoutViewpagerBinding(bindingComponent, view);
    }
}
