/*
 * Binds a VisionDocumentItem and a CaseDocumentPresenter to a swipe-menu row holding a nickname, a
 * date title, a select checkbox, a divider and a delete button. executeBindings reads the item's
 * selectMode, last-item flag, document, date text and click listener, then writes text, checked
 * state, visibilities and the row's click handler. The checkbox binds two ways: its
 * InverseBindingListener copies the view's checked state back into item.document.sIsChecked. The
 * delete button's click goes through the OnClickListener with source id 1 to
 * presenter.onDocumentClick(item). Dirty bits are 0x1 for the item, 0x2 for the presenter and 0x4
 * for a full invalidate.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public class LayoutCommunityDocumentChildItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Pending-work mask. It starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView nicknameText;
    private final android.widget.CheckBox checkBox;
    // variables
    private com.app.community.item.VisionDocumentItem item;
    private final android.widget.TextView titleText;
    private com.app.community.mvp.presenter.CaseDocumentPresenter presenter;
    // listeners
    private OnClickListenerImpl itemClickListenerImpl;
    private final android.view.View divider;
    private final android.widget.Button deleteButton;
    public final com.lib.view.SwipeMenuLayout swipeMenuLayout;
    private final android.view.View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to item.document.sIsChecked
            // localize variables for thread safety
            // item
            com.app.community.item.VisionDocumentItem item = LayoutCommunityDocumentChildItemBinding.this.item;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.document
            com.app.community.bean.VisionDocumentBean itemDocument = null;
            // item.document != null
            boolean itemDocumentJavaLangObjectNull = false;
            boolean itemDocumentSIsCheckedCallbackArg0 = false;


            // Get the value from View and set it to localized variable
            itemDocumentSIsCheckedCallbackArg0 = checkBox.isChecked();

            // The item is read from the outer binding into a local once, so the null checks and
            // the write use the same object.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemDocument = item.document;

                itemDocumentJavaLangObjectNull = (itemDocument) != (null);
                if (itemDocumentJavaLangObjectNull) {


                    // Written straight into the field without setting a dirty bit; the checkbox
                    // already shows this value, and the next item-driven pass reads it back from
                    // here.
                    itemDocument.sIsChecked = itemDocumentSIsCheckedCallbackArg0;
                }
            }
        }
    };
    
    public LayoutCommunityDocumentChildItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the swipe menu (the root), then 1 the inner row layout, 2 the
        // nickname, 3 the checkbox, 4 the title, 5 the divider and 6 the delete button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[6];
        this.deleteButton.setTag(null);
        this.swipeMenuLayout = (com.lib.view.SwipeMenuLayout) bindings[0];
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and 0x4 tests, so the first pass writes every view and
            // installs both listeners.
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 21 is the item variable and 31 the presenter variable; any other id returns false.
        if (21 == variableId) {
            setItem((com.app.community.item.VisionDocumentItem) variable);
        }
        else if (31 == variableId) {
            setPresenter((com.app.community.mvp.presenter.CaseDocumentPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(com.app.community.item.VisionDocumentItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    public void setPresenter(com.app.community.mvp.presenter.CaseDocumentPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        // No test in executeBindings includes 0x2, so this rebind writes no view; the presenter is
        // read only when a click happens.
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
        boolean itemSelectMode = false;
        java.lang.String itemDocumentNickname = null;
        boolean itemDocumentSIsChecked = false;
        int integerItemSelectModeVISIBLEZero = 0;
        int integerItemIsLastItemVISIBLEZero = 0;
        com.app.community.item.VisionDocumentItem item = this.item;
        com.app.community.mvp.presenter.CaseDocumentPresenter presenter = this.presenter;
        java.lang.String itemDateText = null;
        com.app.community.bean.VisionDocumentBean itemDocument = null;
        android.view.View.OnClickListener itemGetClickListener = null;
        boolean itemIsLastItem = false;
        OnClickListenerImpl itemGetClickListenerJavaLangObjectNullItemGetClickListenerOnClickItemGetClickListener = null;
       
        // Item-derived work runs on an item change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            
            // With a null item: selectMode is false, so the checkbox is GONE; not-last, so the
            // divider is VISIBLE; the texts are null, the box is unchecked, and the row's click
            // handler is set to null.
            if (item != null) {
                // read item.selectMode
                itemSelectMode = item.selectMode;
                // read item.isLastItem()
                itemIsLastItem = item.isLastItem();
                // read item.document
                itemDocument = item.document;
                // read item.DateText
                itemDateText = item.getDateText();
                // read item.getClickListener
                itemGetClickListener = item.getClickListener();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelectMode) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLastItem) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            
            
            // read item.selectMode ? View.VISIBLE : View.GONE
            integerItemSelectModeVISIBLEZero = ((itemSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isLastItem() ? View.GONE : View.VISIBLE
            integerItemIsLastItemVISIBLEZero = ((itemIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                
            // A null document leaves the nickname null and the checkbox unchecked, while the date
            // text still comes from the item.
            if (itemDocument != null) {
                // read item.document.Nickname
                itemDocumentNickname = itemDocument.getNickname();
                // read item.document.sIsChecked
                itemDocumentSIsChecked = itemDocument.sIsChecked;
            }
            // Only a non-null item listener is wrapped. Otherwise the local stays null and the
            // row's click handler is cleared.
            if (itemGetClickListener != null) {
                // wrap item.getClickListener in a reused OnClickListenerImpl
                if (itemClickListenerImpl == null) {
                    itemClickListenerImpl = new OnClickListenerImpl();
                }
                // setListener returns the wrapper itself because the value here is non-null, so
                // the row gets the reused wrapper.
                itemGetClickListenerJavaLangObjectNullItemGetClickListenerOnClickItemGetClickListener = itemClickListenerImpl.setListener(itemGetClickListener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The inner row layout, not the swipe root, receives the item's click handler.
            this.rootLayout.setOnClickListener(itemGetClickListenerJavaLangObjectNullItemGetClickListenerOnClickItemGetClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemDocumentNickname);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemDocumentSIsChecked);
            // For example, selectMode true gives VISIBLE, and false gives GONE, which also removes
            // the checkbox's space.
            this.checkBox.setVisibility(integerItemSelectModeVISIBLEZero);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDateText);
            // The divider is hidden on the last item and shown on every other one.
            this.divider.setVisibility(integerItemIsLastItemVISIBLEZero);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes no OnCheckedChangeListener, only the inverse listener, and runs only on a
            // full invalidate, so it is installed once rather than on each item change.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            // The delete button's listener is fixed at construction, so it is attached only on a
            // full invalidate.
            this.deleteButton.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.app.community.mvp.presenter.CaseDocumentPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.app.community.item.VisionDocumentItem item = this.item;


        // The presenter is read once into a local; when it is null the click does nothing, and the
        // item passed may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onDocumentClick(item);
        }
    }
    
    public static LayoutCommunityDocumentChildItemBinding bind(View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/layout_community_document_child_item_0" is accepted; any
        // other tag throws a RuntimeException that includes the tag.
        if (!"layout/layout_community_document_child_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommunityDocumentChildItemBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to whatever listener was last set. setListener returns null for a null value
     * so the caller can clear the click handler instead of attaching a wrapper with nothing
     * inside.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.listener = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on a non-null listener; executeBindings attaches this wrapper only after
            // setListener was given a non-null value.
            this.listener.onClick(arg0);
        }
    }
}
