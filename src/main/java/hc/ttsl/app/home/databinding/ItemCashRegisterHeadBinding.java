/*
 * Binds a list header row made of a root container and two text views found by id. setItem accepts
 * a CashRegisterHeadItem through setVariable and keeps the reference. invalidateAll marks bit 0x2
 * and requests a pass, but executeBindings only takes and clears the dirty flags. The two text
 * views therefore get no values from this binding and are reached through firstText and
 * secondText.
 */
package hc.ttsl.app.home.databinding;

public class ItemCashRegisterHeadBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, reached through its binding tag, and 1 and 2 are the text
        // views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.home.R.id.textView5, 1);
        sViewsWithIds.put(hc.ttsl.app.home.R.id.textView7, 2);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    // variables
    private hc.ttsl.app.home.item.CashRegisterHeadItem mItem;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ItemCashRegisterHeadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.secondText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding defines, as the flag mapping below shows.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 21 matches the item setter; a value that is not a CashRegisterHeadItem fails the
        // cast, and other ids return false.
        if (21 == variableId) {
            setItem((hc.ttsl.app.home.item.CashRegisterHeadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(hc.ttsl.app.home.item.CashRegisterHeadItem Item) {
        // This only stores the reference: no dirty bit is raised, no change is notified and no
        // pass is requested.
        this.mItem = Item;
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
            // Because the flags are read and cleared together under the lock, hasPendingBindings
            // reports false once this pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Binds a view inflated from this layout; its root tag must match the layout
    public static ItemCashRegisterHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_cash_register_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashRegisterHeadBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
