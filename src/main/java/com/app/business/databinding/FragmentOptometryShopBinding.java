/*
 * Holds direct references to the views of a shop list screen: two tab rows with arrow icons, a
 * content container, a state layout and a paged list. It declares no variables, so executeBindings
 * writes nothing and the class tracks one dirty flag. The constructor pulls every view out of one
 * mapBindings array. Most views are found by their marker tags and one is found by its id through
 * the static table. The constructor then clears those tags and registers itself on the root.
 */
package com.app.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.app.business.R;

/**
 * Binds the optometry shop list layout: two drop-down tabs with their arrows, the panel container
 * and the paged list.
 */
public class FragmentOptometryShopBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container is the one view located by resource id. The value 7 is the array slot it
        // lands in, which matches the cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_list_view_aa, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCategoryArrow;
    @NonNull
    public final android.widget.ImageView ivSortArrow;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llCategory;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout llContentListViewAa;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llZhineng;
    @NonNull
    public final com.github.recyclerView.recyclerview.LRecyclerView recyclerview;
    @NonNull
    public final com.pribevia.statelayout.StateLayout statelayout;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public FragmentOptometryShopBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indices 0 to 7: the root, six tagged views and the id-mapped
        // container.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCategoryArrow = (android.widget.ImageView) bindings[2];
        this.ivCategoryArrow.setTag(null);
        this.ivSortArrow = (android.widget.ImageView) bindings[4];
        this.ivSortArrow.setTag(null);
        this.llCategory = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.llCategory.setTag(null);
        // There is no setTag(null) here because this view was found by id rather than by a marker
        // tag, so its tag is left as it is.
        this.llContentListViewAa = (com.zhy.autolayout.AutoFrameLayout) bindings[7];
        this.llZhineng = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.llZhineng.setTag(null);
        this.recyclerview = (com.github.recyclerView.recyclerview.LRecyclerView) bindings[6];
        this.recyclerview.setTag(null);
        this.statelayout = (com.pribevia.statelayout.StateLayout) bindings[5];
        this.statelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag. requestRebind schedules executeBindings, which only clears
                // it again.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOptometryShopBinding bind( @NonNull View root,  @Nullable android.databinding.DataBindingComponent component) {
        // Rejects any root not tagged for this layout, null included, with a RuntimeException that
        // names the tag found.
        if (!"layout/fragment_optometry_shop_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentOptometryShopBinding(component, root);
    }
}
