/*
 * Binds a layout whose root is a RecyclerBanner, exposed as banner for callers to fill. A
 * CarouselItem can be passed as variable 21, but the setter only stores it and no view depends on
 * it. executeBindings therefore just clears the flags. bind checks the view's tag before wrapping
 * it.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.RecyclerBanner;

import hc.ttsl.app.home.item.CarouselItem;

public class LayoutOneCarouselBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID table: the single view is the root itself.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private CarouselItem mCarouselItem;
    public final RecyclerBanner banner;

    public LayoutOneCarouselBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // One slot: the banner at index 0.
        Object[] bindings = mapBindings(component, view, 1, sIncludes, sViewsWithIds);
        this.banner = (RecyclerBanner) bindings[0];
        // The banner is also the root view passed to setRootTag below.
        this.banner.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidation bit; nothing in this binding raises bit 1.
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
        switch (variableId) {
            case 21:
                this.setCarouselItem((CarouselItem) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCarouselItem(CarouselItem CarouselItem) {
        // Stores the reference without raising a flag or requesting a rebind, so the banner is not
        // refreshed by this call.
        this.mCarouselItem = CarouselItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock so hasPendingBindings turns false once the pass has run.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static LayoutOneCarouselBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's marker, so a mismatched view is never
        // wrapped.
        if (!"layout/layout_one_carousel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutOneCarouselBinding(bindingComponent, view);
        }
    }
}
