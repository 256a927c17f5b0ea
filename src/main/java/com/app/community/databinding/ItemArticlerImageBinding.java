/*
 * Binds one image row of an article: a zoomable image, a divider and a tap handler on the row.
 * setItem stores the item and sets bit 0x1, while invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings reads the item's image, last flag and click handler, passes the image url
 * to ArticleImageItem.bindImageUrl, sets the row listener and hides the divider on the row flagged
 * last.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.item.ArticleImageItem;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lib.view.imageselector.ImageBean;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemArticlerImageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final View divider;
    /**
     * Public so callers can reach the image view directly; its content is set only through
     * bindImageUrl below.
     */
    public final SubsamplingScaleImageView imageView;
    private OnClickListenerImpl itemClickListener;
    private final AutoLinearLayout rootLayout;
    private ArticleImageItem mItem;

    public ItemArticlerImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, image at 1, divider at 2; no ids or includes are needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (SubsamplingScaleImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit; setItem uses bit 0x1, and executeBindings tests both
                // through mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 21 :
                // Only id 21 is accepted, and the value is cast to ArticleImageItem, so a
                // different type throws ClassCastException.
                setItem((ArticleImageItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ArticleImageItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORs so a pending full-invalidate bit survives setting the item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean last = false;
        View.OnClickListener itemClickHandler = null;
        ArticleImageItem item = mItem;
        String imageURL = null;
        ImageBean image = null;
        int itemViewVisibility = 0;

        // Either a new item (0x1) or a full invalidate (0x2) recomputes all values.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // A null item leaves handler, image and url null and last false, so the row loses
                // its listener and the divider stays visible.
                if (item != null) {
                    // read item::onItemClick
                    itemClickHandler = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(item));
                    // read item.image
                    image = item.getImage();
                    // read item.last
                    last = item.isLast();
                }
                if ((dirtyFlagsLocal & 0x3L) != 0) {
                    // Records the branch in local bits 0x8 or 0x4; the writes below test only mask
                    // 0x3.
                    if (last) {
                            dirtyFlagsLocal |= 0x8L;
                    }
                    else {
                            dirtyFlagsLocal |= 0x4L;
                    }
                }


                // A null image leaves imageURL null, and that null is still passed to
                // bindImageUrl.
                if (image != null) {
                    // read image.url
                    imageURL = image.url;
                }

                // read last ? View.GONE : View.VISIBLE
                itemViewVisibility = last ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // Image loading is handed to a static method on the item class, called on every item
            // change or full invalidate.
            ArticleImageItem.bindImageUrl(this.imageView, imageURL);
            this.rootLayout.setOnClickListener(itemClickHandler);
            this.divider.setVisibility(itemViewVisibility);
        }
    }
    public static ItemArticlerImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_articler_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticlerImageBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onItemClick of the stored item; setValue returns null for a null item so
     * the row gets no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ArticleImageItem value;
        public OnClickListenerImpl setValue(ArticleImageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onItemClick(view); 
        }
    }
}
