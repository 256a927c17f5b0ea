/*
 * Binds one district row to a DistrictItem and a DistrictPresenter. Each setter stores its value,
 * sets a dirty bit (0x1 for the item, 0x2 for the presenter) and requests a rebind.
 * executeBindings then writes the district's name into the text view and, on a full invalidation,
 * attaches the row's single click callback. That callback carries source id 1 and ends in
 * _internalCallbackOnClick, which passes the current district item to the presenter's
 * selectDistrict, reading both fields at click time.
 */
package com.app.vision.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.TextView;

import com.app.vision.view.CityBottomFragment;
import com.lib.view.xml.CityModel3;

public class ItemVisionDistrictitemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    public final TextView districtName;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
	// variables
    private CityBottomFragment.DistrictItem mDistrictItem;
    private CityBottomFragment.DistrictPresenter mPresenter;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /**
     * The one click listener for the root, built with source id 1; clicks reach
     * _internalCallbackOnClick through it.
     */
    private final android.view.View.OnClickListener mCallback1;


    public ItemVisionDistrictitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.districtName = (TextView) bindings[1];
        this.districtName.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first full bind can attach it to the root layout.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate bit 0x4: it attaches the click listener and, through the 0x5 mask,
            // also refreshes the name.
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
     * Id 21 selects setDistrictItem and id 31 selects setPresenter; other ids leave state
     * unchanged and return false. A mistyped value throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setDistrictItem((CityBottomFragment.DistrictItem) variable);
                break;
            case 31 :
                setPresenter((CityBottomFragment.DistrictPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only records the item and bit 0x1; the text view is updated by the pending bind, not here.
     */
    public void setDistrictItem(CityBottomFragment.DistrictItem DistrictItem) {
        this.mDistrictItem = DistrictItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which triggers a rebind but no view change on its own, since clicks read
     * mPresenter when they happen.
     */
    public void setPresenter(CityBottomFragment.DistrictPresenter Presenter) {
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

    /**
     * The dirty bits are taken and reset under the lock, so setter calls during this pass schedule
     * another pass.
     */
    @Override
    protected void executeBindings() {
        java.lang.String distrctItemDistrictGetName = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.vision.view.CityBottomFragment.DistrictItem distrctItem = mDistrictItem;
        com.app.vision.view.CityBottomFragment.DistrictPresenter presenter = mPresenter;
        // Runs for an item change or a full invalidation (mask 0x5). Example: a null item gives a
        // null district, so the name stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            CityModel3.DistrictModel distrctItemDistrict;
            if (distrctItem != null) {
                distrctItemDistrict = distrctItem.district;
            } else {
                distrctItemDistrict = null;
            }
            if (distrctItemDistrict != null) {
                distrctItemDistrictGetName = distrctItemDistrict.getName();
            }
        }
        // The listener is attached only on full invalidation; item and presenter changes never
        // need to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.districtName, distrctItemDistrictGetName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean javaLangObjectNull = false;

        com.app.vision.view.CityBottomFragment.DistrictPresenter presenter = mPresenter;
        com.app.vision.view.CityBottomFragment.DistrictItem distrctItem = mDistrictItem;

        javaLangObjectNull = (presenter) != (null);
        if (javaLangObjectNull) {
            presenter.selectDistrict(distrctItem);
        }
    }

    /**
     * Accepts only a view tagged with this layout's string; a different or null tag throws a
     * RuntimeException that names the tag.
     */
    public static ItemVisionDistrictitemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_vision_districtitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVisionDistrictitemBinding(bindingComponent, view);
    }
}
