/*
 * Binds one photo tile to a PhotoItem. executeBindings loads the photo's URL into the image,
 * writes its title, and hides the title view when the title is null or empty. setPhotoItem sets
 * flag 0x1 and invalidateAll sets 0x2; either one makes the next executeBindings rewrite all four
 * bound views. A tap on the frame reaches the item's openPhotoViewer through one reused listener,
 * whose setter here is named setPhotoItem.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import hc.ttsl.R;

public class ItemAdapterBusinessPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, the root, frame, image and title fill slots 0 to 3, matching the 4 slots
     * requested in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final com.zhy.autolayout.AutoFrameLayout frameLayout;
    private final android.widget.ImageView photoImage;
    private final android.widget.TextView titleText;
    // variables
    private com.app.business.item.PhotoItem photoItem;
    // listeners
    private OnClickListenerImpl onClickListener;

    // 0x1: photoItem changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemAdapterBusinessPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is accepted, and the value must be a PhotoItem or the cast throws.
            case 21 :
                setPhotoItem((com.app.business.item.PhotoItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPhotoItem(com.app.business.item.PhotoItem photoItem) {
        this.photoItem = photoItem;
        synchronized(this) {
            // The OR keeps a pending full invalidation, so 0x2 becomes 0x3 and both are handled by
            // the same rebind.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local snapshot, so the photo and the listener both come from the same item.
        com.app.business.item.PhotoItem photoItem2 = photoItem;
        OnClickListenerImpl photoItemPhotoItemOpenPhotoViewer = null;
        java.lang.String photoItemPhotoGetUrl = null;
        java.lang.String photoItemPhotoGetTitle = null;
        // This default is always overwritten inside the masked branch before it is used.
        boolean photoItemPhotoTitleEmpty = false;
        com.app.business.bean.BusinessPhotoModel photoItemPhoto = null;
        int titleTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the photo, the listener, the URL and the title null, so the
                // frame loses its click handler and the image gets a null URL.
                if (photoItem2 != null) {
                    // read photoItem.photo
                    photoItemPhoto = photoItem2.photo;
                    // read photoItem
                    photoItemPhotoItemOpenPhotoViewer = ((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setPhotoItem(photoItem2);
                }


                if (photoItemPhoto != null) {
                    // read photoItem.photo.getTitle
                    photoItemPhotoGetTitle = photoItemPhoto.getTitle();
                    // read photoItem.photo.getUrl
                    photoItemPhotoGetUrl = photoItemPhoto.getUrl();
                }
                // read android.text.TextUtils.isEmpty(photoItem.photo.getTitle)
                photoItemPhotoTitleEmpty = android.text.TextUtils.isEmpty(photoItemPhotoGetTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(photoItemPhotoTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // hide the title when it is empty
                titleTextVisibility = ((photoItemPhotoTitleEmpty) ? (android.view.View.GONE):(android.view.View.VISIBLE));
        }
        // TextUtils.isEmpty treats null as empty, so a missing item or photo also hides the title.
        // A title of "" gives GONE, and "Lobby" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameLayout.setOnClickListener(photoItemPhotoItemOpenPhotoViewer);
            // The same default drawable fills both drawable arguments of loadImage.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadImage(this.photoImage, photoItemPhotoGetUrl, getDrawableFromResource(this.photoImage, R.drawable.icon_default), getDrawableFromResource(this.photoImage, R.drawable.icon_default));
            // Visibility is set before the text, and the null or empty text is still written to
            // the hidden view, which clears any earlier title.
            this.titleText.setVisibility(titleTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, photoItemPhotoGetTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.business.item.PhotoItem value;
        public OnClickListenerImpl setPhotoItem(com.app.business.item.PhotoItem value) {
            this.value = value;
            // Returning null for a null item lets the frame's click listener be cleared in the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only after a non-null item was stored, because a null item means the
            // listener was never installed.
            this.value.openPhotoViewer(arg0);
        }
    }

    public static ItemAdapterBusinessPhotoBinding bind(View view,
        android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or differs from this layout's marker string is refused with a
        // RuntimeException that shows the tag.
        if (!"layout/item_adapter_business_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterBusinessPhotoBinding(bindingComponent, view);
    }
}
