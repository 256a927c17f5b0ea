/*
 * Wraps the layout_expert_info layout as an included child binding and feeds it the doctor taken
 * from an ExpertInfoItem. setItem flags a rebind. executeBindings reads item.getDoctor(), passes
 * it to the child's setDoctorInfo and then runs the child's own pending bindings, so parent and
 * child update in one pass. invalidateAll and hasPendingBindings also reach into the child, which
 * keeps the pair consistent.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.app.community.item.ExpertInfoItem;

public class LayoutExpertInfoItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Records one include: inside the view at slot 0, layout_expert_info occupies binding slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_expert_info"},
            new int[] {1},
            new int[] {R.layout.layout_expert_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LayoutExpertInfoBinding expertInfo;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout containerLayout;
    // variables
    @Nullable
    private ExpertInfoItem item;

    /**
     * Bit 0x1 marks a change reported by the included binding, 0x2 a new item and 0x4 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public LayoutExpertInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, declares one observed local field, the included binding. Its
        // changes arrive through onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.expertInfo = (LayoutExpertInfoBinding) bindings[1];
        // setContainedBinding links the child to this binding, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.expertInfo);
        this.containerLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh repaints its views as well as this
        // binding's.
        expertInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own bits are
        // clear.
        if (expertInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21 :
                setItem((ExpertInfoItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ExpertInfoItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpertInfo((LayoutExpertInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpertInfo(LayoutExpertInfoBinding ExpertInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id. It sets bit 0x1 and returns true so that a
            // rebind follows.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        com.lib.framework.bean.DoctorInfoModel itemDoctor = null;
        com.app.community.item.ExpertInfoItem item = this.item;

        // Mask 0x6 takes a new item or a full refresh. A 0x1 change from the child alone does not
        // re-read the doctor; it only leads to executeBindingsOn below. A null item passes a null
        // doctor to the child.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.doctor
                itemDoctor = item.getDoctor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.expertInfo.setDoctorInfo(itemDoctor);
        }
        // Runs after setDoctorInfo, so the child applies the doctor it was just given in this same
        // pass.
        executeBindingsOn(expertInfo);
    }

    @NonNull
    public static LayoutExpertInfoItemBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/layout_expert_info_item_0. Any other tag throws.
        if (!"layout/layout_expert_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutExpertInfoItemBinding(bindingComponent, view);
    }

}
