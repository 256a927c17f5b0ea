/*
 * Holds the title bar and the single image view of an image-viewing screen; the image is not bound
 * from data, so callers set it through the exposed field. Construction maps three slots (root,
 * title bar, image), clears the root's lookup tag and schedules one pass. That pass only resets
 * the dirty flags.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivitySeeImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTitleBar customTitlebar;
    public final ImageView image;
    private final AutoLinearLayout rootLayout;
    /**
     * Starts at -1 until invalidateAll sets it to 1; executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.image, 2);
    }

    public ActivitySeeImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.customTitlebar = (CustomTitleBar) bindings[1];
        this.image = (ImageView) bindings[2];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // The tag that let mapBindings find the root is cleared once the reference is stored.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivitySeeImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards construction: a view from another layout, or one without a tag, throws here.
        if (!"layout/activity_see_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySeeImageBinding(bindingComponent, view);
        }
    }
}
