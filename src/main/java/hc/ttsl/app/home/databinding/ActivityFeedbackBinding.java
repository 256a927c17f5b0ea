/*
 * Gives the feedback screen typed access to its title bar, text input and button, found by id in a
 * single mapBindings pass at construction. Nothing is bound from data: setVariable rejects every
 * id, onFieldChange ignores every field, and executeBindings just clears the dirty flag that
 * invalidateAll sets. bind checks the root's tag before building the object.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityFeedbackBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    /**
     * Id-to-index map for mapBindings; indexes 1 to 3 match the casts in the constructor, index 0
     * being the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customTitleBar, 1);
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(R.id.but_login, 3);
    }

    public final AutoLinearLayout rootLayout;

    public final Button loginButton;

    public final EditText contentEditText;

    public final CustomTitleBar titleBar;

    private long mDirtyFlags = -1;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Array length 4 is the root plus three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        rootLayout = (AutoLinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked; setRootTag below then
        // attaches this binding to the root.
        rootLayout.setTag(null);
        loginButton = (Button) bindings[3];
        contentEditText = (EditText) bindings[2];
        titleBar = (CustomTitleBar) bindings[1];

        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so every id is reported as not set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // the layout has no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
