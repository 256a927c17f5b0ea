/*
 * Binds an activity layout made of a title bar, a state layout and an image upload view, with no
 * bound variables. Construction maps the views by id and calls invalidateAll. Because nothing is
 * bound, executeBindings only clears the dirty flags. bind checks the root tag before it builds
 * the binding.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;

public class ActivityDocumentImageInfoBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customTitlebar, 1);
        // This id comes from the hc.ttsl resource class, not the app's R, so the layout's state
        // view has to use that resource id to be found.
        sViewsWithIds.put(hc.ttsl.R.id.statelayout, 2);
        sViewsWithIds.put(R.id.imageuploadview, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    public final com.lib.view.imageselector.ImageUploadView imageUploadView;
    /**
     * The root is private here, so callers reach it only through the binding's root accessor.
     */
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final com.lib.view.CustomTitleBar titleBar;

    public ActivityDocumentImageInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each bindings slot is cast to its field type; if the layout has a view of another type
        // at that id, construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageUploadView = (com.lib.view.imageselector.ImageUploadView) bindings[3];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[2];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flags against a concurrent executeBindings swap.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so an invalidation that arrives after
        // the swap stays recorded for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDocumentImageInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag does not match throws instead of producing a half-mapped binding.
        if (!"layout/activity_document_image_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentImageInfoBinding(bindingComponent, view);
    }
}
