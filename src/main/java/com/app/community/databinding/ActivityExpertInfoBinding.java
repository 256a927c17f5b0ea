/*
 * Binds the expert-info screen: it exposes the title, state layout, recycler view and containers
 * as fields and feeds one doctor-info model into the included bottom layout binding. setDoctorInfo
 * or setVariable stores the model and raises a dirty bit. The scheduled executeBindings then
 * clears the bits under the lock, pushes the model down when needed, and runs the nested binding's
 * own pending work.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.R;
import com.pribevia.statelayout.StateLayout;
import com.github.recyclerView.recyclerview.LRecyclerView;
import com.lib.framework.bean.DoctorInfoModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityExpertInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 holds one include, item_expert_info_bottom, and that include's
        // binding is stored in slot 3 of the mapped array.
        includedLayouts.setIncludes(1, new String[] { "item_expert_info_bottom" },
                new int[] { 3 },
                new int[] { R.layout.item_expert_info_bottom });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 4);
        sViewsWithIds.put(R.id.fl, 5);
        sViewsWithIds.put(R.id.left_button, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.statelayout, 8);
        sViewsWithIds.put(hc.ttsl.R.id.recyclerview2, 9);
    }
    public final ItemExpertInfoBottomBinding bottomBinding;
    public final AutoFrameLayout bottomContainer;
    public final View divider;
    public final AutoFrameLayout flBg;
    public final AutoFrameLayout flContainer;
    public final TextView leftButton;
    public final LRecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final TextView titleView;
    private DoctorInfoModel doctorInfo;
    public final AutoLinearLayout contentLayout;
    private final AutoLinearLayout rootLayout;

    /**
     * Pending-work bits: 0x1 is a change reported by the bottom binding, 0x2 a new doctorInfo, 0x4
     * a full refresh. The start value -1 has every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    public ActivityExpertInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 10 slots: some from tags, some by id through
        // sViewsWithIds, and one by creating the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds);
        this.bottomBinding = (ItemExpertInfoBottomBinding) bindings[3];
        setContainedBinding(this.bottomBinding);
        this.contentLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.bottomContainer.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.flBg = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.flContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[5];
        this.leftButton = (TextView) bindings[6];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (LRecyclerView) bindings[9];
        this.stateLayout = (StateLayout) bindings[8];
        this.titleView = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // A full refresh reaches the bottom layout as well.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted. A value of another type fails the cast with ClassCastException,
        // and any other id returns false so the caller knows the value was ignored.
        switch (variableId) {
            // variable id of doctorInfo
            case 13 :
                setDoctorInfo((DoctorInfoModel) variable);
                return true;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is passed on to the bottom binding. requestRebind only schedules
     * executeBindings, so several calls before the next pass lead to a single bind.
     */
    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomBindingChange((ItemExpertInfoBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the catch-all for any property of the included binding. It sets 0x1, which
     * executeBindings never tests, so such a change only leads to the nested binding being run
     * again.
     */
    private boolean onBottomBindingChange(ItemExpertInfoBottomBinding Bottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step, so a bit raised while the views update
        // waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DoctorInfoModel doctorInfo = this.doctorInfo;
        // 0x6 covers the doctorInfo and full-refresh bits. After setDoctorInfo the flags are 0x2,
        // and 0x2 & 0x6 is nonzero, so the model is pushed down. A bottom-only change leaves 0x1,
        // and 0x1 & 0x6 is 0, so nothing is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomBinding.setDoctorInfo(doctorInfo);
        }
        executeBindingsOn(bottomBinding);
    }

    public static ActivityExpertInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null or different tag throws instead of
        // binding the wrong view tree.
        if (!"layout/activity_expert_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpertInfoBinding(bindingComponent, view);
    }

}
