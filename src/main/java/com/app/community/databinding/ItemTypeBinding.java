/*
 * Binds a TypeItem and a TypePresenter to a row of three views: a root layout, a title text and an
 * indicator view. Setters record a dirty bit and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, reads the item's text, selected flag and last-item flag, and
 * writes the text, colours and indicator visibility. A click on the root row goes through the
 * OnClickListener with source id 1 to _internalCallbackOnClick, which calls
 * presenter.selectData(item). bind checks the root view's tag before building an instance.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import hc.ttsl.R;

public class ItemTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Bit mask of pending work: 0x1 means the item changed, 0x2 the presenter changed, and 0x4 a
     * full invalidate. It starts at -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    private com.app.community.item.TypeItem item;
    private com.app.community.widget.filterview.TypeSelectFragment.TypePresenter presenter;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.view.View indicatorView;
    private final android.widget.TextView titleText;
    private final android.view.View.OnClickListener itemClickListener;
    
    public ItemTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills three slots: 0 is the root row, 1 the title and 2 the indicator. Each
        // view's tag is cleared once it has been taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.indicatorView = (android.view.View) bindings[2];
        this.indicatorView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        // The 0x4 set here matches both the 0x4 and 0x5 tests in executeBindings, so the first
        // pass attaches the click listener and writes item values, which are defaults while the
        // item is null.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // full-invalidate bit.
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
        // 21 is the item variable and 31 the presenter variable; any other id returns false so the
        // caller knows it was not handled here.
        if (21 == variableId) {
            setItem((com.app.community.item.TypeItem) variable);
        }
        else if (31 == variableId) {
            setPresenter((com.app.community.widget.filterview.TypeSelectFragment.TypePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(com.app.community.item.TypeItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The presenter bit 0x2 is not part of the 0x5 or 0x4 tests, so this rebind writes no
        // view; the click callback reads this.presenter only when a click happens.
        super.requestRebind();
    }
    
    public void setPresenter(com.app.community.widget.filterview.TypeSelectFragment.TypePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTypeTextTop = null;
        com.app.community.item.TypeItem item = this.item;
        com.app.community.widget.filterview.TypeSelectFragment.TypePresenter presenter = this.presenter;
        java.lang.String itemTypeTextTopItemText = null;
        int itemSelectedViewBackgrounditemTypeBackgroundiemTypeViewBackgroundViewGONEViewVISIBLE = 0;
        boolean itemSelected = false;
        int itemSelectedItemTypeTextColor = 0;
        boolean itemIsLastItem = false;
        
        // 0x5 is the item bit (0x1) or the full-invalidate bit (0x4). A presenter-only change
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            
            // With a null item the defaults stay: null text, unselected colours and not-last, so
            // the indicator is shown.
            if (item != null) {
                // read item.text
                itemTypeTextTopItemText = item.getText();
                // read item.selected
                itemSelected = item.selected;
                // read item.isLastItem()
                itemIsLastItem = item.isLastItem();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelected) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLastItem) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            
            // Colours are resolved against each target view: a selected item gets _00B2CA on both
            // the indicator background and the text; an unselected one gets font_black_5 and
            // _3E3A39.
            itemTypeTextTop = itemTypeTextTopItemText;
            // read item.selected ? @color/_00B2CA : @color/font_black_5
            itemSelectedViewBackgrounditemTypeBackgroundiemTypeViewBackgroundViewGONEViewVISIBLE = itemSelected ? getColorFromResource(indicatorView, R.color._00B2CA) : getColorFromResource(indicatorView, com.app.community.R.color.font_black_5);
            // read item.selected ? @color/_00B2CA : @color/_3E3A39
            itemSelectedItemTypeTextColor = itemSelected ? getColorFromResource(titleText, R.color._00B2CA) : getColorFromResource(titleText, R.color._3E3A39);
        }
        // The listener object is fixed at construction, so it is attached only on a full
        // invalidate and never again on later item or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {
            
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTypeTextTop);
            this.titleText.setTextColor(itemSelectedItemTypeTextColor);
            // A last item hides the indicator with GONE, so it takes no space; any other item,
            // including a null item, shows it.
            this.indicatorView.setVisibility(((itemIsLastItem) ? (View.GONE) : (View.VISIBLE)));
            // The colour int is converted to a drawable so it can be set as the indicator's
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.indicatorView, android.databinding.adapters.Converters.convertColorToDrawable(itemSelectedViewBackgrounditemTypeBackgroundiemTypeViewBackgroundViewGONEViewVISIBLE));
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.app.community.widget.filterview.TypeSelectFragment.TypePresenter presenter = this.presenter;
        // item
        com.app.community.item.TypeItem item = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read once into a local. When it is null the click does nothing; the
        // item is passed as-is and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        
        
        if (presenterJavaLangObjectNull) {
            
            
            presenter.selectData(item);
        }
    }

    public static ItemTypeBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/item_type_0" is accepted; any other tag, including
        // null, throws a RuntimeException that names the tag.
        if (!"layout/item_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTypeBinding(bindingComponent, view);
    }
}
