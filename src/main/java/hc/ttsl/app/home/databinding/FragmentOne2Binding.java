/*
 * Connects a fragment layout's views to fields and keeps one included title binding in step with
 * it. It holds no variables, so setVariable accepts none. The constructor maps the view tree into
 * four slots, links the included binding, tags the root and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flags and then pass on to
 * the included binding. The flags are guarded by synchronizing on this instance.
 */
package hc.ttsl.app.home.databinding;

public class FragmentOne2Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root frame, 1 is the included title layout nested directly under
        // the root, and 2 and 3 are the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_one_title"},
            new int[] {1},
            new int[] {hc.ttsl.app.home.R.layout.layout_one_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.home.R.id.one_statelayout, 2);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.lrecyclerview, 3);
    }
    // views
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerView;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    public final hc.ttsl.app.home.databinding.LayoutOneTitleBinding layoutOneTitle;
    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1L with all bits set, and invalidateAll at the end of this
     * constructor narrows it to 0x2, so a new binding reports pending work until its first pass.
     */
    public FragmentOne2Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 tells the base class it tracks one observed local field, which is the included
        // title binding seen as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recyclerView = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[3];
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.layoutOneTitle = (hc.ttsl.app.home.databinding.LayoutOneTitleBinding) bindings[1];
        setContainedBinding(this.layoutOneTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutOneTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOneTitle.hasPendingBindings()) {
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
                return onChangeLayoutOneTitle((hc.ttsl.app.home.databinding.LayoutOneTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the included binding raises bit 0x1 and returns true so the base class
     * schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeLayoutOneTitle(hc.ttsl.app.home.databinding.LayoutOneTitleBinding LayoutOneTitle, int fieldId) {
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
            // Reading and clearing the flags in one locked step means a change made while this
            // pass runs lands in a fresh flag set and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the included title
        // binding's pending work.
        executeBindingsOn(layoutOneTitle);
    }

    // Binds a view inflated from this layout; its root tag must match the layout
    public static FragmentOne2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_one2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOne2Binding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): layoutOneTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
