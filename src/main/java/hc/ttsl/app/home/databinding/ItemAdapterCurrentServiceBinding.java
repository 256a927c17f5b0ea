/*
 * Binds one list row to a ServiceItem variable. setItem stores the item, raises bit 0x2 and
 * requests a pass. executeBindings then reads the item's content text, creation time text, answer
 * summary and model. Those values go to three text views, the model goes to an included title
 * binding, and a reusable click listener sends clicks on the root to the item's openQuestion. The
 * included binding is registered as local field 0, so changes it reports raise bit 0x1, and
 * invalidateAll, hasPendingBindings and executeBindings all reach it as well.
 */
package hc.ttsl.app.home.databinding;

public class ItemAdapterCurrentServiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are the bound text views, the include is nested in the
        // root, and 5 is a view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include takes slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_msg_title"},
            new int[] {4},
            new int[] {hc.ttsl.app.home.R.layout.layout_user_msg_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.home.R.id.wenti, 5);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    public final hc.ttsl.app.home.databinding.LayoutUserMsgTitleBinding layoutUserMsgTitle;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView mboundView1;
    public final android.widget.TextView questionText;
    // variables
    private hc.ttsl.app.home.item.ServiceItem mItem;
    /**
     * Created on the first pass that has a non-null item and then kept, so later passes only
     * repoint it at the current item instead of allocating a new listener.
     */
    private OnClickListenerImpl mItemOpenQuestionAndroidViewViewOnClickListener;
    // runtime flag
    private long mDirtyFlags = -1L;

    public ItemAdapterCurrentServiceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutUserMsgTitle = (hc.ttsl.app.home.databinding.LayoutUserMsgTitleBinding) bindings[4];
        setContainedBinding(this.layoutUserMsgTitle);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[1];
        this.mboundView1.setTag(null);
        this.questionText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, 0x2 is the item and 0x1 is the included title, so
                // the 0x6 mask below reacts to a new item or a full refresh.
                mDirtyFlags = 0x4L;
        }
        layoutUserMsgTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserMsgTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the only one this row accepts; any other id reports false, and a value
        // that is not a ServiceItem fails the cast.
        if (21 == variableId) {
            setItem((hc.ttsl.app.home.item.ServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(hc.ttsl.app.home.item.ServiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserMsgTitle((hc.ttsl.app.home.databinding.LayoutUserMsgTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserMsgTitle(hc.ttsl.app.home.databinding.LayoutUserMsgTitleBinding LayoutUserMsgTitle, int fieldId) {
        // Only field id 0 raises the title bit; returning true makes the base class schedule a
        // rebind for that change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTimeText = null;
        java.lang.String itemContentText = null;
        android.text.SpannableStringBuilder itemBuildAnswerSummary = null;
        hc.ttsl.app.home.item.ServiceItem item = mItem;
        hc.ttsl.app.home.bean.ServiceModel itemModel = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // When the item is null every local stays null: the three texts are cleared, the root's
        // click listener is removed and the title binding receives a null model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.contentText
                    itemContentText = item.getContentText();
                    // read item.createTimeText
                    itemCreateTimeText = item.getCreateTimeText();
                    // read item.buildAnswerSummary()
                    itemBuildAnswerSummary = item.buildAnswerSummary();
                    // read item.model
                    itemModel = item.model;


                    if (mItemOpenQuestionAndroidViewViewOnClickListener == null) {
                        mItemOpenQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null item setValue returns the listener itself, so the root gets a
                    // listener that calls openQuestion on the item bound in this pass.
                    androidViewViewOnClickListener = mItemOpenQuestionAndroidViewViewOnClickListener.setValue(item);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBuildAnswerSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContentText);
            // The model is handed over before executeBindingsOn, so the included binding's pass
            // sees the value set here.
            this.layoutUserMsgTitle.setServiceModel(itemModel);
        }
        // Runs even when the 0x6 mask did not match, so a change reported only by the title
        // binding (bit 0x1) still refreshes it.
        executeBindingsOn(layoutUserMsgTitle);
    }

    // Binds a view inflated from this layout; its root tag must match the layout
    public static ItemAdapterCurrentServiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_adapter_current_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterCurrentServiceBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private hc.ttsl.app.home.item.ServiceItem value;
        public OnClickListenerImpl setValue(hc.ttsl.app.home.item.ServiceItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the click listener instead of
            // installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the item from the latest setValue call and passes the clicked view along.
            this.value.openQuestion(arg0); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): layoutUserMsgTitle
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
