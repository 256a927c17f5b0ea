/*
 * Binds one row of a region list to a SearchTypeRegionItem2 and a presenter; the row has a title
 * text, an indicator strip and a clickable layout. Each setter records which input changed as a
 * bit in mDirtyFlags: 0x1 for the item, 0x2 for the presenter and 0x4 for a full invalidation. The
 * setter then asks the base binding to schedule a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views. Row clicks travel
 * through mCallback1 into _internalCallbackOnClick, which reads the presenter and item current at
 * click time.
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

import com.app.community.widget.filterview.SearchRegionFragment;
import com.app.community.widget.filterview.SearchTypeRegionItem2;
import com.lib.view.xml.CityModel3;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ItemCommunitySearchTypeRegion2Binding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private SearchTypeRegionItem2 mItem;
    private SearchRegionFragment.SearchRegionPresenter2 mPresenter;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll call replaces it with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final AutoLinearLayout itemLayout;
    private final View indicatorView;
    public final TextView titleView;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemCommunitySearchTypeRegion2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's 3 tagged views into an array indexed by tag number: 0
        // is the row layout, 1 the title and 2 the indicator strip. The casts below depend on that
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (AutoLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.indicatorView = (View) bindings[2];
        this.indicatorView.setTag(null);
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
                // 0x4 is the full-bind bit. It also satisfies the 0x5 mask in executeBindings, so
                // text and colors are bound on the first pass. It is the only bit that attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 and 31 are the ids this layout uses for item and presenter. Any other id returns
        // false, telling the caller the variable does not belong here.
        switch (variableId) {
            case 21:
                setItem((SearchTypeRegionItem2) variable);
                break;
            case 31:
                setPresenter((SearchRegionFragment.SearchRegionPresenter2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(SearchTypeRegionItem2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPresenter(SearchRegionFragment.SearchRegionPresenter2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings has no view work for bit 0x2 alone. The presenter is read fresh on
            // each click, so a new presenter takes effect without touching the views.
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
            // Snapshot and clear the flags in one locked step, so a setter called during this bind
            // marks a new pending rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTypeRegionItem2 item = mItem;
        String itemTitleName = null;
        int itemSelectTitleColor = 0;
        int itemSelectIndicatorColor = 0;
        CityModel3.CityModel itemTitle = null;
        boolean itemSelect = false;
        SearchRegionFragment.SearchRegionPresenter2 presenter = mPresenter;

        // Mask 0x5 means the item changed (0x1) or a full bind is due (0x4). With a null item,
        // itemSelect stays false and itemTitle stays null, so the row shows unselected colors and
        // no text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.select
                    itemSelect = item.isSelect();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.select ? @color/_00B2CA : @color/_3E3A39
                itemSelectTitleColor = itemSelect ? getColorFromResource(this.titleView, R.color._00B2CA) : getColorFromResource(this.titleView, R.color._3E3A39);
                // read item.select ? @color/_00B2CA : @color/font_black_5
                itemSelectIndicatorColor = itemSelect ? getColorFromResource(this.indicatorView, R.color._00B2CA) : getColorFromResource(this.indicatorView, com.app.community.R.color.font_black_5);
                // read item.title.name
                itemTitleName = itemTitle != null ? itemTitle.getName() : null;
        }
        // Example: after invalidateAll the flags are 0x4, so this block and the 0x5 block both
        // run. A later setItem yields 0x1, which refreshes text and colors and leaves the listener
        // as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The strip gets a solid color drawable: the accent color when selected and the gray
            // font color otherwise. The title color changes in the same step.
            ViewBindingAdapter.setBackground(this.indicatorView, Converters.convertColorToDrawable(itemSelectIndicatorColor));
            TextViewBindingAdapter.setText(this.titleView, itemTitleName);
            this.titleView.setTextColor(itemSelectTitleColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchRegionFragment.SearchRegionPresenter2 presenter = mPresenter;
        SearchTypeRegionItem2 item = mItem;
        boolean presenterJavaLangObjectNull = false;

        // A click does nothing while no presenter is set. The item is passed as it stands and may
        // be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.select(item);
        }
    }

    public static ItemCommunitySearchTypeRegion2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout throws here
        // instead of being cast to the wrong view types.
        if (!"layout/item_community_search_type_region2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunitySearchTypeRegion2Binding(bindingComponent, view);
    }
}
