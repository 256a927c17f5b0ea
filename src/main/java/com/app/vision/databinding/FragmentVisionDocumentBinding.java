/*
 * Binds the fragment_vision_document layout and drives one value, visible, onto the inner content
 * layout. The constructor finds all three views in a single mapBindings pass and then schedules a
 * first bind. setVisible, or setVariable with id 40, stores the value and sets dirty bit 1, and
 * invalidateAll sets bit 2. requestRebind later runs executeBindings, which takes and clears the
 * flags under the binding's lock and changes visibility only if bit 1 or bit 2 was set.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.vision.R;
import com.lib.framework.base.BaseWebView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentVisionDocumentBinding extends ViewDataBinding {
    /**
     * The layout includes no sub-layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns; views with no entry here
     * are found by their binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AutoLinearLayout contentLayout;
    public final AutoFrameLayout webContainer;
    public final BaseWebView webView;
    /**
     * Boxed and may be null; executeBindings treats null as false.
     */
    private Boolean visible;

    /**
     * Bit 1 means visible changed and bit 2 means everything is invalid; the constructor's
     * invalidateAll replaces the initial all-ones value with 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 2 must agree with the BaseWebView cast in the constructor.
        sViewsWithIds.put(R.id.vision_document_webview, 2);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static FragmentVisionDocumentBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, ends in a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_vision_document_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new FragmentVisionDocumentBinding(bindingComponent, root);
        }
    }

    public FragmentVisionDocumentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root frame, 1 is the tagged content layout and 2 is the web view
        // found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.webContainer = (AutoFrameLayout) bindings[0];
        this.webContainer.setTag(null);
        this.contentLayout = (AutoLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.webView = (BaseWebView) bindings[2];
        // Stores this binding on the root so that later lookups from that view return it.
        this.setRootTag(root);
        // Ensures a first pass even if setVisible is never called: null unboxes to false, so
        // contentLayout starts GONE.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing clears any other bits, and 2 alone is enough to pass
            // the mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any set or invalidate until executeBindings resets the flags to 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The variable id for visible; any other id returns false so the caller knows it was
            // not taken, and a non-Boolean value throws ClassCastException at the cast.
            case 40:
                this.setVisible((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies listeners on this binding of id 40 before the rebind is scheduled.
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setVisible that arrives during this pass
            // sets a new bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean visible = this.visible;
        int visibility = 0;
        // Mask 3 matches bit 1 (visible set) and bit 2 (invalidateAll).
        if ((dirtyFlags & 3L) != 0L) {
            boolean visibleUnboxed = DynamicUtil.safeUnbox(visible);
            if ((dirtyFlags & 3L) != 0L) {
                if (visibleUnboxed) {
                    // Bits 8 and 4 only record the branch taken in this local copy and are never
                    // written back.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // true gives 0 (VISIBLE); false or null gives 8 (GONE).
            visibility = visibleUnboxed ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // When neither bit was set, the layout keeps its current visibility.
            this.contentLayout.setVisibility(visibility);
        }

    }

}
