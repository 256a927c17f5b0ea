/*
 * Holds typed references to the problem-submit form: a title bar, a state layout, an inner
 * container, a filtering edit field, a count label, a flexbox layout and an image upload view. It
 * binds no variables, so nothing is written into those views here, and a bind pass only clears the
 * dirty flag.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.community.R;
import com.pribevia.statelayout.StateLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.view.CustomTitleBar;
import com.lib.view.edittext.FilterEditText;
import com.lib.view.imageselector.ImageUploadView;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityProblemSubmitBinding extends ViewDataBinding {

    /**
     * No includes are used; every non-root view is found by id.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven id lookups fill slots 1 to 7; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTitlebar, 1);
        sViewsWithIds.put(R.id.statelayout, 2);
        sViewsWithIds.put(R.id.activity_problem_submit, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.size, 5);
        sViewsWithIds.put(R.id.flexboxlayout, 6);
        sViewsWithIds.put(R.id.imageuploadview, 7);
    }
    public final AutoLinearLayout activityProblemSubmit;
    public final CustomTitleBar titleBar;
    public final FilterEditText contentEdit;
    public final FlexboxLayout tagsLayout;
    public final ImageUploadView imageUploadView;
    public final TextView countText;
    public final StateLayout stateLayout;
    private final AutoLinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ActivityProblemSubmitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots in total: the root plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.activityProblemSubmit = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        this.titleBar = (CustomTitleBar) bindings[1];
        this.contentEdit = (FilterEditText) bindings[4];
        this.tagsLayout = (FlexboxLayout) bindings[6];
        this.imageUploadView = (ImageUploadView) bindings[7];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The root is the only tagged view, so only its tag is cleared before setRootTag.
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[5];
        this.stateLayout = (StateLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full refresh; no code tests it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock is the whole pass; the copy is not read.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityProblemSubmitBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a null or different tag throws instead of binding.
        if (!"layout/activity_problem_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProblemSubmitBinding(bindingComponent, view);
    }

}
