/*
 * Binds the fragment_vision_test_left_and_right layout, exposing a count text, an optotype image,
 * a container and the two buttons (error and ok), all found by id, while the relative-layout root
 * is found by its tag and kept private. There are no binding variables; invalidateAll sets a
 * single dirty bit and executeBindings only clears it.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vision.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentVisionTestLeftAndRightBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoLinearLayout container;
    /**
     * Held only so that its binding tag can be cleared in the constructor.
     */
    private final AutoRelativeLayout rootLayout;
    public final Button errorButton;
    public final ImageView ivOptotype;
    public final Button okButton;
    public final TextView textNum;

    private long dirtyFlags = -1L;

    static {
        // Slot numbers must match the casts in the constructor: text 1, image 2, container 3,
        // error 4, ok 5.
        sViewsWithIds.put(R.id.vision_text_num, 1);
        sViewsWithIds.put(R.id.vision_image, 2);
        // The container id comes from hc.ttsl.R and the others from com.app.vision.R.
        sViewsWithIds.put(hc.ttsl.R.id.ll, 3);
        sViewsWithIds.put(R.id.vision_error, 4);
        sViewsWithIds.put(R.id.vision_ok, 5);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static FragmentVisionTestLeftAndRightBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root whose tag does not match ends in a RuntimeException.
        if (!"layout/fragment_vision_test_left_and_right_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionTestLeftAndRightBinding(bindingComponent, root);
        }
    }

    public FragmentVisionTestLeftAndRightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, with slot 0 for the tagged root.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (AutoLinearLayout) bindings[3];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        // Only the root's binding tag is cleared.
        this.rootLayout.setTag(null);
        this.errorButton = (Button) bindings[4];
        this.ivOptotype = (ImageView) bindings[2];
        this.okButton = (Button) bindings[5];
        this.textNum = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit that marks a pass as pending.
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
            // Resets the flag; no view is changed.
            long dataBindingTriggered = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
