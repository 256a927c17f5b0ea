/*
 * Binds a selectable doctor row: a CheckBox whose state is two-way bound to item.checked, and a
 * root layout whose click toggles the item. executeBindings copies item.checked into the box and
 * sets a reusable click listener that forwards to item.toggleChecked. On a full refresh it also
 * attaches an inverse listener, so each user change of the box is written back to the item's
 * checked field. Head image, name and extra text are located by id and exposed, but no values are
 * bound to them here.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.app.community.item.QAndASelectDoctorHeadItem;

public class LayoutQandaSelectViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id: R.id.image at slot 2,
        // R.id.tv_name at slot 3 and R.id.aaa at slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.aaa, 4);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView headImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView extraText;
    @NonNull
    private final android.widget.CheckBox checkBox;
    // variables
    @Nullable
    private QAndASelectDoctorHeadItem item;
    // listeners
    @Nullable
    private OnClickListenerImpl listener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inverseCheckedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.checked = newValue
            boolean checked = false;
            checked = checkBox.isChecked();
            boolean itemNotNull = false;
            com.app.community.item.QAndASelectDoctorHeadItem item = LayoutQandaSelectViewBinding.this.item;
            // item != null
            itemNotNull = (item) != (null);
            if (itemNotNull) {
                item.checked = checked;
            }
        }
    };

    /**
     * Bit 0x1 means a new item and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public LayoutQandaSelectViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slots 2 to 4 are id-mapped views, so they get no setTag(null). Only the bound views at
        // slots 0 and 1 are cleared.
        this.extraText = (android.widget.TextView) bindings[4];
        this.headImage = (android.widget.ImageView) bindings[2];
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 21 is accepted, and the value is cast to QAndASelectDoctorHeadItem.
            case 21 :
                setItem((QAndASelectDoctorHeadItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable QAndASelectDoctorHeadItem item) {
        this.item = item;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        // itemChecked defaults to false, so a null item unchecks the box and clears the root's
        // click listener.
        boolean itemChecked = false;
        com.app.community.item.QAndASelectDoctorHeadItem item = this.item;
        com.app.community.databinding.LayoutQandaSelectViewBinding.OnClickListenerImpl toggleListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read OnClickListenerImpl item::toggleChecked
                toggleListener = (listener == null) ? (listener = new OnClickListenerImpl()) : listener;
                toggleListener = toggleListener.setItem(item);
                // read item.checked
                itemChecked = item.checked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setChecked compares against the box's current state first, so writing back the value
            // the inverse listener just stored does not loop.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            this.rootLayout.setOnClickListener(toggleListener);
        }
        // Only a full refresh (0x2) attaches the listeners, which happens in the constructor's
        // first pass. A later setItem keeps the same inverse listener, and that listener reads
        // this.item at change time.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, inverseCheckedListener);
        }
    }

    @NonNull
    public static LayoutQandaSelectViewBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/layout_qanda_select_view_0. Any other tag throws.
        if (!"layout/layout_qanda_select_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutQandaSelectViewBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QAndASelectDoctorHeadItem item;
        public OnClickListenerImpl setItem(QAndASelectDoctorHeadItem item) {
            this.item = item;
            // A null return for a null item lets the caller clear the root's listener rather than
            // leave one pointing at no item.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.toggleChecked(arg0);
        }
    }
}
