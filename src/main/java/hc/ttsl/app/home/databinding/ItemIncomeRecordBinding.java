/*
 * Binds an IncomeRecordItem to a row whose only bound view, slot 1, is hidden when the item is the
 * last one. The setter stores the item, marks bit 1 dirty and requests a rebind. executeBindings
 * then takes the flags and applies the visibility.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import hc.ttsl.app.home.item.IncomeRecordItem;

public class ItemIncomeRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed: both bound views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private IncomeRecordItem item;
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.view.View mboundView1;

    /**
     * All bits set at start so the first pass applies the visibility; bit 1 means a new item, bit
     * 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemIncomeRecordBinding(DataBindingComponent bindingComponent,
                                   View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root, 1 is the view whose visibility is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
        switch(variableId) {
            case 21 :
                // Only id 21 is accepted and cast to IncomeRecordItem; any other id returns false.
                setIncomeRecordItem((IncomeRecordItem) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setIncomeRecordItem(IncomeRecordItem item) {
        this.item = item;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings either sees this item or leaves
            // the bit for another pass.
            mDirtyFlags |= 1L;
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
        // Takes and resets the flags atomically so a change made during the pass schedules a fresh
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            hc.ttsl.app.home.item.IncomeRecordItem item = this.item;
        boolean itemIsLast = false;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: item.isLast() true gives GONE; false, or a null item that leaves
                // itemIsLast false, gives VISIBLE, so the view shows unless the item says it is
                // last.
                if (item != null) {
                    // read item.isLast
                    itemIsLast = item.isLast();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.isLast ? View.GONE : View.VISIBLE
                mboundView1Visibility = (itemIsLast) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }

    public static ItemIncomeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one this layout expects, before any casting in the
        // constructor.
        if (!"layout/item_income_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomeRecordBinding(bindingComponent, view);
    }
}
