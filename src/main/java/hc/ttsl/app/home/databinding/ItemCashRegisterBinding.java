/*
 * Binds one list row to a CashRegisterItem variable. setItem stores the item, raises bit 0x1 and
 * requests a pass. executeBindings copies the item's time, price and date text, its model's two
 * fields and its last-row flag onto the row's views. A click listener kept across passes sends
 * clicks on the inner row container to the item's openDetail. With no includes and no observed
 * fields, the only inputs are the item bit and the invalidate-all bit 0x2.
 */
package hc.ttsl.app.home.databinding;

public class ItemCashRegisterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings fills all eight slots from the layout's binding
        // tags and no view here is found by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final com.zhy.autolayout.AutoLinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView7;
    public final android.widget.TextView stateText;
    // variables
    private hc.ttsl.app.home.item.CashRegisterItem mItem;
    private OnClickListenerImpl mItemOpenDetailAndroidViewViewOnClickListener;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ItemCashRegisterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields: a change inside the item or its model after binding is not picked
        // up until setItem or invalidateAll is called again.
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // stateText sits in slot 6 and mboundView7 in slot 7; the visibility of mboundView7
        // follows whether the item is the last one.
        this.stateText = (android.widget.TextView) bindings[6];
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((hc.ttsl.app.home.item.CashRegisterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(hc.ttsl.app.home.item.CashRegisterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and resetting under the lock means a setItem that arrives during a
            // pass sets 0x1 on the fresh value and schedules another pass.
            mDirtyFlags = 0;
        }
        hc.ttsl.app.home.item.CashRegisterItem item = mItem;
        java.lang.String itemPriceText = null;
        java.lang.String quDaoToString = null;
        java.lang.String stateToString = null;
        int itemIsLastViewGONEViewVISIBLE = 0;
        java.lang.String itemFormattedTime = null;
        java.lang.String itemFormattedDate = null;
        boolean itemIsLast = false;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        hc.ttsl.app.home.bean.CashRegisterModel itemModel = null;

        // Runs on a new item (0x1) or a full refresh (0x2); the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every text becomes null, the listener is removed and itemIsLast
                // stays false, so mboundView7 stays visible.
                if (item != null) {
                    // read item.priceText
                    itemPriceText = item.getPriceText();
                    // read item.formattedTime
                    itemFormattedTime = item.getFormattedTime();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.isLast
                    itemIsLast = item.isLast();
                    // read item.model
                    itemModel = item.getModel();


                    if (mItemOpenDetailAndroidViewViewOnClickListener == null) {
                        mItemOpenDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The item is non-null here, so setValue returns the shared listener, which
                    // now points at this item.
                    androidViewViewOnClickListener = mItemOpenDetailAndroidViewViewOnClickListener.setValue(item);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // quDao and state are read only when the model exists; a null model leaves both
                // texts null instead of throwing.
                if (itemModel != null) {
                    // read item.model.quDao
                    quDaoToString = itemModel.getQuDao();
                    // read item.model.state
                    stateToString = itemModel.getState();
                }


                // read item.isLast ? View.GONE : View.VISIBLE
                itemIsLastViewGONEViewVISIBLE = ((itemIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is set on the inner container in slot 1, not on the root view in slot
            // 0.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceText);
            // The model's quDao string feeds mboundView4 and its state string feeds stateText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quDaoToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFormattedDate);
            // Example: for the last row isLast() is true and mboundView7 gets View.GONE; any other
            // row, or a null item, gets View.VISIBLE.
            this.mboundView7.setVisibility(itemIsLastViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, stateToString);
        }
    }

    // Binds a view inflated from this layout; its root tag must match the layout
    public static ItemCashRegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_cash_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCashRegisterBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hc.ttsl.app.home.item.CashRegisterItem value;
        public OnClickListenerImpl setValue(hc.ttsl.app.home.item.CashRegisterItem value) {
            this.value = value;
            // A null item yields a null listener, so the row container ends up with no click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls openDetail on the item from the most recent setValue and passes the clicked
            // view.
            this.value.openDetail(arg0); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isLast() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.isLast() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
