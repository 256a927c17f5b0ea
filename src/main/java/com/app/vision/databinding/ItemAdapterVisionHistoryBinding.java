/*
 * Binds one vision-test history row. executeBindings reads the item's two formatted test dates and
 * its bean's left and right scores, and writes them into four text views. Any score that is null
 * or empty is shown as the NA string. setItem and invalidateAll mark dirty bits under the
 * binding's lock and request a rebind, and executeBindings takes and clears those bits in one step
 * before reading the item.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.bean.VisionBean;
import com.app.vision.item.VisionTestHistoryItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemAdapterVisionHistoryBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views come only from binding tags, so no id lookup table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final AutoLinearLayout container;
    public final TextView firstText;
    public final TextView leftScoreText;
    public final TextView rightScoreText;
    public final TextView dateText;
    // variables
    private VisionTestHistoryItem mItem;

    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1;

    /**
     * Slot order from mapBindings: 0 container, 1 firstText, 2 dateText, 3 leftScoreText, 4
     * rightScoreText; tags are cleared as each is taken.
     */
    public ItemAdapterVisionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.leftScoreText = (TextView) bindings[3];
        this.leftScoreText.setTag(null);
        this.rightScoreText = (TextView) bindings[4];
        this.rightScoreText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.container = (AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind bit replaces any pending item bit.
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

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 21 :
                // Only id 21 maps to setItem; other ids return false.
                setItem((VisionTestHistoryItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(VisionTestHistoryItem Item) {
        // Set before the flag and rebind request, so the next pass reads it.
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
            // Flags are taken and cleared atomically, so a later setItem schedules a new pass.
            mDirtyFlags = 0;
        }
        VisionTestHistoryItem item = mItem;
        java.lang.String itemFormatTestDateShort = null;
        boolean itemBeanRightScoreNull = false;
        java.lang.String itemFormatTestDateDefault = null;
        java.lang.String itemBeanLeftScore = null;
        boolean itemBeanLeftScoreNull = false;
        java.lang.String itemBeanRightScore = null;

        // A null item or null bean leaves both scores null; TextUtils.isEmpty treats null like "",
        // so both become NA below.
        if ((dirtyFlags & 0x3L) != 0) {
                VisionBean itemBean;
                if (item != null) {
                    // read item.formatTestDateShort()
                    itemFormatTestDateShort = item.formatTestDateShort();
                    // read item.formatTestDateDefault()
                    itemFormatTestDateDefault = item.formatTestDateDefault();
                    // read item.bean
                    itemBean = item.bean;
                } else {
                    itemBean = null;
                }
                if (itemBean != null) {
                    // read item.bean.getLeft_score()
                    itemBeanLeftScore = itemBean.getLeft_score();
                    // read item.bean.getRight_score()
                    itemBeanRightScore = itemBean.getRight_score();
                }


                // read TextUtils.isEmpty(item.bean.getLeft_score())
                itemBeanLeftScoreNull = TextUtils.isEmpty(itemBeanLeftScore);
                // read TextUtils.isEmpty(item.bean.getRight_score())
                itemBeanRightScoreNull = TextUtils.isEmpty(itemBeanRightScore);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemBeanLeftScoreNull) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemBeanRightScoreNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // empty scores are shown as N/A
                if (itemBeanLeftScoreNull) {
                    // Example: left score "" becomes the NA string, while a right score of "1.0"
                    // is shown unchanged.
                    itemBeanLeftScore = leftScoreText.getResources().getString(R.string.NA);
                }
                if (itemBeanRightScoreNull) {
                    itemBeanRightScore = rightScoreText.getResources().getString(R.string.NA);
                }
        } else {
                itemBeanRightScore = null;
                itemBeanLeftScore = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default-format date goes to firstText and the short format to dateText.
            TextViewBindingAdapter.setText(this.firstText, itemFormatTestDateDefault);
            TextViewBindingAdapter.setText(this.leftScoreText, itemBeanLeftScore);
            TextViewBindingAdapter.setText(this.rightScoreText, itemBeanRightScore);
            TextViewBindingAdapter.setText(this.dateText, itemFormatTestDateShort);
        }
    }

    /**
     * A root tagged with anything but this layout's name, or with no tag, throws RuntimeException.
     */
    public static ItemAdapterVisionHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_adapter_vision_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterVisionHistoryBinding(bindingComponent, view);
    }
}
