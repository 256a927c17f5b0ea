/*
 * Binds one comment photo cell: a frame-layout root holding an image, whose picture URL and click
 * target come from a CommentPhotoItem. Setting the item or invalidating sets bits in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, reads the item's image
 * URL and click target, and writes them to the views. A single reused OnClickListenerImpl forwards
 * root clicks to the item's onClickPhoto.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.app.business.R;
import com.app.business.bean.CommentInfoModel;
import com.app.business.item.CommentPhotoItem;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemAdapterCommentImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final ImageView photoImage;
    private final AutoFrameLayout rootLayout;
    private CommentPhotoItem photoItem;
    private OnClickListenerImpl clickListener;
    public ItemAdapterCommentImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has two tagged views, and mapBindings returns them by index: the root at 0
        // and the image at 1. Their lookup tags are cleared right after.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap);
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first executeBindings write every view, even if no
        // item is ever set.
        invalidateAll();
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and the item setter uses 0x1, so the 0x3 mask in
            // executeBindings catches either one.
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
        switch (variableId) {
            // Only variable id 21 is handled. Any other id returns false, so the caller knows the
            // value was not applied.
            case 21:
                setPhotoItem((CommentPhotoItem) variable);
                return true;
        }
        return false;
    }

    public void setPhotoItem(CommentPhotoItem photoItem) {
        this.photoItem = photoItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. For example, dirtyFlags is 0x2 after construction
            // and becomes 0x3 here; executeBindings reads it once and resets it to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CommentPhotoItem photoItem = this.photoItem;
        String photoItemImageUrl = null;
        ItemAdapterCommentImageBinding.OnClickListenerImpl photoItemOnClickPhotoAndroidViewViewOnClickListener = null;
        CommentInfoModel.ImagesBean photoItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (photoItem != null) {
                // read photoItem.onClickPhoto
                if (this.clickListener == null) {
                    this.clickListener = new OnClickListenerImpl();
                }
                // One listener object is reused, and setItem points it at the current item. With a
                // null item nothing is attached, so the root's listener is cleared.
                photoItemOnClickPhotoAndroidViewViewOnClickListener = this.clickListener.setItem(photoItem);
                photoItemImage = photoItem.image;
            }
            // A missing item or missing image gives a null URL. loadImage then gets null, with
            // icon_default2 passed for both drawable arguments.
            photoItemImageUrl = (photoItemImage != null) ? photoItemImage.getUrl() : null;

        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(photoItemOnClickPhotoAndroidViewViewOnClickListener);
            ImageBindingUtil.loadImage(this.photoImage, photoItemImageUrl, getDrawableFromResource(this.photoImage, R.drawable.icon_default2), getDrawableFromResource(this.photoImage, R.drawable.icon_default2));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {

        private CommentPhotoItem item;

        public OnClickListenerImpl setItem(CommentPhotoItem item) {
            this.item = item;
            // Returning null for a null item lets the caller pass the result straight to
            // setOnClickListener to remove the handler. A listener returned here therefore always
            // has a non-null item.
            return item == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            item.onClickPhoto(arg0);
        }
    }

    public static ItemAdapterCommentImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_adapter_comment_image layout tag. Any other view fails at
        // once with a RuntimeException naming the tag it found.
        if (!"layout/item_adapter_comment_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterCommentImageBinding(bindingComponent, view);
    }
}
