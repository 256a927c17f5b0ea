/*
 * Binds a NavigationChildItem to a row holding a TextView and an ImageView inside an
 * AutoLinearLayout root. Setters record what changed in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags, shows the item's name and wires taps on the
 * root to the item's navigate method. The image view is only located by its id and is never
 * written during binding.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.item.NavigationChildItem;

public class ItemImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image_iamge id to slot 2 of the bindings array so mapBindings can find that
     * untagged view; slots 0 and 1 come from layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hc.ttsl.app.home.R.id.image_iamge, 2);
    }

    public final ImageView image;
    public final TextView text;
    public final AutoLinearLayout mboundView0;
    private NavigationChildItem item;
    // Hands out the listener only when an item is set.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private NavigationChildItem item;

        public OnClickListenerImpl withItem(NavigationChildItem value) {
            this.item = value;
            // Returning null for a null item lets the caller pass the result straight to
            // setOnClickListener, which then removes the root's click handler instead of keeping a
            // listener with no item.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap, with the tapped view, to the bound item's navigate method.
            item.navigate(view);
        }
    }
    private OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set so the first pass treats everything as dirty; bit 1 marks a new
     * item and bit 2 a full invalidation, and both fall inside the 0x3 mask tested in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemImageBinding(DataBindingComponent bindingComponent,
                            View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views: slots 0 and 1 through their layout tags, slot 2 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[2];
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled as soon as a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 2 alone still passes the 0x3 test, so every view is
            // rewritten on the next pass.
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
                // Only variable id 21 is accepted; the value is cast to NavigationChildItem, so a
                // value of another type throws ClassCastException. Any other id returns false.
                setNavigationChildItem((NavigationChildItem) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setNavigationChildItem(NavigationChildItem item) {
        this.item = item;
        synchronized(this) {
            // Setting the bit under the lock before requesting a rebind means a pass already
            // running either sees the new item or leaves the bit for the next pass.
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
        // Takes and resets the flags under the lock; a setter that runs after this point sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textJavaLangStringItemName = null;
        hc.ttsl.app.home.databinding.ItemImageBinding.OnClickListenerImpl itemNavigateAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
        hc.ttsl.app.home.item.NavigationChildItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both locals stay null, so the text is cleared and the root's
                // click handler is removed.
                if (item != null) {
                    // read item.name
                    textJavaLangStringItemName = item.getName();

                    // One listener instance is created lazily and reused; withItem only repoints
                    // it at the current item.
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    itemNavigateAndroidViewViewOnClickAndroidViewViewOnClickListener = clickListener.withItem(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, textJavaLangStringItemName);
            this.mboundView0.setOnClickListener(itemNavigateAndroidViewViewOnClickAndroidViewViewOnClickListener);
        }
    }

    public static ItemImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout before the constructor casts any
        // views.
        if (!"layout/item_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageBinding(bindingComponent, view);
    }
}
