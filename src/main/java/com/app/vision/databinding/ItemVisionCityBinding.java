/*
 * Binds one city row. setCityItem and setPresenter store their values and set dirty bits 0x1 and
 * 0x2, and executeBindings writes the city's name into the text view. Row clicks go through one
 * callback object, created in the constructor with source id 1, which calls
 * _internalCallbackOnClick; that method hands the current city item to the presenter's selectCity.
 * Because the click reads both fields at click time, a presenter change by itself needs no view
 * update, and bit 0x2 alone causes none.
 */
package com.app.vision.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.TextView;

import com.app.vision.view.CityBottomFragment;
import com.lib.view.xml.CityModel3;

public class ItemVisionCityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    public final TextView cityName;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
	// variables
    private CityBottomFragment.CityItem mCityItem;
    private CityBottomFragment.CityPresenter mPresenter;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /**
     * The root's only click listener. It carries source id 1 and forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;


    public ItemVisionCityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cityName = (TextView) bindings[1];
        this.cityName.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, because the first bind
        // attaches it to the root.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit; it is the only bit that attaches the click listener, and
            // the 0x5 mask also counts it for the name.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 21 goes to setCityItem and id 31 to setPresenter; any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setCityItem((CityBottomFragment.CityItem) variable);
                break;
            case 31 :
                setPresenter((CityBottomFragment.CityPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 and requests a rebind; the name changes on the next
     * executeBindings.
     */
    public void setCityItem(CityBottomFragment.CityItem CityItem) {
        this.mCityItem = CityItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which no step in executeBindings tests on its own; clicks read mPresenter
     * directly.
     */
    public void setPresenter(CityBottomFragment.CityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
        java.lang.String cityItemCityGetName = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vision.view.CityBottomFragment.CityItem cityItem = mCityItem;
        com.app.vision.view.CityBottomFragment.CityPresenter presenter = mPresenter;
        // Mask 0x5 covers an item change or a full invalidation. A null item, or an item with no
        // city, leaves the name null, so the text view is emptied.
        if ((dirtyFlags & 0x5L) != 0) {
            CityModel3.CityModel cityItemCity;
            if (cityItem != null) {
                cityItemCity = cityItem.city;
            } else {
                cityItemCity = null;
            }
            if (cityItemCity != null) {
                cityItemCityGetName = cityItemCity.getName();
            }
        }
        // Attached once, on full invalidation. It stays correct across item and presenter changes
        // because it reads the fields only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cityName, cityItemCityGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean javaLangObjectNull = false;

        com.app.vision.view.CityBottomFragment.CityPresenter presenter = mPresenter;
        com.app.vision.view.CityBottomFragment.CityItem cityItem = mCityItem;

        javaLangObjectNull = (presenter) != (null);
        if (javaLangObjectNull) {
            presenter.selectCity(cityItem);
        }
    }

    /**
     * Wraps the view only if its tag matches this layout's string; any other tag, including null,
     * throws a RuntimeException.
     */
    public static ItemVisionCityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_vision_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisionCityBinding(bindingComponent, view);
    }
}
