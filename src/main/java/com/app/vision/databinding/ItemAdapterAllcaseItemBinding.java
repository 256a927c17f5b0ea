/*
 * Binds one case-list row to a CaseAllVisionListItem. setItem or invalidateAll marks dirty bits
 * and asks for a rebind, and executeBindings later reads the item and its caseModel. It then
 * writes title, subtitle, name, result text, check state and visibilities into the views captured
 * at construction. The check box is two-way: checks made by the user flow back into
 * caseModel.sIsChecked through an inverse listener, which is registered on a full rebind.
 * mDirtyFlags is shared between the setters and executeBindings under the binding's own lock. Row
 * clicks go through one reused wrapper that forwards to the item's own listener.
 */
package com.app.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.item.CaseAllVisionListItem;
import com.lib.view.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemAdapterAllcaseItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps two layout ids to binding slots 8 and 9, so mapBindings can find views that carry an id
     * but no binding tag; those slots become divider and deleteButton in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(hc.ttsl.R.id.but_delect, 9);
    }

    // views
    public final Button deleteButton;
    public final AutoLinearLayout itemLayout;
    /**
     * Private views are written only by executeBindings; the public ones are exposed for callers
     * to use directly.
     */
    private final TextView titleText;
    private final CheckBox checkBox;
    private final TextView describeText;
    public final SwipeMenuLayout swipeMenu;
    public final TextView subtitleText;
    public final TextView resultText;
    public final TextView nameText;
    public final View divider;
    // variables
    private CaseAllVisionListItem mItem;
    /**
     * Click wrapper created on first need and kept across rebinds, so later passes only swap its
     * target listener.
     */
    private OnClickListenerImpl mItemListItemObjectOnItemClickAndroidViewViewOnClickListener;
    // writes the check box state back into item.caseModel.sIsChecked
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // item
            CaseAllVisionListItem item = mItem;
            // checkBox.checked
            boolean checkBoxChecked = false;
            // item.caseModel
            CaseUaseModel itemCaseModel = null;
            // item.caseModel != null
            boolean ItemCaseModelJavaLangObjectNull = false;
            // item != null
            boolean itemJavaLangObjectNull = false;

            checkBoxChecked = checkBox.isChecked();


            // Item and caseModel are both checked before the write, so a check change made while
            // either is null is dropped instead of throwing.
            itemJavaLangObjectNull = (item) != (null);
            ItemCaseModelJavaLangObjectNull = ((itemJavaLangObjectNull)) ? ((itemCaseModel = item.caseModel) != (null)) : (itemJavaLangObjectNull);
            if (ItemCaseModelJavaLangObjectNull) {


                itemCaseModel.sIsChecked = (checkBoxChecked);
            }
        }
    };
    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1;

    /**
     * Takes each view from the mapBindings array by slot index and clears the binding tag it was
     * found by. It then tags the root with this binding and calls invalidateAll, so the first
     * executeBindings fills every view and installs the check box listener.
     */
    public ItemAdapterAllcaseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindings
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.deleteButton = (Button) bindings[9];
        this.itemLayout = (AutoLinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.describeText = (TextView) bindings[5];
        this.describeText.setTag(null);
        this.swipeMenu = (SwipeMenuLayout) bindings[0];
        this.swipeMenu.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.resultText = (TextView) bindings[6];
        this.resultText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.divider = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag names this layout; any other tag, including null, throws
     * RuntimeException before anything is built.
     */
    public static ItemAdapterAllcaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_adapter_allcase_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterAllcaseItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending item bit is folded into the full rebind,
            // which also passes every 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll until executeBindings swaps the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 21 is handled, with an unchecked cast, so a value of another type throws
     * ClassCastException; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21:
                setItem((CaseAllVisionListItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(CaseAllVisionListItem item) {
        // The field is set before the flag and the rebind request, so the pass that follows reads
        // the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItem and invalidateAll ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setItem arriving during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseAllVisionListItem item = mItem;
        int resultTextVisibility = 0;
        String itemName = null;
        boolean itemSelectMode = false;
        boolean caseModelIsChecked = false;
        OnClickListenerImpl itemClickListener = null;
        String itemTitle;
        int checkBoxVisibility;
        String describeTextValue;
        String caseModelResult;
        String itemSubtitle;

        // Either the item bit (0x1) or the full-rebind bit (0x2) triggers a read. With a null
        // item, every text is null and the box is unchecked. selectMode then counts as false, so
        // the check box shows, and the null result hides resultText.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener itemOnClickListener;
            CaseUaseModel caseModel;
            if (item != null) {
                // read item.getName()
                itemName = item.getName();
                // read item.caseModel
                caseModel = item.caseModel;
                // read item.selectMode
                itemSelectMode = item.selectMode;
                // read item.getSubtitle()
                itemSubtitle = item.getSubtitle();
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.getOnClickListener()
                itemOnClickListener = item.getOnClickListener();
            } else {
                itemOnClickListener = null;
                itemSubtitle = null;
                caseModel = null;
                itemTitle = null;
            }
            if (caseModel != null) {
                // read item.caseModel.sIsChecked
                caseModelIsChecked = caseModel.sIsChecked;
                // read item.caseModel.result
                caseModelResult = caseModel.result;
            } else {
                caseModelResult = null;
            }
            // read !item.selectMode
            boolean itemSelectModeEquals = !itemSelectMode;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelectModeEquals) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A null listener from the item leaves itemClickListener null, so setOnClickListener
            // below clears any earlier row click handler.
            if (itemOnClickListener != null) {
                OnClickListenerImpl listenerImpl;
                if (mItemListItemObjectOnItemClickAndroidViewViewOnClickListener == null) {
                    listenerImpl = new OnClickListenerImpl();
                    mItemListItemObjectOnItemClickAndroidViewViewOnClickListener = listenerImpl;
                } else {
                    listenerImpl = mItemListItemObjectOnItemClickAndroidViewViewOnClickListener;
                }
                itemClickListener = listenerImpl.setValue(itemOnClickListener);
            }
            // read TextUtils.isEmpty(item.caseModel.result)
            boolean caseModelResultEmpty = TextUtils.isEmpty(caseModelResult);
            // read !item.selectMode ? View.VISIBLE : View.GONE
            checkBoxVisibility = itemSelectModeEquals ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (caseModelResultEmpty) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            // read TextUtils.isEmpty(item.caseModel.result) ? View.GONE : View.VISIBLE
            resultTextVisibility = caseModelResultEmpty ? View.GONE : View.VISIBLE;
            // Example: a result of null or "" gives resultText GONE and the case_describe string,
            // while "5.0" gives VISIBLE and case_title.
            describeTextValue = caseModelResultEmpty ? describeText.getResources().getString(R.string.case_describe)
                    : describeText.getResources().getString(R.string.case_title);
        } else {
            caseModelResult = null;
            itemTitle = null;
            itemSubtitle = null;
            itemClickListener = null;
            checkBoxVisibility = 0;
            describeTextValue = null;
            caseModelIsChecked = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemLayout.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // Setting checked here can fire the inverse listener once it is installed, which
            // writes the same value back into the current caseModel.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, caseModelIsChecked);
            this.checkBox.setVisibility(checkBoxVisibility);
            TextViewBindingAdapter.setText(this.describeText, describeTextValue);
            SwipeMenuLayout.setSuperTextView(this.swipeMenu, itemSelectMode);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.resultText.setVisibility(resultTextVisibility);
            TextViewBindingAdapter.setText(this.resultText, caseModelResult);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        // The check box listener is installed only when the full-rebind bit is set, which the
        // constructor forces, not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxandroidCheckedAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        /**
         * Returns null for a null target, so the row gets no listener at all rather than one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to whatever target the last setValue stored.
            this.value.onClick(arg0);
        }
    }
}
