/*
 * Captures the cash register list layout: a StateLayout root holding an LRecyclerView. No
 * variables are declared, so the binding only hands these two views to callers. The constructor
 * maps two slots and requests a rebind, and that rebind only clears the dirty flag.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;

import hc.ttsl.app.home.R;

public class FragmentCashRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * Bit 0x1 marks a pending rebind. The initial -1 makes hasPendingBindings true until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCashRegisterBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root StateLayout found by its tag; slot 1 is the list, found through
        // sViewsWithIds.
        final Object[] bindings = FragmentCashRegisterBinding.mapBindings(bindingComponent, root, 2, FragmentCashRegisterBinding.sIncludes, FragmentCashRegisterBinding.sViewsWithIds);
        this.recyclerView = (LRecyclerView) bindings[1];
        (this.stateLayout = (StateLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is only the single invalidate bit.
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
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable id is accepted, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. No view is written afterwards.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentCashRegisterBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root tagged for any other layout causes a RuntimeException before construction.
        if (!"layout/fragment_cash_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCashRegisterBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // lrecyclerview is the only id-mapped view, and it goes to slot 1.
        FragmentCashRegisterBinding.sViewsWithIds.put(R.id.lrecyclerview, 1);
    }
}
