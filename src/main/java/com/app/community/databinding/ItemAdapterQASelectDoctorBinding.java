/*
 * Binds one row in a list of doctors to choose from: price and service-count texts, a row click
 * target and an included doctor message layout. setItem stores the row item, sets dirty bit 0x2
 * and schedules a rebind; executeBindings then reads the item and pushes its values into the views
 * and into the included binding's doctorInfo and checkState. The included binding is invalidated,
 * polled and executed together with this one, so both stay in step. Dirty bits: 0x1 for a change
 * reported by the included binding, 0x2 for the item, 0x4 for invalidateAll.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.item.QAndASelectDoctorItem;
import com.lib.framework.bean.DoctorInfoModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemAdapterQASelectDoctorBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array size 6: slots 0 to 3 are tagged views, slot 4 is the included layout placed inside
        // the view at slot 1, and slot 5 is the view with id ll.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_community_q_a_select_doctor_msg"},
            new int[] {4},
            new int[] {R.layout.layout_community_q_a_select_doctor_msg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
    }
    
    
    public final TextView askPricesView;
    public final AutoLinearLayout msgLayout;
    public final AutoLinearLayout footerLayout;
    private final AutoLinearLayout rootLayout;
    private final TextView serverNumView;
    public final LayoutCommunityQASelectDoctorMsgBinding msgBinding;
    private QAndASelectDoctorItem mItem;
    /**
     * One listener is kept and reused; executeBindings swaps its target item instead of creating a
     * new listener on each rebind.
     */
    private OnClickListenerImpl itemClickListener;

    public ItemAdapterQASelectDoctorBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-field slot, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.askPricesView = (TextView) bindings[2];
        this.askPricesView.setTag(null);
        this.footerLayout = (AutoLinearLayout) bindings[5];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serverNumView = (TextView) bindings[3];
        this.serverNumView.setTag(null);
        this.msgBinding = (LayoutCommunityQASelectDoctorMsgBinding) bindings[4];
        // Links the included binding to this one so its rebinds are driven through this binding.
        setContainedBinding(this.msgBinding);
        this.msgLayout = (AutoLinearLayout) bindings[1];
        this.msgLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well means a full rebind of this row also refreshes
        // the message section.
        msgBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either this binding or its included binding still has
        // work.
        if (msgBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 21 is the only id accepted; any other id returns false, telling the caller the value
            // was not applied.
            case 21 :
                setItem((QAndASelectDoctorItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(QAndASelectDoctorItem item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in bit 0x2 so bits already pending, such as the full-invalidate bit 0x4, are
            // kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgBinding((LayoutCommunityQASelectDoctorMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgBinding(LayoutCommunityQASelectDoctorMsgBinding msgBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and
            // returns false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean selected = false;
        DoctorInfoModel doctorInfo = null;
        QAndASelectDoctorItem item = mItem;
        String ask_prices = null;
        String serverNumText = null;
        View.OnClickListener clickListener = null;

        // Mask 0x6 means item changed or full invalidate; a change only from the included binding
        // (0x1) skips this block and reaches executeBindingsOn directly.
        if ((dirtyFlagsLocal & 0x6L) != 0) {

                // With a null item every value stays null or false, so both texts are cleared, the
                // row listener is removed and the check state is set to false.
                if (item != null) {
                    serverNumText = item.getServerNumText();
                    selected = item.selected;
                    doctorInfo = item.doctorInfo;
                    // read item::onClick
                    clickListener = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(item));
                }

                // doctorInfo can be null even when the item is not, in which case the price text
                // is cleared.
                if (doctorInfo != null) {
                    // read doctorInfo.ask_prices
                    ask_prices = doctorInfo.getAsk_prices();
                }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.askPricesView, ask_prices);
            this.rootLayout.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.serverNumView, serverNumText);
            this.msgBinding.setDoctorInfo(doctorInfo);
            this.msgBinding.setCheckState(Boolean.valueOf(selected));
        }
        // Runs the included binding's pending work after its variables were set above, so it
        // renders the new doctorInfo and check state in the same pass.
        executeBindingsOn(msgBinding);
    }
    public static ItemAdapterQASelectDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_adapter_q_a_select_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterQASelectDoctorBinding(bindingComponent, view);
    }

    /**
     * Forwards row clicks to the stored item's onClick. setValue returns null for a null item, so
     * the row is given no listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private QAndASelectDoctorItem value;
        public OnClickListenerImpl setValue(QAndASelectDoctorItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onClick(view); 
        }
    }
}
