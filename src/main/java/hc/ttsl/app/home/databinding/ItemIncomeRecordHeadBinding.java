/*
 * Holds the root AutoLinearLayout of a row for an IncomeRecordHeadItem without binding any of the
 * item's data to views. The dirty-flag bookkeeping keeps invalidateAll and hasPendingBindings
 * working: executeBindings simply clears the flags.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import hc.ttsl.app.home.item.IncomeRecordHeadItem;

public class ItemIncomeRecordHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra view lookups: the root is found through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private IncomeRecordHeadItem item;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    /**
     * Starts non-zero so hasPendingBindings reports true until the first pass resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemIncomeRecordHeadBinding(DataBindingComponent bindingComponent,
                                       View root) {
        super(bindingComponent, root, 0);
        // One slot, the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 and requests a rebind; the next pass does nothing but reset the flags to
            // zero.
            mDirtyFlags = 2;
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
        switch(variableId) {
            // Id 21 is cast and routed to the typed setter; any other id reports false.
            case 21 :
                setIncomeRecordHeadItem((IncomeRecordHeadItem) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    // The item is not bound to any view, so it is only stored.
    public void setIncomeRecordHeadItem(IncomeRecordHeadItem item) {
        this.item = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemIncomeRecordHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag is refused with a RuntimeException naming the tag
        // found.
        if (!"layout/item_income_record_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomeRecordHeadBinding(bindingComponent, view);
    }
}
