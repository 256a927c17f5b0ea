/*
 * Binds the optometry message layout to one CurrencyData value and writes its server price,
 * prefixed with a yen sign, into serverPriceText, the one view here whose text depends on data.
 * The constructor maps the layout's views once, then invalidateAll marks everything dirty and asks
 * for a rebind. setCurrencyData, or setVariable with id 7, stores the value and sets dirty bit
 * 0x1. When the rebind runs, executeBindings takes and clears mDirtyFlags under the object lock
 * and updates the price text only if bit 0x1 or 0x2 was set. The other public view fields are
 * looked up for callers and never written here.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.CurrencyData;

public class LayoutOptometryMsgControllerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here, and
     * the constructor takes those two slots as the root layout and the price text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onClickByDate, 2);
        sViewsWithIds.put(R.id.optometry_date, 3);
        sViewsWithIds.put(R.id.onClickByTime, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.optometry_time, 6);
        sViewsWithIds.put(R.id.select_document_info, 7);
        sViewsWithIds.put(R.id.contacts_line, 8);
        sViewsWithIds.put(R.id.contacts, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.nickname, 11);
        sViewsWithIds.put(R.id.telephone_line, 12);
        sViewsWithIds.put(R.id.telephone, 13);
        sViewsWithIds.put(R.id.cellphone, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
        sViewsWithIds.put(R.id.onClickBySelectCoupons, 16);
        sViewsWithIds.put(R.id.coupone, 17);
        sViewsWithIds.put(R.id.youhui_p, 18);
    }
    // views
    public final android.widget.TextView cellphoneText;
    public final com.zhy.autolayout.AutoLinearLayout contactsLayout;
    public final android.view.View contactsLine;
    public final android.widget.TextView couponText;
    public final android.widget.TextView nicknameText;
    public final com.zhy.autolayout.AutoLinearLayout onClickByDateLayout;
    public final com.zhy.autolayout.AutoLinearLayout onClickBySelectCouponsLayout;
    public final com.zhy.autolayout.AutoLinearLayout onClickByTimeLayout;
    public final android.widget.TextView optometryDateText;
    public final android.widget.TextView optometryTimeText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.zhy.autolayout.AutoLinearLayout selectDocumentInfoLayout;
    public final com.zhy.autolayout.AutoLinearLayout telephoneLayout;
    public final android.view.View telephoneLine;
    public final android.widget.TextView textView10Text;
    public final android.widget.TextView textView7Text;
    public final android.widget.TextView youhuiText;
    // variables
    private CurrencyData currencyData;

    private com.zhy.autolayout.AutoLinearLayout rootLayout;
    private android.widget.TextView serverPriceText;

    public LayoutOptometryMsgControllerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 is the array size, one slot per mapped view from 0 to 18, matching the highest slot
        // in sViewsWithIds (youhui_p at 18).
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cellphoneText = (android.widget.TextView) bindings[14];
        this.contactsLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.contactsLine = (android.view.View) bindings[8];
        this.couponText = (android.widget.TextView) bindings[17];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Slots 0 and 1 are the only views whose tag is reset to null here; views reached through
        // sViewsWithIds keep their tags.
        this.rootLayout.setTag(null);
        this.serverPriceText = (android.widget.TextView) bindings[1];
        this.serverPriceText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[11];
        this.onClickByDateLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.onClickBySelectCouponsLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[16];
        this.onClickByTimeLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.optometryDateText = (android.widget.TextView) bindings[3];
        this.optometryTimeText = (android.widget.TextView) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.selectDocumentInfoLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.telephoneLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
        this.telephoneLine = (android.view.View) bindings[12];
        this.textView10Text = (android.widget.TextView) bindings[5];
        this.textView7Text = (android.widget.TextView) bindings[10];
        this.youhuiText = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Comes after every field is assigned, because the rebind it requests reads
        // serverPriceText; it also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag; on its own it passes the 0x3 test in
            // executeBindings, so the price text is rewritten even when no CurrencyData was ever
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed; executeBindings resets the field to
            // 0, so this returns false once that pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 7 so the caller can tell the variable is not part of
        // this layout; a value of the wrong type for id 7 makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setCurrencyData((CurrencyData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCurrencyData(CurrencyData CurrencyData) {
        this.currencyData = CurrencyData;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; it is ORed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 7 are told first and the rebind is only scheduled, so the view
        // still shows the old price until executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during binding
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyDataServerPrice = null;
        // Reads the field once into a local so the null check and the read below see the same
        // object.
        com.app.business.bean.CurrencyData currencyData = this.currencyData;

        if ((dirtyFlags & 0x3L) != 0) {

            if (currencyData != null) {
                // read currencyData.server_price
                currencyDataServerPrice = currencyData.server_price;
            }

                // read ¥ + currencyData.server_price
                currencyDataServerPrice = ""+"\u00a5" + currencyDataServerPrice;
        }
        // Same 0x3 test as above. With a null currencyData or a null server_price, Java string
        // concatenation gives "¥null"; a server_price of "88" gives "¥88".
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverPriceText, currencyDataServerPrice);
        }
    }

    public static LayoutOptometryMsgControllerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; any other tag, null included, throws before
        // any view is mapped.
        if (!"layout/layout_optometry_msg_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOptometryMsgControllerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyData
        flag 1 (0x2L): null
    flag mapping end*/
}
