/*
 * Binds an order evaluation screen where one image URL variable drives a single image view. The
 * title bar, rating bar, text input, image upload view and check box are exposed as fields for the
 * screen's own logic. setImageUrl sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2,
 * so either change reloads the image in executeBindings.
 */
package com.app.business.databinding;

import android.view.View;

import com.app.business.R;
import com.lib.framework.utils.databinding.ImageBindingUtil;

public class ActivityOrderEvaluateBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids take slots 2 to 6. Slot 0 is the root and slot 1 is the tagged image view, which
     * gives the 7 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.customTitlebar, 2);
        viewIdMap.put(R.id.ratingbar, 3);
        viewIdMap.put(R.id.contant, 4);
        viewIdMap.put(R.id.imageuploadview, 5);
        viewIdMap.put(R.id.cb_niming, 6);
    }

    // views
    public final android.widget.CheckBox anonymousCheckBox;
    public final com.lib.view.edittext.FilterEditText contentEditText;
    public final com.lib.view.CustomTitleBar titleBar;
    public final com.lib.view.imageselector.ImageUploadView imageUploadView;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final com.lib.view.RatingBarByNet ratingBar;
    // variables
    private String imageUrl;
    private final android.widget.ImageView imageView;
    /**
     * Bit 0x1 means the image URL changed and bit 0x2 means a full invalidation. The initial -1
     * marks everything pending.
     */
    private long dirtyFlags = -1;

    public ActivityOrderEvaluateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.anonymousCheckBox = (android.widget.CheckBox) bindings[6];
        this.contentEditText = (com.lib.view.edittext.FilterEditText) bindings[4];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[2];
        this.imageUploadView = (com.lib.view.imageselector.ImageUploadView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.ratingBar = (com.lib.view.RatingBarByNet) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 22 is the variable id for the image URL. A non-String value throws
            // ClassCastException at the cast, and any other id returns false.
            case 22:
                setImageUrl((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The image is not loaded here. The image view only changes when executeBindings runs after
     * the scheduled rebind.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The URL is read once into a local, so the whole pass uses one value even if setImageUrl
        // runs again meanwhile.
        java.lang.String imageUrl = this.imageUrl;

        // This is true after setImageUrl (0x1 & 0x3) or after invalidateAll (0x2 & 0x3). With the
        // flags at 0, the image is not reloaded.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null URL is passed on unchanged. The placeholder and error arguments are both the
            // icon_default2 drawable, resolved through the image view.
            ImageBindingUtil.loadImage(this.imageView, imageUrl, getDrawableFromResource(imageView, R.drawable.icon_default2), getDrawableFromResource(imageView, R.drawable.icon_default2));
        }
    }

    /**
     * Throws a RuntimeException unless the root view carries this layout's tag.
     */
    public static com.app.business.databinding.ActivityOrderEvaluateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.business.databinding.ActivityOrderEvaluateBinding(bindingComponent, view);
    }
}
