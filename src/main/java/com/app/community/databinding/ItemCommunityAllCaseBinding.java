/*
 * Binds one list row to a CaseAllVisionListItem and a CaseDocumentPresenter. The constructor maps
 * the inflated views, and setItem and setPresenter each store a variable, set a dirty bit and
 * request a rebind. executeBindings later copies item and model values into the views. Dirty bits
 * live in mDirtyFlags under the object's lock, and executeBindings takes and clears them in one
 * step, so changes made while it runs are kept for the next pass. The check box feeds its state
 * back into the model through checkBoxCheckedAttrChanged, the action button reaches the presenter
 * through _internalCallbackOnClick, and the row layout forwards clicks to the item's own listener.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.CaseUaseModel;
import com.app.community.item.CaseAllVisionListItem;
import com.app.community.mvp.presenter.CaseDocumentPresenter;
import com.lib.view.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCommunityAllCaseBinding extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; view2 sits at slot 9 of the bindings array,
     * which is why the constructor reads this.view from bindings[9] and leaves its tag alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 9);
    }
    public final Button actionButton;
    public final AutoLinearLayout itemLayout;
    private final TextView titleView;
    private final CheckBox checkBox;
    private final TextView resultLabelView;
    public final SwipeMenuLayout swipeMenuLayout;
    public final TextView textView1;
    public final TextView textView3;
    public final TextView textView7;
    public final View view;
    /**
     * Created once in the constructor with source id 1; a click on the action button ends up in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener actionClickCallback;
    // writes the check box state back into the item's model
    private InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean itemSIsChecked = checkBox.isChecked();
            // localize variables for thread safety
            CaseAllVisionListItem item = mItem;
            // With no item or no model bound, the toggle is dropped: the check box keeps its new
            // state but nothing is stored.
            if (item != null) {
                CaseUaseModel itemModel = item.model;
                if (itemModel != null) {
                    itemModel.sIsChecked = itemSIsChecked;
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this); the constructor's call to invalidateAll
     * replaces this initial value with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept across rebinds so every pass reuses one wrapper instead of allocating a new listener.
     */
    private OnClickListenerImpl mListenerImpl;
    private CaseAllVisionListItem mItem;
    private CaseDocumentPresenter mPresenter;

    public ItemCommunityAllCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the size of the bindings array, slots 0 to 9; each slot is a fixed position that
        // the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[8];
        // Tags on bound views are only needed to find them during mapBindings, so they are cleared
        // once the views are stored.
        this.actionButton.setTag(null);
        this.itemLayout = (AutoLinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        this.resultLabelView = (TextView) bindings[5];
        this.resultLabelView.setTag(null);
        this.swipeMenuLayout = (SwipeMenuLayout) bindings[0];
        this.swipeMenuLayout.setTag(null);
        this.textView1 = (TextView) bindings[3];
        this.textView1.setTag(null);
        this.textView3 = (TextView) bindings[6];
        this.textView3.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.view = (View) bindings[9];
        setRootTag(root);
        // listeners
        actionClickCallback = new OnClickListener(this, 1);
        // Schedules the first full bind; 0x4 makes executeBindings attach the button and check box
        // listeners, and since 0x5 includes 0x4 it also fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already passes every test in
                // executeBindings, which checks only 0x4 or 0x5.
                mDirtyFlags = 0x4L;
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
        // 21 is the id used for item and 31 for presenter, matching the notifyPropertyChanged
        // calls in the setters; any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (21 == variableId) {
            setItem((CaseAllVisionListItem) variable);
        }
        else if (31 == variableId) {
            setPresenter((CaseDocumentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CaseAllVisionListItem Item) {
        // Only the dirty bit is written under the lock; the pass that follows reads mItem again
        // when it runs.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setPresenter(CaseDocumentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The presenter is read only at click time in _internalCallbackOnClick, so its 0x2 bit
            // on its own triggers no view updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: item changed, 0x2: presenter changed, 0x4: full rebind
        CaseAllVisionListItem item = mItem;
        CaseDocumentPresenter presenter = mPresenter;
        boolean itemSelectMode = false;
        OnClickListenerImpl itemClickListenerImpl = null;
        String itemModelTimeText = null;
        String itemCode = null;
        String itemTitle = null;
        String itemModelResult = null;
        int checkBoxVisibility = 0;
        boolean itemModelSIsChecked;
        int itemModelResultVisibility;
        String resultLabel;
        // 0x5 covers a new item (0x1) or a full rebind (0x4); either one recomputes every value
        // drawn from the item.
        if ((dirtyFlags & 0x5L) != 0) {
            CaseUaseModel itemModel;
            View.OnClickListener itemClickListener;
            if (item != null) {
                itemModel = item.model;
                itemSelectMode = item.selectMode;
                itemCode = item.getCode();
                itemTitle = item.getTitle();
                itemClickListener = item.getClickListener();
            }
            else {
                itemClickListener = null;
                itemCode = null;
                itemTitle = null;
                itemModel = null;
            }
            String itemModelTime;
            if (itemModel != null) {
                itemModelTime = itemModel.time;
                itemModelSIsChecked = itemModel.sIsChecked;
                itemModelResult = itemModel.result;
            }
            else {
                itemModelResult = null;
                itemModelSIsChecked = false;
                itemModelTime = null;
            }
            boolean notSelectMode = !itemSelectMode;
            if ((dirtyFlags & 0x5L) != 0) {
                if(notSelectMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Without an item listener, itemClickListenerImpl stays null and
            // setOnClickListener(null) below removes any handler left from an earlier item.
            if (itemClickListener != null) {
                mListenerImpl = ((mListenerImpl == null) ? new OnClickListenerImpl() : mListenerImpl);
                itemClickListenerImpl = mListenerImpl.setListener(itemClickListener);
            }
            // The time text is the model time followed by the jiuzhen string resource, read
            // through textView7's resources.
            itemModelTimeText = (itemModelTime) + (this.textView7.getResources().getString(R.string.jiuzhen));
            boolean itemModelResultEmpty = TextUtils.isEmpty(itemModelResult);
            // The check box is shown only when the item is not in select mode; in select mode it
            // is GONE and takes no space.
            checkBoxVisibility = notSelectMode ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemModelResultEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // TextUtils.isEmpty is true for null or "", so a result of "" hides textView3 and
            // picks the case_describe label, while a non-empty result shows textView3 and picks
            // case_title.
            itemModelResultVisibility = itemModelResultEmpty ? View.GONE : View.VISIBLE;
            resultLabel = itemModelResultEmpty ? this.resultLabelView.getResources().getString(R.string.case_describe)
                    : this.resultLabelView.getResources().getString(R.string.case_title);
        }
        else {
            itemModelResultVisibility = 0;
            itemSelectMode = false;
            resultLabel = null;
            itemModelSIsChecked = false;
            itemClickListenerImpl = null;
        }
        // Listeners that do not depend on the item are attached only on a full rebind, so setItem
        // alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(actionClickCallback);
            // Passes no plain change listener, only the inverse listener, so user toggles reach
            // the model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedAttrChanged);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.itemLayout.setOnClickListener(itemClickListenerImpl);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // If setChecked changes the state, the inverse listener fires and stores the value the
            // view just took from the model, so the two stay equal.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemModelSIsChecked);
            this.checkBox.setVisibility(checkBoxVisibility);
            TextViewBindingAdapter.setText(this.resultLabelView, resultLabel);
            SwipeMenuLayout.setSuperTextView(this.swipeMenuLayout, itemSelectMode);
            TextViewBindingAdapter.setText(this.textView1, itemCode);
            TextViewBindingAdapter.setText(this.textView3, itemModelResult);
            this.textView3.setVisibility(itemModelResultVisibility);
            TextViewBindingAdapter.setText(this.textView7, itemModelTimeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {

        // Both fields are read at click time, so the presenter gets whatever item is bound when
        // the button is pressed; sourceId is not checked because only the action button uses this
        // callback. With no presenter the click does nothing, and a null item is still passed on.
        CaseDocumentPresenter presenter = mPresenter;
        CaseAllVisionListItem item = mItem;
        if (presenter != null) {
            presenter.onCaseItemClick(item);
        }
    }
    public static ItemCommunityAllCaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag, or none, raises a
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/item_community_all_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityAllCaseBinding(bindingComponent, view);
    }
    // reusable wrapper; returns null when there is no listener to forward to
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setListener(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view0) {

            // Reached only when this wrapper is attached, and setListener returns this only for a
            // non-null value.
            this.value.onClick(view0);
        }
    }
}
