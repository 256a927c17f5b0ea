/*
 * Binds one province row of a region list to a SearchTypeRegionItem and a presenter. The row's
 * background and title color follow the item's selected state, and its text is the province name.
 * Setters mark dirty bits (0x1 item, 0x2 presenter, 0x4 full bind) and request a rebind.
 * executeBindings takes and clears those bits and updates only the views they affect. A click on
 * the row passes the current item to the presenter's select method.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.item.SearchTypeRegionItem;
import com.app.community.widget.filterview.SearchRegionFragment;
import com.lib.view.xml.CityModel3;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ItemCommunitySearchTypeRegionBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private SearchTypeRegionItem mItem;
    /**
     * Read only when the row is clicked. No view depends on it, so replacing it needs no view
     * update.
     */
    private SearchRegionFragment.SerchRegionPresenter mPresenter;
    private long mDirtyFlags = -1L;
    // views
    public final AutoLinearLayout itemLayout;
    public final TextView titleView;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemCommunitySearchTypeRegionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has 2 tagged views: index 0 is the row layout and index 1 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (AutoLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit 0x4 drives both the 0x5 view block and the listener block on
                // the first bind.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 21 and 31 map to item and presenter; any other id is reported back as not set.
        switch (variableId) {
            case 21:
                setItem((SearchTypeRegionItem) variable);
                break;
            case 31:
                setPresenter((SearchRegionFragment.SerchRegionPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(SearchTypeRegionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marking 0x1 under the lock pairs with the locked read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPresenter(SearchRegionFragment.SerchRegionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 triggers no view change by itself, because the presenter is looked up at
            // click time.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Clearing the flags here means any setter that runs during the bind schedules a
            // further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTypeRegionItem item = mItem;
        int itemLayoutColor = 0;
        CityModel3.ProvinceModel itemProvince = null;
        int titleColor = 0;
        String itemProvinceName = null;
        boolean itemSelected = false;
        SearchRegionFragment.SerchRegionPresenter presenter = mPresenter;

        // For a null item, itemSelected stays false and itemProvince stays null, so the row is
        // painted unselected and the title is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.province
                    itemProvince = item.getProvince();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.selected ? @color/_00B2CA : @color/_3E3A39
                titleColor = itemSelected ? getColorFromResource(this.titleView, R.color._00B2CA) : getColorFromResource(this.titleView, R.color._3E3A39);
                // read item.selected ? @color/white : @color/font_black_6
                itemLayoutColor = itemSelected ? getColorFromResource(this.itemLayout, R.color.white) : getColorFromResource(this.itemLayout, com.app.community.R.color.font_black_6);
                // read item.province.name
                itemProvinceName = itemProvince != null ? itemProvince.getName() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background is replaced with a new solid color drawable on every item change, so
            // earlier background state on itemLayout does not survive.
            ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(itemLayoutColor));
            TextViewBindingAdapter.setText(this.titleView, itemProvinceName);
            this.titleView.setTextColor(titleColor);
        }
        // The listener is attached once, on the full bind. Item changes alone leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchRegionFragment.SerchRegionPresenter presenter = mPresenter;
        SearchTypeRegionItem item = mItem;
        boolean presenterJavaLangObjectNull = false;

        // A click is ignored while no presenter is set. A null item is still passed on if a
        // presenter exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.select(item);
        }
    }

    public static ItemCommunitySearchTypeRegionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws with the tag in the
        // message.
        if (!"layout/item_community_search_type_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySearchTypeRegionBinding(bindingComponent, view);
    }
}
