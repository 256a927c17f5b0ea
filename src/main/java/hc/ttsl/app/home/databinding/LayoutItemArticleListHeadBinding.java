/*
 * Binds a header layout whose inner frame layout forwards clicks to the bound CurrencyItem's
 * onClick. Setting the item raises dirty bit 1, notifies observers of property 21 and requests a
 * rebind. executeBindings then reads the flags and the item, and installs or removes the click
 * listener. One OnClickListenerImpl is created lazily and reused, with its item swapped on each
 * pass. Bit 2 marks a full invalidation.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.item.CurrencyItem;

public class LayoutItemArticleListHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Cached listener, created on the first pass that has a non-null item and kept for later
     * passes so no new object is built on each rebind.
     */
    private OnClickListenerImpl mViewOnClickAndroidxViewViewOnClickListener;
    private CurrencyItem mCurrencyItem;
    private final AutoLinearLayout rootLayout;
    public final View view;
    private final AutoFrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the plain view needs an ID lookup. The root and the frame layout are resolved
        // without an entry here, and their tags are cleared below.
        sViewsWithIds.put(R.id.view, 2);
    }

    public LayoutItemArticleListHeadBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 the frame layout, 2 the plain view.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.mboundView0 = (AutoFrameLayout) bindings[1];
        this.mboundView0.setTag((Object) null);
        this.view = (View) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidation bit. Together with bit 1 from setCurrencyItem, both fall
            // inside the mask 3 tested in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll call.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                this.setCurrencyItem((CurrencyItem) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCurrencyItem(CurrencyItem CurrencyItem) {
        // The field is written before the flag is raised, so a pass triggered by requestRebind
        // already sees the new item.
        this.mCurrencyItem = CurrencyItem;
        synchronized (this) {
            // OR rather than assignment keeps a pending invalidation: flags of 2 become 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        OnClickListenerImpl CurrencyItemOnClickAndroidxViewViewOnClickListener = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CurrencyItem currencyItem = this.mCurrencyItem;
        // Example: flags of 3 with an item present give 3 & 3 = 3, so the listener is fetched and
        // pointed at the item. With a null item the local stays null.
        if ((dirtyFlags & 3L) != 0L && currencyItem != null) {
            if (this.mViewOnClickAndroidxViewViewOnClickListener == null) {
                this.mViewOnClickAndroidxViewViewOnClickListener = new OnClickListenerImpl();
            }

            CurrencyItemOnClickAndroidxViewViewOnClickListener = this.mViewOnClickAndroidxViewViewOnClickListener.setCurrencyItem(currencyItem);
        }

        // Runs whenever either bit is set, even with a null item. In that case
        // setOnClickListener(null) removes any earlier listener from the frame layout.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setOnClickListener(CurrencyItemOnClickAndroidxViewViewOnClickListener);
        }

    }

    public static LayoutItemArticleListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_item_article_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutItemArticleListHeadBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CurrencyItem value;

        public OnClickListenerImpl() {
        }

        public LayoutItemArticleListHeadBinding.OnClickListenerImpl setCurrencyItem(CurrencyItem value) {
            this.value = value;
            // Returning null for a null item makes the caller install no listener, rather than one
            // that would call into a missing item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the item stored by the last setCurrencyItem. The binding only installs this
            // listener while that item is non-null.
            this.value.onClick(arg0);
        }
    }
}
