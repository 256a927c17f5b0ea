/*
 * Binds the my-doctor screen: a title bar plus an included list layout whose binding is exposed as
 * fragmentLrecyclerviews. No variables are accepted, so this binding only relays refreshes and
 * pending-work checks to the nested binding. Each executeBindings pass clears its own flags and
 * then runs the nested binding.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ActivityMyDoctorBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 holds the one include, fragment_community_lrecyclerviews, whose
        // binding is put in slot 1.
        includedLayouts.setIncludes(0, new String[] { "fragment_community_lrecyclerviews" },
                new int[] { 1 },
                new int[] { R.layout.fragment_community_lrecyclerviews });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
    }
    public final FragmentCommunityLrecyclerviewsBinding fragmentLrecyclerviews;
    public final CustomTitleBar titleBar;
    public final AutoLinearLayout rootLayout;

    /**
     * Bits: 0x1 is a change reported by the nested binding, 0x2 a full refresh. The value -1 marks
     * everything pending until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityMyDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.fragmentLrecyclerviews = (FragmentCommunityLrecyclerviewsBinding) bindings[1];
        // Attaches the included binding to this one as its containing binding.
        setContainedBinding(this.fragmentLrecyclerviews);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (CustomTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // A full refresh is passed down so the included list redraws too.
        fragmentLrecyclerviews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (fragmentLrecyclerviews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFragmentBindingChange((FragmentCommunityLrecyclerviewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, the catch-all for any property change, sets 0x1 and returns true so a rebind is
     * scheduled; other ids are ignored.
     */
    private boolean onFragmentBindingChange(FragmentCommunityLrecyclerviewsBinding Fragment, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are not tested: every pass runs the nested binding again, whatever bit
        // triggered it.
        executeBindingsOn(fragmentLrecyclerviews);
    }

    public static ActivityMyDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is bound; a null or different tag throws.
        if (!"layout/activity_my_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyDoctorBinding(bindingComponent, view);
    }

}
