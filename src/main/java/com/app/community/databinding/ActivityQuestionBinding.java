/*
 * Binds a screen that shows an included list layout, exposed as listBinding, under a title bar.
 * The constructor maps three slots, registers the child as a contained binding and invalidates
 * both. invalidateAll, hasPendingBindings and executeBindings each pass through to listBinding,
 * and a change the child reports under local id 0 is recorded as bit 0x1 in dirtyFlags.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ActivityQuestionBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    static {
        includes = new IncludedLayouts(3);
        // The root at slot 0 includes fragment_community_lrecyclerviews, whose binding lands in
        // slot 1.
        includes.setIncludes(0, new String[] {"fragment_community_lrecyclerviews"}, new int[] {1}, new int[] {R.layout.fragment_community_lrecyclerviews});
    }
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The title bar is found by id and placed in slot 2.
        viewIdMap.put(com.app.community.R.id.titebar, 2);
    }

        public final AutoLinearLayout rootLayout;
        public final FragmentCommunityLrecyclerviewsBinding listBinding;

        public final CustomTitleBar titleBar;

        private long dirtyFlags = -1;

    public ActivityQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed field, local id 0, which onFieldChange maps to listBinding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.rootLayout = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.listBinding = ((com.app.community.databinding.FragmentCommunityLrecyclerviewsBinding) bindings[1]);
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.listBinding);
        this.titleBar = ((com.lib.view.CustomTitleBar) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set when the child reports a
                // change.
                dirtyFlags = 0x2L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included list counts as pending here.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListBinding((com.app.community.databinding.FragmentCommunityLrecyclerviewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, the id for a change to all properties, is the only one that marks this binding
     * dirty.
     */
    private boolean onListBinding(FragmentCommunityLrecyclerviewsBinding ListBinding, int fieldId) {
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
            // The flags are cleared without being tested, since this binding has no expressions of
            // its own.
            this.dirtyFlags = 0;
        }
        // Runs the included list's pending bindings as part of this pass.
        executeBindingsOn(listBinding);
    }
        public static ActivityQuestionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
            if (!"layout/activity_question_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityQuestionBinding(bindingComponent, view);
        }
}
