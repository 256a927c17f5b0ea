/*
 * Binds a SearchHistoryItem and a SearchPresenter to a swipe-menu row. The content text shows the
 * item's search content; tapping it calls selectHistoryItem and tapping the clear button calls
 * deleteHistoryItem on the presenter. Both clicks go through two listeners created once in the
 * constructor, each tagged with a source id that routes back to _internalCallbackOnClick. Bits:
 * 0x1 item, 0x2 presenter, 0x4 full refresh. Item and presenter are read at click time rather than
 * at bind time.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.community.item.SearchHistoryItem;
import com.app.community.mvp.presenter.SearchHistoryPresenter;
import com.lib.framework.bean.SearchModel;
import com.lib.view.SwipeMenuLayout;

public class ItemSearchHistoryBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final Button clearButton;
    public final SwipeMenuLayout swipeLayout;
    /**
     * Source id 1, routed to selectHistoryItem.
     */
    private final android.view.View.OnClickListener contentClickListener;
    /**
     * Source id 2, routed to deleteHistoryItem.
     */
    private final android.view.View.OnClickListener deleteClickListener;
    private final TextView contentText;
    private SearchHistoryItem item;
    private SearchHistoryPresenter.SearchPresenter presenter;
    private long dirtyFlags = -1;

    public ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 swipe layout root, 1 content text, 2 clear button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.clearButton = (Button) bindings[2];
        this.clearButton.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.swipeLayout = (SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Created after mapBindings and before invalidateAll, so both listeners exist when the
        // first pass attaches them.
        this.contentClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ItemSearchHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHistoryBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh, which is also the only bit that attaches the click
            // listeners.
            dirtyFlags = 0x4L;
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
            // Variable id 21 is item and 31 is presenter; other ids return false.
            case 21:
                setItem((SearchHistoryItem) variable);
                break;
            case 31:
                setPresenter((SearchHistoryPresenter.SearchPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SearchHistoryItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setPresenter(SearchHistoryPresenter.SearchPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No view shows presenter data, so the 0x2 bit matches neither mask in
            // executeBindings; the new presenter takes effect at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSearchSearchContent = null;
        SearchHistoryItem item = this.item;
        SearchHistoryPresenter.SearchPresenter presenter = this.presenter;
        SearchModel itemSearch = null;

        // Mask 0x5 is a new item (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.search
                itemSearch = item.getSearch();
            }


            // A null item or a null search leaves the text null, which clears the view.
            if (itemSearch != null) {
                // read item.search.searchContent
                itemSearchSearchContent = itemSearch.getSearch_content();
            }
        }
        // Listeners are attached only on a full refresh; they never change, because the item and
        // presenter are looked up when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clearButton.setOnClickListener(this.deleteClickListener);
            this.contentText.setOnClickListener(this.contentClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, itemSearchSearchContent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the content text and 2 is the clear button, as set in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchHistoryPresenter.SearchPresenter presenter = this.presenter;
                // item
                SearchHistoryItem item = this.item;


                // A click with no presenter does nothing; the item is passed on even when it is
                // null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.selectHistoryItem(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchHistoryPresenter.SearchPresenter presenter = this.presenter;
                // item
                SearchHistoryItem item = this.item;


                presenterJavaLangObjectNull = (presenter) != (null);
                // Same null-presenter rule as for source id 1.
                if (presenterJavaLangObjectNull) {


                    presenter.deleteHistoryItem(item);
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
