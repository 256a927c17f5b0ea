/*
 * Binds one article row: title and date texts, a divider and a tap handler on the row. setItem
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings reads the item's article, last flag and openDetails handler
 * and writes them to the views in one pass. The divider is hidden only on the row whose item
 * reports last.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.bean.ArticleModel;
import com.app.community.item.ArticleItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemArticleBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView dateView;
    private final View divider;
    public final TextView titleView;
    /**
     * Reused across rebinds; setValue points it at the current item.
     */
    private OnClickListenerImpl itemClickListener;
    private final AutoLinearLayout rootLayout;
    private ArticleItem mItem;

    public ItemArticleBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are reserved, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; setItem uses bit 0x1.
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
            // 21 is the only id accepted; it routes to setItem, and any other id returns false.
            case 21 :
                setItem((ArticleItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ArticleItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORs so a pending full-invalidate bit is not lost when the item is set.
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
        ArticleItem item = mItem;
        String articleTime = null;
        View.OnClickListener openDetailsListener = null;
        ArticleModel article = null;
        int itemViewVisibility = 0;
        String articleTitle = null;

        // Mask 0x3 covers both bits, so either a new item or a full invalidate recomputes every
        // value below.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // A null item leaves article and handler null and last false, so both texts are
                // cleared, the listener is removed and the divider shows.
                if (item != null) {
                    // read item.article
                    article = item.getArticle();
                    // read item::openDetails
                    openDetailsListener = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(item));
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

                // With a null article, the title and time stay null and both text views are
                // emptied.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.time
                    articleTime = article.getTime();
                }

                // read last ? View.GONE : View.VISIBLE
                itemViewVisibility = last ? View.GONE : View.VISIBLE;
        }
        // Example: an item with last true gives GONE for the divider; last false, or a null item,
        // gives VISIBLE.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // Clicks go to the root layout; a null listener removes whatever listener an earlier
            // item left there.
            this.rootLayout.setOnClickListener(openDetailsListener);
            TextViewBindingAdapter.setText(this.dateView, articleTime);
            this.divider.setVisibility(itemViewVisibility);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
    }
    public static ItemArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag.
        if (!"layout/item_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to openDetails of the stored item; setValue returns null for a null item so
     * no listener is installed.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ArticleItem value;
        public OnClickListenerImpl setValue(ArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.openDetails(view); 
        }
    }
}
