/*
 * Binds a footer layout made of a root linear layout and one text view. Both views are resolved
 * once in the constructor, and the text view is exposed so callers can fill it in. A CurrencyItem
 * can be passed through setVariable or its setter, but no view property depends on it, so
 * executeBindings only clears the pending flags. Use bind to wrap an already inflated view whose
 * tag names this layout.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.item.CurrencyItem;

public class LayoutItemArticleListFootBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the text view's layout ID to its slot in the array that mapBindings fills; slot 0 is
     * always the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private CurrencyItem mCurrencyItem;
    private final AutoLinearLayout rootLayout;
    public final TextView textView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
    }

    public LayoutItemArticleListFootBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root at index 0 and the text view at index 1.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.textView = (TextView) bindings[1];
        this.setRootTag(view);
        // Sets the invalidation bit so that hasPendingBindings reports true and a first pass is
        // scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only variable id 21 is handled; any other id leaves the binding untouched and returns
        // false so the caller knows it was not handled.
        switch (variableId) {
            case 21:
                this.setCurrencyItem((CurrencyItem) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Keeps the reference only: no dirty bit is raised and no rebind is requested.
     */
    public void setCurrencyItem(CurrencyItem CurrencyItem) {
        this.mCurrencyItem = CurrencyItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting the flags under one lock keeps a setter on another thread from
        // losing a bit between the two steps.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static LayoutItemArticleListFootBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, so a binding is never built over
        // the wrong layout.
        if (!"layout/layout_item_article_list_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutItemArticleListFootBinding(bindingComponent, view);
        }
    }
}
