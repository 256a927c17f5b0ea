/*
 * Binds a NavigationItem to the layout_index_one layout, whose root is a RecyclerView. setItem or
 * setVariable with id 21 stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, asks the item for an adapter and hands
 * the RecyclerView and that adapter to NoSlideGridLayoutManager.setLayoutManagers. The
 * RecyclerView is public so callers can reach it directly.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import hc.ttsl.app.home.item.NavigationItem;

public class LayoutIndexOneBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final RecyclerView recyclerView;
    private NavigationItem item;
    /**
     * Bit 0x1 marks an item change and 0x2 a full invalidation. It starts at -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public LayoutIndexOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 still matches the 0x3 mask, so the next pass rebuilds the adapter.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is accepted; a value of another type for it throws ClassCastException.
            case 21:
                setItem((NavigationItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NavigationItem item) {
        // The item is stored before the bit is set, so the pass scheduled here sees it.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one lock so a concurrent setItem triggers another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        hc.ttsl.app.home.item.NavigationItem item = this.item;
        android.support.v7.widget.RecyclerView.Adapter adapter = null;

        if ((dirtyFlags & 0x3) != 0) {


            // createAdapter is called on every pass that has an item. With no item, the adapter
            // passed on stays null.
            if (item != null) {
                // read item.createAdapter()
                adapter = item.createAdapter();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            // Receives the adapter even when it is null, as on the constructor's first pass before
            // any item is set.
            com.lib.view.recyclerview.NoSlideGridLayoutManager.setLayoutManagers(this.recyclerView, adapter);
        }
    }

    public static LayoutIndexOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view not tagged with this layout's tag.
        if (!"layout/layout_index_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutIndexOneBinding(bindingComponent, view);
    }
}
