/*
 * Binds a row of two image views. Clicks on the first go to the FastQuestionsItem's onFastClick,
 * and clicks on the second go to its openDoctorSearch. Setting the item raises dirty bit 1,
 * notifies property 21 and requests a rebind. executeBindings then attaches both listeners, or
 * clears them when the item is null. Each listener class holds its own reference to the item; it
 * is created on the first pass that has an item and reused after that. No view is looked up by ID:
 * the root and both images come from mapBindings alone.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.item.FastQuestionsItem;

public class LayoutItemFastQuestionsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each bound view is located without an ID table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    /**
     * The two cached listeners are independent, and each gets its own item reference on every pass
     * that has an item.
     */
    private OnClickListenerImpl mFastQuestionsItemOnFastClickAndroidxViewViewOnClickListener;
    private OnClickListenerImpl1 mFastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener;
    private FastQuestionsItem mFastQuestionsItem;
    private final AutoLinearLayout rootLayout;
    private final ImageView firstImageView;
    private final ImageView secondImageView;

    public LayoutItemFastQuestionsBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Slots: 0 is the root, 1 the first image, 2 the second image.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.firstImageView = (ImageView) bindings[1];
        this.firstImageView.setTag((Object) null);
        this.secondImageView = (ImageView) bindings[2];
        this.secondImageView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is kept for item changes.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                // A value of another type makes the cast throw ClassCastException. A null passes,
                // and both listeners are cleared on the next pass.
                this.setFastQuestionsItem((FastQuestionsItem) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setFastQuestionsItem(FastQuestionsItem FastQuestionsItem) {
        this.mFastQuestionsItem = FastQuestionsItem;
        synchronized (this) {
            // If a full refresh is still pending, the flags become 3. Either way, the mask 3 in
            // executeBindings picks them up.
            this.mDirtyFlags |= 1L;
        }

        // Observers of property 21 are notified before the framework is asked to schedule
        // executeBindings.
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both locals start null, so null listeners are installed below when the item is missing.
        OnClickListenerImpl FastQuestionsItemOnFastClickAndroidxViewViewOnClickListener = null;
        OnClickListenerImpl1 FastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FastQuestionsItem fastQuestionsItem = this.mFastQuestionsItem;
        // The cached listeners are only touched with a non-null item, so this path never hands
        // them a null.
        if ((dirtyFlags & 3L) != 0L && fastQuestionsItem != null) {
            if (this.mFastQuestionsItemOnFastClickAndroidxViewViewOnClickListener == null) {
                this.mFastQuestionsItemOnFastClickAndroidxViewViewOnClickListener = new OnClickListenerImpl();
            }

            // With a non-null item, setFastQuestionsItem returns the listener itself, not null.
            FastQuestionsItemOnFastClickAndroidxViewViewOnClickListener = this.mFastQuestionsItemOnFastClickAndroidxViewViewOnClickListener.setFastQuestionsItem(fastQuestionsItem);
            if (this.mFastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener == null) {
                this.mFastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener = new OnClickListenerImpl1();
            }

            FastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener = this.mFastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener.setFastQuestionsItem(fastQuestionsItem);
        }

        // Both views are updated together whenever either bit is set. Example: flags of 2 after
        // invalidateAll with no item set install null on both, leaving them with no click handler.
        if ((dirtyFlags & 3L) != 0L) {
            this.firstImageView.setOnClickListener(FastQuestionsItemOnFastClickAndroidxViewViewOnClickListener);
            this.secondImageView.setOnClickListener(FastQuestionsItemOpenDoctorSearchAndroidxViewViewOnClickListener);
        }

    }

    public static LayoutItemFastQuestionsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_item_fast_questions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutItemFastQuestionsBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FastQuestionsItem value;

        public OnClickListenerImpl1() {
        }

        public LayoutItemFastQuestionsBinding.OnClickListenerImpl1 setFastQuestionsItem(FastQuestionsItem value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl: a null item yields no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the click to openDoctorSearch on the item last assigned.
            this.value.openDoctorSearch(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private FastQuestionsItem value;

        public OnClickListenerImpl() {
        }

        public LayoutItemFastQuestionsBinding.OnClickListenerImpl setFastQuestionsItem(FastQuestionsItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the click to onFastClick on the item last assigned.
            this.value.onFastClick(arg0);
        }
    }
}
