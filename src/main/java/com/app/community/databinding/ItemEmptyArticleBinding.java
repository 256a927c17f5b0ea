/*
 * Binds a compact article row to an ArticleEmplyItem: the article's title and time texts, a
 * divider shown above every row except the last, and a content area that opens the article details
 * on click. setItem marks bit 0x1 and invalidateAll marks bit 0x2. Either bit makes
 * executeBindings reread the item and push all four view values. One OnClickListenerImpl is kept
 * and reused to forward clicks to the item's openDetails.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.bean.ArticleModel;
import com.app.community.item.ArticleEmplyItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemEmptyArticleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private ArticleEmplyItem mItem;
    /**
     * Cached across binds. setValue only swaps the item it forwards to.
     */
    private OnClickListenerImpl mItemOpenDetailsAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    // views
    private final AutoLinearLayout rootLayout;
    private final AutoLinearLayout contentLayout;
    private final TextView timeView;
    private final View topLineView;
    public final TextView titleView;

    public ItemEmptyArticleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views: 0 root, 1 content area, 2 title, 3 time and 4 top divider. The casts
        // below depend on these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (AutoLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.topLineView = (View) bindings[4];
        this.topLineView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        switch (variableId) {
            case 21:
                setItem((ArticleEmplyItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(ArticleEmplyItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        ArticleEmplyItem item = mItem;
        ArticleModel itemArticle = null;
        String itemArticleTime = null;
        String itemArticleTitle = null;
        OnClickListenerImpl itemOpenDetailsAndroidViewViewOnClickListener = null;
        boolean itemIsLast = false;
        int itemIsLastTopLineViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // For a null item the listener, title and time stay null and itemIsLast stays
                // false, so the divider remains visible.
                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                    // read (item)::openDetails
                    itemOpenDetailsAndroidViewViewOnClickListener = (((mItemOpenDetailsAndroidViewViewOnClickListener == null) ? (mItemOpenDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOpenDetailsAndroidViewViewOnClickListener).setValue(item));
                    // read item.isLast
                    itemIsLast = item.isLast();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLast) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read item.article.title
                itemArticleTitle = itemArticle != null ? itemArticle.getTitle() : null;
                // read item.article.time
                itemArticleTime = itemArticle != null ? itemArticle.getTime() : null;
                // read item.isLast ? View.GONE : View.VISIBLE
                itemIsLastTopLineViewVisibility = itemIsLast ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Clicks are taken on the inner content layout, not on the root layout. A null
            // listener clears any previous handler there.
            this.contentLayout.setOnClickListener(itemOpenDetailsAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.timeView, itemArticleTime);
            this.topLineView.setVisibility(itemIsLastTopLineViewVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemArticleTitle);
        }
    }

    public static ItemEmptyArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_empty_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmptyArticleBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ArticleEmplyItem value;
        public OnClickListenerImpl setValue(ArticleEmplyItem value) {
            this.value = value;
            // Returning null for a null item lets the caller pass null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set before the listener is attached, because executeBindings only uses the
            // non-null return of setValue.
            this.value.openDetails(arg0);
        }
    }
}
