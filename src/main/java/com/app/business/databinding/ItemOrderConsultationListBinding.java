/*
 * Binds an OrderConsultationListItem and its OrderConsultationModel to a consultation order row.
 * executeBindings pulls the order's pay state, consultation times, prices, question and answer
 * text, and prefixes some of them with string resources. It also decides whether the refund
 * section and the divider show, then writes all nine views in one block. Only the consultLayout
 * section, not the whole row, gets the click listener that forwards to the item's onClickDetails.
 * setItem and invalidateAll mark dirty bits 0x1 and 0x2, and setVariable rejects every other
 * variable id.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.OrderConsultationModel;
import com.app.business.item.OrderConsultationListItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemOrderConsultationListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root of the row; it gets no click listener, unlike consultLayout.
     */
    private final AutoLinearLayout container;

    private final AutoLinearLayout consultLayout;

    private final TextView payStateText;

    private final View dividerView;

    private final AutoLinearLayout refundLayout;

    private OrderConsultationListItem item;

    private final TextView zixunText;

    private final TextView shifuText;

    private final TextView askMsgText;

    private final TextView refundText;

    private final TextView answerText;

    private OnClickListenerImpl mItemOnClickDetailsAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ItemOrderConsultationListBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Ten slots, with the root at 0 and the nine bound views at 1 to 9; there are no id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.container = (AutoLinearLayout) bindings[0];

        this.container.setTag(null);

        this.consultLayout = (AutoLinearLayout) bindings[1];

        this.consultLayout.setTag(null);

        this.payStateText = (TextView) bindings[2];

        this.payStateText.setTag(null);

        this.zixunText = (TextView) bindings[3];

        this.zixunText.setTag(null);

        this.shifuText = (TextView) bindings[4];

        this.shifuText.setTag(null);

        this.askMsgText = (TextView) bindings[5];

        this.askMsgText.setTag(null);

        this.refundLayout = (AutoLinearLayout) bindings[6];

        this.refundLayout.setTag(null);

        this.refundText = (TextView) bindings[7];

        this.refundText.setTag(null);

        this.answerText = (TextView) bindings[8];

        this.answerText.setTag(null);

        this.dividerView = (View) bindings[9];

        this.dividerView.setTag(null);

        setRootTag(root);

        // Ensures a bind pass right after construction, before any item is set.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Replaces every pending bit with 0x2, which executeBindings treats the same as a new
            // item.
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

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        switch (variableId) {

            // Only id 21 maps to setItem; setVariable returns false for others.
            case 21:

                setItem((OrderConsultationListItem) variable);

                break;

            default:

                variableSet = false;

        }

        return variableSet;

    }

    public void setItem(OrderConsultationListItem Item) {

        this.item = Item;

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

            // Copy and clear under the lock; a setItem during binding leaves 0x1 set for the next
            // pass.
            mDirtyFlags = 0;

        }

        OrderConsultationListItem Item = this.item;

        int itemIsLastViewGONEViewVISIBLE = 0;

        java.lang.String zixunTextResourcesGetStringZixunshijItemOrderOrderTimes = null;

        java.lang.String rmingbiItemOrderRefundPrice = null;

        java.lang.String itemOrderPayStateus2 = null;

        OrderConsultationModel Item_order = null;

        java.lang.String shifuRmingbiItemOrderActualPrice = null;

        java.lang.String itemOrderAnswerForms = null;

        java.lang.String itemOrderActualPrice = null;

        java.lang.String itemOrderAskmsg = null;

        java.lang.String rmingbi = null;

        boolean itemIsLast = false;

        boolean itemOrderRefundPice = false;

        int itemOrderRefundPriceInt4HintHIDEHintSHOW = 0;

        java.lang.String itemOrderOrderTimes = null;

        OnClickListenerImpl itemOnClickDetailsAndroidViewViewOnClickListener = null;

        java.lang.String rmingbiItemOrderRefundPrice2 = null;

        // 0x3 covers both the item bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Item != null) {

                // read item.isLast()

                itemIsLast = Item.isLast();

                // One listener instance is created lazily and then rebound to each item.
                if (mItemOnClickDetailsAndroidViewViewOnClickListener == null) {

                    itemOnClickDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl();

                    mItemOnClickDetailsAndroidViewViewOnClickListener = itemOnClickDetailsAndroidViewViewOnClickListener;

                } else {

                    itemOnClickDetailsAndroidViewViewOnClickListener = mItemOnClickDetailsAndroidViewViewOnClickListener;

                }

                itemOnClickDetailsAndroidViewViewOnClickListener = itemOnClickDetailsAndroidViewViewOnClickListener.setItem(Item);

                // read item.order

                Item_order = Item.getOrder();

            }

            if ((dirtyFlags & 0x3L) != 0) {

                if (itemIsLast) {

                    dirtyFlags |= 0x20L;

                } else {

                    dirtyFlags |= 0x10L;

                }

            }

            if (itemIsLast) {

                // read item.isLast() ? View.GONE : View.VISIBLE

                itemIsLastViewGONEViewVISIBLE = 8;

            } else {

                // read item.isLast() ? View.GONE : View.VISIBLE

                itemIsLastViewGONEViewVISIBLE = 0;

            }

            // Order fields are read only when the order exists; with no item or no order they keep
            // their defaults, null strings and refundPice false.
            if (Item_order != null) {

                // read item.order.refund_price

                rmingbiItemOrderRefundPrice = Item_order.getRefund_price();

                // read item.order.refundPice

                itemOrderRefundPice = Item_order.isRefundPice();

                // read item.order.actual_price

                itemOrderActualPrice = Item_order.getActual_price();

                // read item.order.answerForms

                itemOrderAnswerForms = Item_order.getAnswerForms();

                // read item.order.payStateus2

                itemOrderPayStateus2 = Item_order.getPayStateus2();

                // read item.order.orderTimes

                itemOrderOrderTimes = Item_order.getOrderTimes();

                // read item.order.askmsg

                itemOrderAskmsg = Item_order.askmsg();

            }

            if ((dirtyFlags & 0x3L) != 0) {

                if (itemOrderRefundPice) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }

            // refundPice true yields 0 (View.VISIBLE) for refundLayout and false yields 8
            // (View.GONE), so a row with no order hides the refund section.
            if (itemOrderRefundPice) {

                // read item.order.refundPice ? View.VISIBLE : View.GONE

                itemOrderRefundPriceInt4HintHIDEHintSHOW = 0;

            } else {

                // read item.order.refundPice ? View.VISIBLE : View.GONE

                itemOrderRefundPriceInt4HintHIDEHintSHOW = 8;

            }

            // read item.order.refund_price

            rmingbiItemOrderRefundPrice2 = rmingbiItemOrderRefundPrice;

            // read @string/rmingbi

            rmingbi = this.refundText.getResources().getString(R.string.rmingbi);

            // read @string/rmingbi + item.order.refund_price

            rmingbiItemOrderRefundPrice = rmingbi + rmingbiItemOrderRefundPrice2;

            // read @string/zixunshij + item.order.orderTimes

            zixunTextResourcesGetStringZixunshijItemOrderOrderTimes = zixunText.getResources().getString(R.string.zixunshij) + itemOrderOrderTimes;

            // read @string/shifu + @string/rmingbi + item.order.actual_price

            shifuRmingbiItemOrderActualPrice = shifuText.getResources().getString(R.string.shifu) + shifuText.getResources().getString(R.string.rmingbi) + itemOrderActualPrice;

        }

        // The texts are composed before this block. refundText is the rmingbi string followed by
        // refund_price, zixunText is the zixunshij string followed by orderTimes, and shifuText
        // joins shifu, rmingbi and actual_price. Example: with refund_price "20", refundText reads
        // the rmingbi string followed by 20.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only consultLayout reacts to taps; with a null item the listener is null and any
            // earlier handler is removed.
            this.consultLayout.setOnClickListener(itemOnClickDetailsAndroidViewViewOnClickListener);

            TextViewBindingAdapter.setText(this.payStateText, itemOrderPayStateus2);

            TextViewBindingAdapter.setText(this.zixunText, zixunTextResourcesGetStringZixunshijItemOrderOrderTimes);

            TextViewBindingAdapter.setText(this.shifuText, shifuRmingbiItemOrderActualPrice);

            TextViewBindingAdapter.setText(this.askMsgText, itemOrderAskmsg);

            // Visibility is reassigned on every pass, so a recycled row shows or hides the refund
            // section according to its current order.
            this.refundLayout.setVisibility(itemOrderRefundPriceInt4HintHIDEHintSHOW);

            TextViewBindingAdapter.setText(this.refundText, rmingbiItemOrderRefundPrice);

            TextViewBindingAdapter.setText(this.answerText, itemOrderAnswerForms);

            // Hidden for the last row and shown otherwise, using the isLast value computed above.
            this.dividerView.setVisibility(itemIsLastViewGONEViewVISIBLE);

        }

    }

    public static ItemOrderConsultationListBinding bind(View view, DataBindingComponent bindingComponent) {

        // Throws a RuntimeException unless the root's tag equals this layout's tag string.
        if (!"layout/item_order_consultation_list_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemOrderConsultationListBinding(bindingComponent, view);

    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private OrderConsultationListItem item;

        public OnClickListenerImpl setItem(OrderConsultationListItem item) {

            this.item = item;

            // A null item yields a null listener, which clears the click handler on consultLayout.
            return (item == null) ? null : this;

        }

        @Override

        public void onClick(View arg0) {

            // The listener is only installed with a non-null item, so onClickDetails runs on the
            // item bound most recently.
            this.item.onClickDetails(arg0);

        }

    }

}
