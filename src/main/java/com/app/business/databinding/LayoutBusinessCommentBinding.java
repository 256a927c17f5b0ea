/*
 * Holds typed references to the views of the business comment layout and binds no data. It has no
 * variables, setVariable accepts no id, and executeBindings only clears the dirty word. Callers
 * use the public view fields, such as the RecyclerView, and fill them themselves. The base class
 * still drives invalidateAll and hasPendingBindings as it does for the other bindings.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.app.business.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutBusinessCommentBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * slots 1 to 5 follow this table, so the array size of 6 passed to mapBindings must grow with
     * any new entry.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.dianping, 1);
        viewIds.put(R.id.business_comment_ll1, 2);
        viewIds.put(R.id.recyclerview, 3);
        viewIds.put(R.id.comment_Ll, 4);
        viewIds.put(R.id.business_comment_ll2, 5);
    }

    public final AutoLinearLayout businessCommentLl1;
    public final TextView businessCommentText2;
    public final AutoLinearLayout commentLayout;
    public final TextView dianping;
    public final RecyclerView recyclerView;
    // views
    private final AutoLinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public LayoutBusinessCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is found by its binding tag, which is then cleared; the other five views
        // are found through viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.businessCommentLl1 = (AutoLinearLayout) bindings[2];
        this.businessCommentText2 = (TextView) bindings[5];
        this.commentLayout = (AutoLinearLayout) bindings[4];
        this.dianping = (TextView) bindings[1];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a view tagged as the root of layout_business_comment and throws otherwise.
     */
    public static LayoutBusinessCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_business_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusinessCommentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding sets, and it stands for no particular view.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No cases, so every variable id returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the word is all a rebind does here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
