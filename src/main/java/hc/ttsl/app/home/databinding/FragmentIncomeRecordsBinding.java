/*
 * Exposes the income records screen's StateLayout root and its LRecyclerView. The binding declares
 * no variables. The constructor maps two slots, keeps its own reference on the root via
 * setRootTag, and requests a single rebind that only resets the dirty flag.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;

import hc.ttsl.app.home.R;

public class FragmentIncomeRecordsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;
    /**
     * Bit 0x1 means a rebind is pending. The -1 start keeps hasPendingBindings true until
     * executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    public FragmentIncomeRecordsBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root and slot 1 is the list from sViewsWithIds, so the casts depend
        // on those slot numbers.
        final Object[] bindings = FragmentIncomeRecordsBinding.mapBindings(bindingComponent, root, 2, FragmentIncomeRecordsBinding.sIncludes, FragmentIncomeRecordsBinding.sViewsWithIds);
        this.recyclerView = (LRecyclerView) bindings[1];
        (this.stateLayout = (StateLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with the single pending bit before scheduling the pass.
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
        // With no variables, each setVariable call reports the id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy is never read; clearing the flags is the whole effect of this pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static FragmentIncomeRecordsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws.
        if (!"layout/fragment_income_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIncomeRecordsBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // lrecyclerview fills slot 1, giving the recyclerView field.
        FragmentIncomeRecordsBinding.sViewsWithIds.put(R.id.lrecyclerview, 1);
    }
}
