/*
 * Binds a case row to a CaseItem. setItem stores the item and requests a rebind. executeBindings
 * shows the electronic id and the update time, hides the badge view on the last item and wires two
 * click targets. The action button forwards to CaseItem.onCallbackClick and the inner click layout
 * to CaseItem.onCaseClick, through two small wrappers that are reused across passes. Bit 0x1 marks
 * a new item and 0x2 a full rebind, and both are read and cleared under the object's lock.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.bean.CaseUaseModel;
import com.app.community.item.CaseItem;
import com.lib.view.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCommunityCaseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only swipeMenuLayout is id-only; it sits at slot 6 and keeps its tag.
        sViewsWithIds.put(R.id.swipeMenuLayout, 6);
    }
    private final AutoLinearLayout itemLayout;
    public final Button actionButton;
    private final AutoLinearLayout clickLayout;
    private final TextView electronicIdView;
    private final TextView titleView;
    private final View badge;
    public final SwipeMenuLayout swipeMenuLayout;
    private long dirtyFlags = -1L;
    /**
     * The wrappers are created on first use and then pointed at each new item, so rebinding
     * allocates no new listeners.
     */
    private OnClickListenerImpl firstClickListener;
    private OnClickListenerImpl1 secondClickListener;
    private CaseItem item;

    public ItemCommunityCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: 0 to 5 are bound views and 6 is the swipe layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.itemLayout = (AutoLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.clickLayout = (AutoLinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.electronicIdView = (TextView) bindings[2];
        this.electronicIdView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.badge = (View) bindings[5];
        this.badge.setTag(null);
        this.swipeMenuLayout = (SwipeMenuLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either 0x1 or 0x2 passes the 0x3 tests in executeBindings.
            dirtyFlags = 0x2L;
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
        if (21 == variableId) {
            setItem((CaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CaseItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CaseItem item = this.item;
        String itemUpdateTime = null;
        String itemModelElectronicId = null;
        OnClickListenerImpl firstClickListenerImpl = null;
        int badgeVisibility = 0;
        OnClickListenerImpl1 secondClickListenerImpl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            CaseUaseModel itemModel;
            boolean itemIsLast;
            // When item is null, both click wrappers stay null, so setOnClickListener(null) clears
            // the handlers; the texts stay null and the badge ends up View.VISIBLE because isLast
            // counts as false.
            if (item != null) {
                itemUpdateTime = item.getUpdateTime();
                itemModel = item.model;
                firstClickListener = ((firstClickListener == null) ? new OnClickListenerImpl() : firstClickListener);
                // setListener returns this here, since item is non-null in this branch.
                firstClickListenerImpl = firstClickListener.setListener(item);
                itemIsLast = item.isLast();
                secondClickListener = ((secondClickListener == null) ? new OnClickListenerImpl1() : secondClickListener);
                secondClickListenerImpl = secondClickListener.setListener(item);
            } else {
                secondClickListenerImpl = null;
                itemIsLast = false;
                itemModel = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsLast) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (itemModel != null) {
                itemModelElectronicId = itemModel.electronic_id;
            }
            // The badge shows on every row except the last; for example, isLast() returning true
            // gives View.GONE.
            badgeVisibility = itemIsLast ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button goes to onCallbackClick and the inner layout to onCaseClick.
            this.actionButton.setOnClickListener(firstClickListenerImpl);
            this.clickLayout.setOnClickListener(secondClickListenerImpl);
            TextViewBindingAdapter.setText(this.electronicIdView, itemModelElectronicId);
            TextViewBindingAdapter.setText(this.titleView, itemUpdateTime);
            this.badge.setVisibility(badgeVisibility);
        }
    }
    public static ItemCommunityCaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else raises a RuntimeException.
        if (!"layout/item_community_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityCaseBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CaseItem item;
        public OnClickListenerImpl setListener(CaseItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(View view0) {


            // Calls the item stored at the last bind, which is the item this row showed when it
            // was last refreshed.
            this.item.onCallbackClick(view0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CaseItem item;
        public OnClickListenerImpl1 setListener(CaseItem item) {
            this.item = item;
            return item == null ? null : this;
        }
        @Override
        public void onClick(View view0) {


            // Same pattern as OnClickListenerImpl but calls onCaseClick, so the two click targets
            // stay separate.
            this.item.onCaseClick(view0);
        }
    }
}
