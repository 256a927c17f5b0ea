/*
 * Binds the doctor-side optometry message layout to a CurrencyData value: shop name, address,
 * server price and an editable say-content field are filled from it, and edits in that field are
 * copied back into it. The constructor maps 22 views, clears the tags on slots 0 to 4, and calls
 * invalidateAll, which sets bit 0x2 and asks for a rebind. setCurrencyData sets bit 0x1.
 * executeBindings pushes all four texts when bit 0x1 or 0x2 is set, and installs the text watcher
 * only under bit 0x2. After that, each edit of sayContentEdit runs the inverse listener, which
 * writes the text into whichever CurrencyData is current.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.CurrencyData;

public class LayoutOptometryMsgDoctorControllerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are missing from this map; the constructor takes them as the root, shop name,
     * address, say-content editor and server price views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.onClickByDate, 6);
        sViewsWithIds.put(R.id.optometry_date, 7);
        sViewsWithIds.put(R.id.onClickByTime, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.optometry_time, 10);
        sViewsWithIds.put(R.id.select_document_info, 11);
        sViewsWithIds.put(R.id.contacts_line, 12);
        sViewsWithIds.put(R.id.contacts, 13);
        sViewsWithIds.put(R.id.nickname, 14);
        sViewsWithIds.put(R.id.telephone_line, 15);
        sViewsWithIds.put(R.id.telephone, 16);
        sViewsWithIds.put(R.id.cellphone, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
        sViewsWithIds.put(R.id.onClickBySelectCoupon, 19);
        sViewsWithIds.put(R.id.coupone, 20);
        sViewsWithIds.put(R.id.youhui_p, 21);
    }
    // views
    public final android.widget.TextView cellphoneText;
    public final com.zhy.autolayout.AutoLinearLayout contactsLayout;
    public final com.zhy.autolayout.AutoFrameLayout contactsLine;
    public final android.widget.TextView couponText;
    public final android.widget.TextView nicknameText;
    public final com.zhy.autolayout.AutoLinearLayout onClickByDateLayout;
    public final com.zhy.autolayout.AutoLinearLayout onClickBySelectCouponLayout;
    public final com.zhy.autolayout.AutoLinearLayout onClickByTimeLayout;
    public final android.widget.TextView optometryDateText;
    public final android.widget.TextView optometryTimeText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.zhy.autolayout.AutoLinearLayout selectDocumentInfoLayout;
    public final com.zhy.autolayout.AutoLinearLayout telephoneLayout;
    public final com.zhy.autolayout.AutoFrameLayout telephoneLine;
    public final android.widget.TextView textView10Text;
    public final android.widget.TextView textView8Text;
    public final android.widget.TextView youhuiText;
    // variables
    private CurrencyData currencyData;

    private com.zhy.autolayout.AutoLinearLayout rootLayout;
    private android.widget.TextView shopNameText;
    private android.widget.TextView addressText;
    private com.lib.view.edittext.FilterEditText sayContentEdit;
    private android.widget.TextView serverPriceText;

    public LayoutOptometryMsgDoctorControllerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 slots, 0 to 21, the highest being youhui_p at 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.cellphoneText = (android.widget.TextView) bindings[17];
        this.contactsLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
        this.contactsLine = (com.zhy.autolayout.AutoFrameLayout) bindings[12];
        this.couponText = (android.widget.TextView) bindings[20];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[1];
        this.shopNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.sayContentEdit = (com.lib.view.edittext.FilterEditText) bindings[3];
        // The editor is one of the five views whose tag is reset; its text is both written from
        // currencyData.say_content and read back into it by the inverse listener.
        this.sayContentEdit.setTag(null);
        this.serverPriceText = (android.widget.TextView) bindings[4];
        this.serverPriceText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[14];
        this.onClickByDateLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.onClickBySelectCouponLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[19];
        this.onClickByTimeLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.optometryDateText = (android.widget.TextView) bindings[7];
        this.optometryTimeText = (android.widget.TextView) bindings[10];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[18];
        this.selectDocumentInfoLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.telephoneLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[16];
        this.telephoneLine = (com.zhy.autolayout.AutoFrameLayout) bindings[15];
        this.textView10Text = (android.widget.TextView) bindings[9];
        this.textView8Text = (android.widget.TextView) bindings[5];
        this.youhuiText = (android.widget.TextView) bindings[21];
        setRootTag(root);
        // By this point the instance field initializers have run, so
        // sayContentEditandroidTextAttrChanged already exists when the first binding pass hands it
        // to setTextWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 drives both the four text writes and the watcher install in executeBindings; the
            // constructor's call is what makes the watcher get attached at all.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x2 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is accepted; other ids return false and leave the stored data and flags
        // unchanged.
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
            // ORed so a pending full refresh is kept; a pass that sees only 0x1 rewrites the texts
            // but does not install the watcher again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0 in the super call), so direct changes to currencyData made
        // elsewhere show only after setCurrencyData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter called while binding raises new bits
            // that lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyDataAddress = null;
        java.lang.String currencyDataSayContent = null;
        java.lang.String currencyDataServerPrice = null;
        java.lang.String currencyDataShopName = null;
        com.app.business.bean.CurrencyData currencyData = this.currencyData;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null currencyData all four locals stay null, and setText is then called with
            // null for each of the four views.
            if (currencyData != null) {
                // read currencyData.address
                currencyDataAddress = currencyData.address;
                // read currencyData.server_price
                currencyDataServerPrice = currencyData.server_price;
                // read currencyData.say_content
                currencyDataSayContent = currencyData.say_content;
                // read currencyData.shop_name
                currencyDataShopName = currencyData.shop_name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, currencyDataShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, currencyDataAddress);
            // Within the same pass this text write comes before the watcher install below, so on
            // the first pass the initial text is set before the listener is attached.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sayContentEdit, currencyDataSayContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverPriceText, currencyDataServerPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change inverse listener is attached; the three null callbacks leave
            // the before, on and after text hooks unset. Guarded by 0x2 so this runs on the first
            // pass and after invalidateAll, not on every data change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sayContentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sayContentEditandroidTextAttrChanged);
        }
    }
    /**
     * Built during field initialization, before the constructor body runs. It reads the
     * currencyData field at call time, so each edit goes to the value set most recently, not to
     * the one bound when the watcher was installed.
     */
    private android.databinding.InverseBindingListener sayContentEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into currencyData.say_content
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(sayContentEdit);
            // localize variables for thread safety
            com.app.business.bean.CurrencyData currencyData = LayoutOptometryMsgDoctorControllerBinding.this.currencyData;
            // currencyData != null
            boolean currencyDataJavaLangObjectNull = false;
            // If no CurrencyData has been set yet, the edited text is dropped; nothing is stored
            // and no rebind is requested.
            currencyDataJavaLangObjectNull = (currencyData) != (null);
            if (currencyDataJavaLangObjectNull) {
                // Writes the field directly without setting a dirty bit, so no rebind follows the
                // edit and the other three views keep their current text.
                currencyData.say_content = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public static LayoutOptometryMsgDoctorControllerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout name is accepted; any other tag, null included,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/layout_optometry_msg_doctor_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOptometryMsgDoctorControllerBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyData
        flag 1 (0x2L): null
    flag mapping end*/
}
