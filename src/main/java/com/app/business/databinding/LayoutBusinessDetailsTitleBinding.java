/*
 * Drives the title bar from one Boolean, collected. setCollected, or setVariable with id 5, stores
 * it and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings turns the value into one
 * of two drawables and sets it as the background of the left icon. The frame layout, left button
 * and title are exposed for callers, and executeBindings writes to none of them.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LayoutBusinessDetailsTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 2 to 4 come from this id table, while slot 0 is the root and slot 1 the tagged left
     * icon, giving the 5 slots passed to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fl, 2);
        viewIds.put(R.id.left_button, 3);
        viewIds.put(R.id.title, 4);
    }

    public final AutoFrameLayout flLayout;
    public final TextView leftButton;
    public final ImageView leftIcon;
    public final TextView title;
    // views
    public final AutoRelativeLayout rootLayout;
    // variables
    private Boolean collected;
    // runtime
    private long dirtyFlags = -1;

    public LayoutBusinessDetailsTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.flLayout = (AutoFrameLayout) bindings[2];
        this.leftButton = (TextView) bindings[3];
        this.rootLayout = (AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.title = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a view tagged as the root of layout_business_details_title and throws
     * otherwise.
     */
    public static LayoutBusinessDetailsTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_business_details_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusinessDetailsTitleBinding(bindingComponent, view);
    }

    /**
     * Accepts null, which executeBindings later shows the same as false.
     */
    public void setCollected(Boolean collected) {
        this.collected = collected;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Announces property id 5, the same id that setVariable dispatches to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the icon to be recomputed even when collected has never been set.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setCollected((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setCollected made during this pass leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Stays false unless safeUnbox returns true; a null collected also ends up false.
        boolean androidDatabindingViewDataBindingSafeUnboxCollected = false;
        // Holds the chosen drawable. For example, collected equal to Boolean.TRUE gives
        // icon_collection_fill, while false or null gives icon_collection.
        Drawable leftIconAndroidViewViewCollectedLeftIconGetDrawableFromResourceLeftIconAndroidViewViewCollectedIconCollectionFillLeftIconGetDrawableFromResourceLeftIconAndroidViewViewCollectedIconCollection = null;
        java.lang.Boolean collected = this.collected;

        // Either bit in 0x3, a new collected value or a full invalidation, rebuilds the drawable;
        // with neither set, the icon keeps its current background.
        if ((dirtyFlags & 0x3L) != 0) {


            // read DynamicUtil.safeUnbox(collected)
            androidDatabindingViewDataBindingSafeUnboxCollected = DynamicUtil.safeUnbox(collected);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxCollected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // filled icon when collected, outline icon otherwise
            leftIconAndroidViewViewCollectedLeftIconGetDrawableFromResourceLeftIconAndroidViewViewCollectedIconCollectionFillLeftIconGetDrawableFromResourceLeftIconAndroidViewViewCollectedIconCollection = androidDatabindingViewDataBindingSafeUnboxCollected ? getDrawableFromResource(leftIcon, R.drawable.icon_collection_fill)
                    : getDrawableFromResource(leftIcon, R.drawable.icon_collection);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is applied as the view background through ViewBindingAdapter, not as
            // the ImageView content.
            ViewBindingAdapter.setBackground(this.leftIcon, leftIconAndroidViewViewCollectedLeftIconGetDrawableFromResourceLeftIconAndroidViewViewCollectedIconCollectionFillLeftIconGetDrawableFromResourceLeftIconAndroidViewViewCollectedIconCollection);
        }
    }
}
