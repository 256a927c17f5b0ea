/*
 * Binds the fragment_vision_image_details layout, exposing the root container and the image upload
 * view as final fields for the hosting code. The layout has no binding variables, so setVariable
 * turns down every id and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;
import com.lib.view.imageselector.ImageUploadView;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentVisionImageDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoLinearLayout container;
    public final ImageUploadView imageUploadView;

    private long dirtyFlags = -1L;

    static {
        // Slot 1 must agree with the ImageUploadView cast in the constructor.
        sViewsWithIds.put(R.id.imageuploadview, 1);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static FragmentVisionImageDetailsBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root without this exact tag ends in a RuntimeException that shows the tag it found.
        if (!"layout/fragment_vision_image_details_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionImageDetailsBinding(bindingComponent, root);
        }
    }

    public FragmentVisionImageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root container found by its tag, and 1 is the upload view found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (AutoLinearLayout) bindings[0];
        // Clears the binding tag once the root has been found.
        this.container.setTag(null);
        this.imageUploadView = (ImageUploadView) bindings[1];
        this.setRootTag(root);
        // Sets bit 1, so hasPendingBindings reports true until the first pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags so that hasPendingBindings turns false; no view is changed.
            long dataBindingTriggered = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
