/*
 * Binds a fragment layout made of a title bar, a state container, a sliding tab strip and a view
 * pager, with a login view layout included inside a frame. It declares no variables, so its
 * binding pass only passes work on to the included login binding. The constructor maps seven
 * slots, links that binding, tags the root and invalidates everything. After construction, every
 * read and write of the dirty flags happens inside blocks synchronized on this instance, and the
 * included binding is invalidated and queried together with this one.
 */
package hc.ttsl.app.home.databinding;

public class FragmentQABinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include is nested in the view at slot 1 (the frame), not in the root,
        // and its binding lands in slot 2; slots 3 to 6 hold views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_view"},
            new int[] {2},
            new int[] {hc.ttsl.app.home.R.layout.layout_login_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.home.R.id.titlebar, 3);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.statelayout, 4);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.slidingTablayout, 5);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.viewpage, 6);
    }
    // views
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final hc.ttsl.app.home.databinding.LayoutLoginViewBinding layoutLoginView;
    public final com.zhy.autolayout.AutoFrameLayout frameLayout;
    public final android.support.v4.view.ViewPager viewPager;
    public final com.lib.view.CustomTitleBar titleBar;
    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmentQABinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[5];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Views that mapBindings located through their layout binding tags have that tag cleared
        // once mapped; views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[4];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[3];
        this.layoutLoginView = (hc.ttsl.app.home.databinding.LayoutLoginViewBinding) bindings[2];
        setContainedBinding(this.layoutLoginView);
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0x1 belongs to the included login binding, as
                // the flag mapping below shows.
                mDirtyFlags = 0x2L;
        }
        layoutLoginView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // is what runs it.
        if (layoutLoginView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included login binding; the cast holds because the
                // constructor registered exactly one observed field.
                return onChangeLayoutLoginView((hc.ttsl.app.home.databinding.LayoutLoginViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoginView(hc.ttsl.app.home.databinding.LayoutLoginViewBinding LayoutLoginView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass, after this binding's
        // own flags have been cleared.
        executeBindingsOn(layoutLoginView);
    }

    // Binds a view inflated from this layout; its root tag must match the layout
    public static FragmentQABinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_q_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentQABinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): layoutLoginView
        flag 1 (0x2L): null
    flag mapping end*/
}
