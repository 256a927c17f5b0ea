/*
 * Holds typed references to nine views of one layout, among them a title bar, a StateLayout, an
 * image, two texts and a clickable-looking text, so that calling code can work with them directly.
 * The layout declares no variables, so setVariable rejects every id and executeBindings only
 * clears the dirty flags. A call to invalidateAll or a binding pass changes no view. The one
 * precondition enforced here is the root tag check in bind.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.pribevia.statelayout.StateLayout;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityOptometryOrderDetailsFinshBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final AutoFrameLayout buttonLayout;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final AutoLinearLayout detailsContainer;
    @NonNull
    private final AutoLinearLayout rootLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView statusDesc;
    @NonNull
    public final TextView statusTitle;
    /**
     * Only bit 0x1, set by invalidateAll, is used; hasPendingBindings is the only reader.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All eight non-root views are found by id at indices 1 to 8; none carries a binding
        // expression, so none needs a binding tag.
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.customTitlebar, 1);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.statelayout, 2);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.ll_content_aa, 3);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.order_image, 4);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.tag_text, 5);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.tag_content, 6);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.button, 7);
        ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds.put(R.id.but_login, 8);
    }

    public ActivityOptometryOrderDetailsFinshBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Nine slots: index 0 is the root and indices 1 to 8 come from sViewsWithIds. A view whose
        // type does not match its cast makes construction fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityOptometryOrderDetailsFinshBinding.sIncludes, ActivityOptometryOrderDetailsFinshBinding.sViewsWithIds);
        this.actionButton = (TextView) bindings[8];
        this.buttonLayout = (AutoFrameLayout) bindings[7];
        this.titleBar = (CustomTitleBar) bindings[1];
        this.detailsContainer = (AutoLinearLayout) bindings[3];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Only the root was located by tag, and mapBindings needed that tag only to find it, so
        // only the root's tag is cleared.
        this.rootLayout.setTag((Object) null);
        this.statusIcon = (ImageView) bindings[4];
        this.stateLayout = (StateLayout) bindings[2];
        this.statusDesc = (TextView) bindings[6];
        this.statusTitle = (TextView) bindings[5];
        this.setRootTag(root);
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout has no variables, so every id is reported as not set.
        final boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero local fields were passed to super, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are still read and cleared under the lock. This makes hasPendingBindings
        // return false after each pass, even though no view is updated.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOptometryOrderDetailsFinshBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must name this layout; any other tag throws a RuntimeException.
        if ("layout/activity_optometry_order_details_finsh_0".equals(view.getTag())) {
            return new ActivityOptometryOrderDetailsFinshBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
