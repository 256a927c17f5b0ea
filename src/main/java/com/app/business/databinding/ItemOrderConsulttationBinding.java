/*
 * Fills one doctor row of a consultation order from an OrderConsultationItem. setItem, or
 * setVariable with id 21, stores the item, sets bit 0x1 and schedules a rebind. invalidateAll sets
 * bit 0x2 for a full refresh. executeBindings takes and clears the flags under the lock, reads the
 * doctor fields through the item, then writes four texts and two visibilities. All reads happen
 * before any view is touched, so a null item or doctor simply leaves every text null.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.bean.OrderConsultationModel;
import com.app.business.item.OrderConsultationItem;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds a doctor row of a consultation order: name, type, price and reply state, with the divider
 * hidden on the last row.
 */
public class ItemOrderConsulttationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView priceText;
    public final TextView statusText;
    private final AutoLinearLayout rootLayout;
    private final View dividerView;
    private OrderConsultationItem item;

    public ItemOrderConsulttationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Since 0x2 still lies inside
            // the 0x3 mask, the whole row is redrawn anyway.
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            // Id 21 is the one routed to setItem. Any other id returns false and leaves the
            // binding unchanged.
            case 21:
                setItem((OrderConsultationItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(OrderConsultationItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. It is ORed in so that a pending full refresh
            // survives.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OrderConsultationItem item = this.item;
        OrderConsultationModel.DoctorsBean doctor = null;
        String doctorName = null;
        String doctorTypes = null;
        String doctorPrice = null;
        String doctorStatusMsg = null;
        boolean itemIsLast = false;
        boolean itemIsChecked = false;

        // Mask 0x3 covers both the item bit and the full refresh bit, so either one triggers the
        // reads below. When no bit is set, the pass only clears the flags.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.doctor
                doctor = item.getDoctor();
                // read item.isLast
                itemIsLast = item.isLast();
                // read item.isChecked
                itemIsChecked = item.isChecked();
            }
            // This is checked separately because the item may be non-null while its doctor is
            // null. In that case the four strings stay null and only the two flags come from the
            // item.
            if (doctor != null) {
                // read item.doctor.doctor_name
                doctorName = doctor.getDoctor_name();
                // read item.doctor.types
                doctorTypes = doctor.getTypes();
                // read item.doctor.price
                doctorPrice = doctor.getPrice();
                // read item.doctor.statusMsg
                doctorStatusMsg = doctor.getStatusMsg();
            }
        }
        // A null item leaves itemIsChecked and itemIsLast false, so the status text is hidden and
        // the divider is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, doctorName);
            TextViewBindingAdapter.setText(this.typeText, doctorTypes);
            // The price gets a fixed currency-sign prefix. The other texts are written as read.
            TextViewBindingAdapter.setText(this.priceText, "\u00a5" + doctorPrice);
            TextViewBindingAdapter.setText(this.statusText, doctorStatusMsg);
            // read item.isChecked ? View.VISIBLE : View.GONE
            this.statusText.setVisibility(itemIsChecked ? View.VISIBLE : View.GONE);
            // read item.isLast ? View.GONE : View.VISIBLE
            this.dividerView.setVisibility(itemIsLast ? View.GONE : View.VISIBLE);
        }
    }

    public static ItemOrderConsulttationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException names the tag it
        // found.
        if (!"layout/item_order_consulttation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderConsulttationBinding(bindingComponent, view);
    }
}
