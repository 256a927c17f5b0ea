/*
 * Exposes a wallet screen's title bar, state layout, sliding tab strip and view pager so the
 * owning code can attach tabs and pages itself; nothing in the layout is bound from data. The
 * constructor fills five slots through mapBindings, four of them by id, clears the root's lookup
 * tag and schedules one rebind. That rebind only clears the dirty flags.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityWalletBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTitleBar customTitleBar;
    public final SlidingTabLayout slidingTabLayout;
    public final StateLayout stateLayout;
    public final ViewPager viewPager;
    private final AutoLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.customTitleBar, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        // slidingTablayout fills slot 3 and viewpage fills slot 4. The constructor casts them to
        // SlidingTabLayout and ViewPager, so other view types at those ids fail with a
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.slidingTablayout, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
    }

    public ActivityWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.customTitleBar = (CustomTitleBar) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slidingTabLayout = (SlidingTabLayout) bindings[3];
        this.stateLayout = (StateLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Always false, because the layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check runs before the constructor, so a wrong layout throws here rather than
        // during the casts.
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWalletBinding(bindingComponent, view);
        }
    }
}
