/*
 * Binds the item_recommender_head row, which exposes only its root container and has no bound
 * content. setItem and setVariable with id 21 store a RecommenderHeadItem. They neither set a
 * dirty bit nor request a rebind, and executeBindings only clears the pending bits. The stored
 * item therefore never reaches any view, and the only pass is the one the constructor's
 * invalidateAll schedules.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.item.RecommenderHeadItem;

public class ItemRecommenderHeadBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final AutoLinearLayout container;
    private RecommenderHeadItem item;
    private long dirtyFlags = -1;

    public ItemRecommenderHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot is mapped: the root container.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            case 21:
                // Any id other than 21 returns false; a wrong type for 21 throws
                // ClassCastException.
                setItem((RecommenderHeadItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecommenderHeadItem item) {
        // Only stores the reference; no pass is scheduled and the views do not change.
        this.item = item;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bits under the lock so hasPendingBindings reports false afterwards;
        // there is nothing to write.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ItemRecommenderHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view not tagged with this layout's tag.
        if (!"layout/item_recommender_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommenderHeadBinding(bindingComponent, view);
    }
}
