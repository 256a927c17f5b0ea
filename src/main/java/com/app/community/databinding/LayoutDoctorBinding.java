/*
 * Binds a swipeable doctor list row that embeds the select-doctor layout and adds a follow button.
 * A DoctorInfoItem supplies the embedded binding's doctor, its check state and the row's click
 * handler, while a FollowDelectPresenter handles follow button taps. executeBindings pushes values
 * into the child binding through its setters and then runs the child's pending bindings in the
 * same pass. invalidateAll and hasPendingBindings both forward to the child so parent and child
 * stay in step.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.app.community.R;
import com.app.community.item.DoctorInfoItem;
import com.app.community.mvp.presenter.FollowDelectPresenter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.SwipeMenuLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LayoutDoctorBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button followButton;
    public final SwipeMenuLayout swipeMenu;
    private final AutoRelativeLayout itemLayout;
    private final LayoutCommunityQASelectDoctorMsgBinding includedBinding;
    /**
     * Single click callback for followButton, created once with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener callback;
    private DoctorInfoItem doctorItem;
    private FollowDelectPresenter presenter;
    /**
     * Reused listener for itemLayout; rebinding a new item retargets this same instance instead of
     * allocating another.
     */
    private OnClickListenerImpl clickListener;
    /**
     * Pending-change bits: 0x1 doctorItem, 0x2 presenter, 0x4 everything.
     */
    private long mDirtyFlags = -1L;

    public LayoutDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds);
        this.followButton = (Button) bindings[2];
        this.followButton.setTag(null);
        this.itemLayout = (AutoRelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        // Slot 3 holds the binding of the included layout; registering it as contained routes the
        // child's rebind requests through this parent.
        this.includedBinding = (LayoutCommunityQASelectDoctorMsgBinding) bindings[3];
        setContainedBinding(this.includedBinding);
        this.swipeMenu = (SwipeMenuLayout) bindings[0];
        this.swipeMenu.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes it refill all its views and attach its check box
        // listener again.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                setDoctorItem((DoctorInfoItem) variable);
                break;
            case 31:
                setPresenter((FollowDelectPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoctorItem(DoctorInfoItem doctorItem) {
        this.doctorItem = doctorItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setPresenter(FollowDelectPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No branch of executeBindings reads this bit; the click callback picks up the current
            // presenter when the button is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorInfoItem doctorItem = this.doctorItem;
        DoctorInfoModel doctorItemDoctor = null;
        LayoutDoctorBinding.OnClickListenerImpl doctorItemDoctorItemOnClickAndroidViewViewOnClickListener = null;
        FollowDelectPresenter presenter = this.presenter;
        boolean doctorItemChecked = false;

        // When doctorItem is null the listener, doctor and checked values stay null or false, so
        // the row click is cleared, the child shows no doctor and its check box is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (doctorItem != null) {
                // read doctorItem.onClick(android.view.View), reusing the cached listener
                doctorItemDoctorItemOnClickAndroidViewViewOnClickListener = ((this.clickListener == null) ? (this.clickListener = new LayoutDoctorBinding.OnClickListenerImpl()) : this.clickListener).setItem(doctorItem);
                // read doctorItem.checked
                doctorItemChecked = doctorItem.checked;
                // read doctorItem.doctor
                doctorItemDoctor = doctorItem.doctor;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate because the callback object never changes.
            this.followButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemLayout.setOnClickListener(doctorItemDoctorItemOnClickAndroidViewViewOnClickListener);
            this.includedBinding.setDoctorInfo(doctorItemDoctor);
            // The primitive checked value is boxed here, so the child never receives a null
            // checkState from this row.
            this.includedBinding.setCheckState(doctorItemChecked);
        }
        // Runs the child's own executeBindings now, so its views reflect the values just set in
        // this same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        FollowDelectPresenter presenter = this.presenter;
        DoctorInfoItem doctorItem = this.doctorItem;

        // Presenter and item are read at tap time, so the latest setPresenter and setDoctorItem
        // values apply; with no presenter set the tap does nothing.
        if (presenter != null) {
            presenter.removeFavorite(doctorItem);
        }
    }

    public static LayoutDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDoctorBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DoctorInfoItem value;

        public OnClickListenerImpl setItem(DoctorInfoItem item) {
            this.value = item;
            // Returning null for a null item lets the caller clear the view's click listener
            // instead of installing one with no target.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoctorClick(arg0);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The included layout sits inside the view at slot 1 (itemLayout), and its binding is
        // placed in slot 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_community_q_a_select_doctor_msg"},
                new int[]{3},
                new int[]{R.layout.layout_community_q_a_select_doctor_msg});
        sViewsWithIds = null;
    }
}
