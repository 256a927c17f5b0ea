/*
 * Binds an OptometristItem to a list row so that tapping the root layout opens that item's expert
 * info. The item comes in through setItem or setVariable, which set a dirty bit and ask for a
 * rebind. executeBindings later reads and clears the dirty bits under the object lock and attaches
 * a shared OnClickListenerImpl carrying the item to the root. The image and text views are only
 * looked up by id and exposed as fields, with no values bound to them here.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.item.OptometristItem;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemOptometristBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the array that mapBindings returns; the constructor reads
     * slots 1 to 6 from it, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.image, 1);

        sViewsWithIds.put(R.id.tv_name, 2);

        sViewsWithIds.put(R.id.line, 3);

        sViewsWithIds.put(R.id.textView4, 4);

        sViewsWithIds.put(R.id.tv_miaosu, 5);

        sViewsWithIds.put(hc.ttsl.R.id.aaa, 6);

    }

    private final AutoLinearLayout mboundView0;

    private OptometristItem item;

    public final TextView aaaText;

    public final View lineView;

    public final TextView nameText;

    public final TextView secondaryText;

    public final TextView descriptionText;

    public final ImageView imageView;

    private OnClickListenerImpl mItemOpenExpertInfoAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; it starts with all bits set, and
     * the constructor's call to invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOptometristBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Seven slots: the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.aaaText = (TextView) bindings[6];

        this.imageView = (ImageView) bindings[1];

        this.lineView = (View) bindings[3];

        this.mboundView0 = (AutoLinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.secondaryText = (TextView) bindings[4];

        this.descriptionText = (TextView) bindings[5];

        this.nameText = (TextView) bindings[2];

        setRootTag(root);

        // Forces a first bind even if setItem is never called; that pass leaves the root without a
        // click listener.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any set bit, including the initial 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        switch (variableId) {

            // 21 is the only variable id this binding accepts; any other id returns false so the
            // caller knows it was not applied.
            case 21:

                setItem((OptometristItem) variable);

                break;

            default:

                variableSet = false;

        }

        return variableSet;

    }

    public void setItem(OptometristItem Item) {

        this.item = Item;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        // Notifies callbacks with the same id 21 that setVariable dispatches on.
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

        synchronized (this) {

            // Copying and clearing under the lock lets a setItem call made during binding set new
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        OptometristItem Item = item;

        OnClickListenerImpl itemOpenExpertInfoAndroidViewViewOnClickListener = null;

        // Either dirty bit (0x1 | 0x2 = 0x3) triggers this step; the single listener instance is
        // created once and reused across items.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {

            if (mItemOpenExpertInfoAndroidViewViewOnClickListener == null) {

                itemOpenExpertInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();

                mItemOpenExpertInfoAndroidViewViewOnClickListener = itemOpenExpertInfoAndroidViewViewOnClickListener;

            } else {

                itemOpenExpertInfoAndroidViewViewOnClickListener = mItemOpenExpertInfoAndroidViewViewOnClickListener;

            }

            itemOpenExpertInfoAndroidViewViewOnClickListener = itemOpenExpertInfoAndroidViewViewOnClickListener.setItem(Item);

        }

        // With a null item the listener variable stays null, so the root's click listener is
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemOpenExpertInfoAndroidViewViewOnClickListener);

        }

    }

    public static ItemOptometristBinding bind(View view, DataBindingComponent bindingComponent) {

        // The root must carry exactly this tag string; any other tag, including null, throws.
        if (!"layout/item_optometrist_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ItemOptometristBinding(bindingComponent, view);

    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private OptometristItem item;

        public OnClickListenerImpl setItem(OptometristItem item) {

            this.item = item;

            // Returning null for a null item lets callers pass the result straight to
            // setOnClickListener to clear it.
            return (item == null) ? null : this;

        }

        @Override

        public void onClick(View arg0) {

            // executeBindings only installs this listener after setItem got a non-null item, so
            // item is set when a click arrives.
            this.item.openExpertInfo(arg0);

        }

    }

}
