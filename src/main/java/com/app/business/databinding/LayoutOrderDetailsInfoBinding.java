/*
 * Keeps the order-details info layout in step with one OrderDetailsModel. The constructor finds
 * seven views by position. setOrderDetailsModel or invalidateAll marks the binding dirty and asks
 * for a rebind. When the rebind runs, executeBindings takes and clears the dirty flags under the
 * object lock, reads each model field once, maps order_type and pay_type to string resources, and
 * pushes the results into the text and list views. The only state shared across threads is
 * mDirtyFlags, which is always read and written inside synchronized(this).
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.OrderDetailsModel;
import com.lib.view.help.BindingUtils;
import com.lib.view.view.SimpleListView;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutOrderDetailsInfoBinding extends ViewDataBinding {
    /**
     * Both are null because this layout has no included layouts and no extra views picked by id,
     * so mapBindings fills its array by position only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final AutoLinearLayout rootLayout;
    private final TextView statusText;
    private final TextView orderIdText;
    private final TextView payTypeText;
    private final TextView timeText;
    private final SimpleListView userIdView;
    private final SimpleListView nicknameView;
    /**
     * The last model handed to the setter, which may be null; executeBindings then shows default
     * values.
     */
    private OrderDetailsModel orderDetailsModel;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public LayoutOrderDetailsInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root AutoLinearLayout and slots 1 to 6 are the bound views in
        // the order assigned below. Each view's tag is cleared once it has been found, and
        // invalidateAll at the end queues the first bind.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView)bindings[1];
        this.statusText.setTag(null);
        this.orderIdText = (TextView)bindings[2];
        this.orderIdText.setTag(null);
        this.payTypeText = (TextView)bindings[3];
        this.payTypeText.setTag(null);
        this.timeText = (TextView)bindings[4];
        this.timeText.setTag(null);
        this.userIdView = (SimpleListView)bindings[5];
        this.userIdView.setTag(null);
        this.nicknameView = (SimpleListView)bindings[6];
        this.nicknameView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with the full-rebind bit instead of OR-ing it in; since executeBindings
     * tests both bits through the 0x3 mask, either bit gives the same full refresh.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags, and again
     * after each setter or invalidateAll call.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is handled. The object is cast to OrderDetailsModel, so a value of
     * another type throws ClassCastException, and any other id returns false without touching
     * state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                setOrderDetailsModel((OrderDetailsModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * No observable is registered here, so changing fields inside the same model object marks
     * nothing dirty; call setOrderDetailsModel again to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The model reference is stored before bit 0 is set, so a rebind that snapshots the flags
     * already sees the new model.
     */
    public void setOrderDetailsModel(OrderDetailsModel orderDetailsModel) {
        this.orderDetailsModel = orderDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call made during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderDetailsModelOrder_Type = 0;
        java.lang.String orderDetailsModelOrder_Id = null;
        boolean orderDetailsModelOrder_TypeInt1 = false;
        java.lang.String statusTextValue = null;
        long orderDetailsModelOrder_Time = 0L;
        boolean orderDetailsModelPay_TypeInt00 = false;
        java.lang.String orderDetailsModelUser_Id = null;
        OrderDetailsModel orderDetailsModel = this.orderDetailsModel;
        int orderDetailsModelPay_Type = 0;
        java.lang.String payTypeTextValue = null;
        java.lang.String orderDetailsModelNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the locals keep their defaults: order_type and pay_type 0, time
            // 0L, and null strings.
            if (orderDetailsModel != null) {
                // read orderDetailsModel.order_type
                orderDetailsModelOrder_Type = orderDetailsModel.getOrder_type();
                // read orderDetailsModel.order_id
                orderDetailsModelOrder_Id = orderDetailsModel.getOrder_id();
                // read orderDetailsModel.pay_type
                orderDetailsModelPay_Type = orderDetailsModel.getPay_type();
                // read orderDetailsModel.order_time
                orderDetailsModelOrder_Time = orderDetailsModel.getOrder_time();
                // read orderDetailsModel.user_id
                orderDetailsModelUser_Id = orderDetailsModel.getUser_id();
                // read orderDetailsModel.nickname
                orderDetailsModelNickname = orderDetailsModel.getNickname();
            }


            // read orderDetailsModel.order_type == 1
            orderDetailsModelOrder_TypeInt1 = orderDetailsModelOrder_Type == 1;
            // read orderDetailsModel.pay_type == 0
            orderDetailsModelPay_TypeInt00 = orderDetailsModelPay_Type == 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(orderDetailsModelOrder_TypeInt1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(orderDetailsModelPay_TypeInt00) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // Example: order_type 1 shows R.string.yanguangyuyue, while 0, 2 or a null model shows
            // R.string.youhuimaidan.
            statusTextValue = orderDetailsModelOrder_TypeInt1 ? statusText.getResources().getString(R.string.yanguangyuyue) : statusText.getResources().getString(R.string.youhuimaidan);
        // A pay_type of 0, including the null-model default, picks R.string.zhifubaopay; any other
        // value, such as 1, picks R.string.weixinpay.
        if(orderDetailsModelPay_TypeInt00) {
            payTypeTextValue = payTypeText.getResources().getString(R.string.zhifubaopay);
        }
        else {
            payTypeTextValue = payTypeText.getResources().getString(R.string.weixinpay);
        }
        }

        // All six views are written together whenever either flag bit was set. The time goes
        // through BindingUtils.setTime with the argument 3, and the user id and nickname go
        // through SimpleListView.setTextFuContent.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            TextViewBindingAdapter.setText(this.orderIdText, orderDetailsModelOrder_Id);
            TextViewBindingAdapter.setText(this.payTypeText, payTypeTextValue);
            BindingUtils.setTime(this.timeText, orderDetailsModelOrder_Time, 3);
            SimpleListView.setTextFuContent(this.userIdView, orderDetailsModelUser_Id);
            SimpleListView.setTextFuContent(this.nicknameView, orderDetailsModelNickname);
        }
    }

    public static LayoutOrderDetailsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null or different tag throws a RuntimeException
        // that names the tag found.
        if (!"layout/layout_order_details_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrderDetailsInfoBinding(bindingComponent, view);
    }
}
