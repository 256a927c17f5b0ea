/*
 * Binds a TextItem to a layout holding one TextView. The constructor maps the root and the text
 * view; setItem or setVariable stores the item and marks it dirty. Later executeBindings copies
 * item.getText() into the view. Dirty state lives in one long of bit flags: 0x1 means the item was
 * replaced, and 0x2 means everything must be redrawn.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.item.TextItem;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private final TextView textView;
    private final AutoFrameLayout frameLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * It is read and written only under this object's lock, so a setter on another thread cannot
     * lose a bit while executeBindings clears the word.
     */
    private long dirtyFlags = -1;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root frame layout and slot 1 is the tagged text view, with no
        // included layouts and no views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.frameLayout = (AutoFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses plain assignment rather than OR, because the full-redraw bit alone already
            // passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2;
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
        switch (variableId) {
            // 21 is the same id that setItem announces through notifyPropertyChanged; any other id
            // returns false, so the caller knows this binding has no such variable.
            case 21:
                setItem((TextItem) variable);
                return true;
        }
        return false;
    }

    private TextItem item;

    public void setItem(TextItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1;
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
        synchronized (this) {
            // Snapshot, then clear, inside the lock: a setItem that arrives while the views are
            // being written sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextItem item = this.item;
        String itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemText null, so the text view is given null text rather than
            // keeping the old string.
            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }

    public static ItemTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name the item_text layout, so a view from another
        // layout never reaches the constructor's casts.
        if (!"layout/item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextBinding(bindingComponent, view);
    }

}
