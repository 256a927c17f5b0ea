/*
 * Binds one case row to a CaseItem. setItem stores the item and sets dirty bit 0x1, and
 * executeBindings later reads the item's modes, texts and checked state and pushes them into the
 * image, title, subtitle, checkbox and divider views. Bit 0x2 marks a full invalidation, and only
 * that bit attaches the checkbox's two-way listener. The checkbox also works in reverse: when the
 * user toggles it, the inverse listener copies the new state into the item's case model, so the
 * model keeps what the box shows. Both click listener objects are reused across rebinds and
 * re-pointed at the current item.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CompoundButton;

import com.app.vision.bean.CaseUaseModel;
import com.app.vision.item.CaseItem;

public class ItemCaseBinding extends android.databinding.ViewDataBinding {

    /**
     * Accepts only a root view whose tag equals the expected layout string. Any other tag,
     * including a null tag, throws a RuntimeException that names the tag it found, so a view from
     * another layout is never wrapped.
     */
    public static ItemCaseBinding bind(View view,
                                       DataBindingComponent bindingComponent) {
        if (!"layout/item_case_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCaseBinding(bindingComponent, view);
    }

    /**
     * Null means the layout has no included layouts and no views that are reached only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.ImageView imageView;
    private final com.zhy.autolayout.AutoLinearLayout itemLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.CheckBox checkBox;
    private final android.view.View divider;
    // variables
    private com.app.vision.item.CaseItem mItem;
    /**
     * Each listener is created on the first bind with a non-null item; after that, every rebind
     * re-points the same object at the current item instead of allocating a new one.
     */
    private OnClickListenerImpl mItemOnItemClickListener;
    private OnClickListenerImpl1 mItemOnContentClickListener;
    /**
     * Runs whenever the box's checked state changes. The write is skipped if no item is set or if
     * its caseModel is null, so a toggle before setItem changes no model.
     */
    private android.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to item.caseModel.sIsChecked
            boolean callbackArg_0 = checkBox.isChecked();
            CaseItem item = mItem;
            CaseUaseModel caseModelItem = null;
            boolean itemJavaLangObjectNull = false;
            boolean caseModelItemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                caseModelItem = item.caseModel;

                caseModelItemJavaLangObjectNull = (caseModelItem) != (null);
                if (caseModelItemJavaLangObjectNull) {
                    caseModelItem.sIsChecked = callbackArg_0;
                }
            }
        }
    };
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1;

    public ItemCaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a seven-slot array from the view tree. Each view is kept in a field,
        // and its tag is then set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.itemLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[5];
        this.checkBox.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled and the checkbox listener is
        // attached even if setItem is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit. The 0x3 mask in executeBindings counts it like an item
            // change, and it is the only bit that attaches the checkbox listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is accepted, and it is passed to setItem; any other id returns false and changes
     * nothing. A value of the wrong type for id 21 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setItem((com.app.vision.item.CaseItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and sets the dirty bit under the lock, then notifies id 21 and requests a
     * rebind; the views change later, in executeBindings. A null item is allowed: the next bind
     * empties both texts, hides the image and the checkbox, shows the divider and removes both
     * click listeners.
     */
    public void setItem(com.app.vision.item.CaseItem Item) {
        this.mItem = Item;
        synchronized (this) {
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
        // Reads and clears the dirty bits in one locked step. A setItem that arrives during this
        // bind therefore sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseItem item = mItem;
        java.lang.String updateTimeText = null;
        java.lang.String electronicId = null;
        boolean isChecked = false;
        OnClickListenerImpl itemOnItemClick = null;
        int selectModeVisibility = 0;
        int editTextModeVisibility = 0;
        int lastVisibility = 0;
        OnClickListenerImpl1 itemOnContentClick = null;
        // Either an item change (0x1) or a full invalidation (0x2) recomputes every displayed
        // value from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isEditTextMode;
            boolean isLast;
            boolean isSelectMode;
            CaseUaseModel caseModel;
            if (item != null) {
                isSelectMode = item.isSelectMode();
                updateTimeText = item.getUpdateTimeText();
                caseModel = item.caseModel;
                OnClickListenerImpl onItemClickImpl;
                // setValue returns null for a null item, but this branch only runs for a non-null
                // item, so the listener is always returned here.
                if (mItemOnItemClickListener == null) {
                    onItemClickImpl = new OnClickListenerImpl();
                    mItemOnItemClickListener = onItemClickImpl;
                } else {
                    onItemClickImpl = mItemOnItemClickListener;
                }
                itemOnItemClick = onItemClickImpl.setValue(item);
                isEditTextMode = item.isEditTextMode();
                isLast = item.isLast();
                OnClickListenerImpl1 onContentClickImpl;
                if (mItemOnContentClickListener == null) {
                    onContentClickImpl = new OnClickListenerImpl1();
                    mItemOnContentClickListener = onContentClickImpl;
                } else {
                    onContentClickImpl = mItemOnContentClickListener;
                }
                itemOnContentClick = onContentClickImpl.setValue(item);
            } else {
                isLast = false;
                isEditTextMode = false;
                isSelectMode = false;
                caseModel = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSelectMode) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEditTextMode) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLast) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: in select mode the checkbox is VISIBLE, otherwise it is GONE. On the last
            // row isLast is true, so the divider is GONE; every other row shows it.
            selectModeVisibility = isSelectMode ? View.VISIBLE : View.GONE;
            editTextModeVisibility = isEditTextMode ? View.VISIBLE : View.GONE;
            lastVisibility = isLast ? View.GONE : View.VISIBLE;
            // If the case model is missing, the title stays null and the box stays unchecked.
            if (caseModel != null) {
                electronicId = caseModel.electronic_id;
                isChecked = caseModel.sIsChecked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(itemOnItemClick);
            this.imageView.setVisibility(editTextModeVisibility);
            this.itemLayout.setOnClickListener(itemOnContentClick);
            TextViewBindingAdapter.setText(this.titleText, electronicId);
            TextViewBindingAdapter.setText(this.subtitleText, updateTimeText);
            // The adapter's setChecked skips the call when the box already has that state, so
            // rebinding the same value does not fire the inverse listener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
            this.checkBox.setVisibility(selectModeVisibility);
            this.divider.setVisibility(lastVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation, which the constructor triggers, so the inverse
            // listener is wired once. Later setItem calls keep it, and it reads mItem at change
            // time.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
        }
    }

    /**
     * Forwards image clicks to the bound item's onItemClick. Because setValue returns this only
     * for a non-null item, its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.vision.item.CaseItem value;
        public OnClickListenerImpl setValue(com.app.vision.item.CaseItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Same pattern for the item layout: clicks there are forwarded to the item's onContentClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.vision.item.CaseItem value;
        public OnClickListenerImpl1 setValue(com.app.vision.item.CaseItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContentClick(arg0); 
        }
    }
}
