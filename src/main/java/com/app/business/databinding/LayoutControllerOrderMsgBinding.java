/*
 * Wraps the order message layout, whose root includes a LayoutOptometryOrderMsgBinding. The only
 * bound value is an OrderDetailsModel, which is handed to that child. setOrder marks bit 0x2,
 * invalidateAll marks 0x4 and also invalidates the child, and a child change reaches
 * onChangeOptometryMsg and marks 0x1. When 0x2 or 0x4 is set, executeBindings passes the order to
 * the child, then runs the child's bindings.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.OrderDetailsModel;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutControllerOrderMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includes = new IncludedLayouts(4);
        // Four slots: the include lives in slot 0, the root, and its binding fills slot 1; slots 2
        // and 3 come from the two ids below.
        includes.setIncludes(0, new String[]{"layout_optometry_order_msg"}, new int[]{1}, new int[]{R.layout.layout_optometry_order_msg});
        viewIds.put(R.id.view_opometry_ll, 2);
        viewIds.put(R.id.view_opometry, 3);
    }

    public final TextView opometryLabel;
    public final AutoLinearLayout opometryView;
    public final LayoutOptometryOrderMsgBinding optometryMsg;
    // views
    private final AutoLinearLayout rootLayout;
    // variables
    private OrderDetailsModel order;
    // runtime
    private long dirtyFlags = -1;

    public LayoutControllerOrderMsgBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which holds the child binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.optometryMsg = (LayoutOptometryOrderMsgBinding) bindings[1];
        // Registers the child, so its change events arrive in onFieldChange as localFieldId 0.
        setContainedBinding(this.optometryMsg);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.opometryView = (AutoLinearLayout) bindings[3];
        this.opometryLabel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a view tagged as the root of layout_controller_order_msg and throws otherwise.
     */
    public static LayoutControllerOrderMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_controller_order_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutControllerOrderMsgBinding(bindingComponent, view);
    }

    public void setOrder(OrderDetailsModel order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Property id 7 matches the case that setVariable routes to setOrder.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        // Cascades to the child, so a full redraw also covers the included views.
        optometryMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is executed from this binding, so its pending work counts here too.
        if (optometryMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setOrder((OrderDetailsModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOptometryMsg((LayoutOptometryOrderMsgBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOptometryMsg(LayoutOptometryOrderMsgBinding OptometryMsg, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 lies outside the 0x6 mask, so a child change does not re-send the order; the
            // child applies its own change when executeBindingsOn runs.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.business.bean.OrderDetailsModel order = this.order;

        // Example: after setOrder the word holds 0x2 and the order goes to setOrderDetails; a null
        // order is passed through as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.optometryMsg.setOrderDetails(order);
        }
        // Called on every pass, after the order is handed over, so the child renders the new order
        // in the same pass.
        executeBindingsOn(optometryMsg);
    }
}
