/*
 * Exposes typed references to an edit screen with a title bar, a hint label, an input field, a
 * plain view and a clickable text view, all located by id when constructed. No values are bound,
 * so setVariable and onFieldChange refuse all input and executeBindings only clears the dirty
 * flag. bind verifies the root's tag before construction.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityModifyAttributeBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    /**
     * Five ids map to indexes 1 to 5, with 0 reserved for the root; the constructor reads the same
     * indexes.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titlebar, 1);
        viewsWithIds.put(R.id.register_phone_hint, 2);
        viewsWithIds.put(R.id.shuruedit, 3);
        viewsWithIds.put(R.id.log_v3, 4);
        viewsWithIds.put(R.id.but_login, 5);
    }

    public final AutoLinearLayout rootLayout;

    /**
     * Declared as TextView, so the layout element at but_login must be a TextView or subclass for
     * the cast to succeed.
     */
    public final TextView loginButton;

    /**
     * Typed only as View, so any view class at log_v3 is accepted.
     */
    public final View logView;

    public final TextView phoneHintText;

    public final EditText inputEdit;

    public final CustomTitleBar titleBar;

    private long mDirtyFlags = -1;

    public ActivityModifyAttributeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 6 is the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        rootLayout = (AutoLinearLayout) bindings[0];
        rootLayout.setTag(null);
        loginButton = (TextView) bindings[5];
        logView = (View) bindings[4];
        phoneHintText = (TextView) bindings[2];
        inputEdit = (EditText) bindings[3];
        titleBar = (CustomTitleBar) bindings[1];

        setRootTag(root);
        // Sets flag 0x1 so the first rebind is pending as soon as the object exists.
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

    public static ActivityModifyAttributeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises a RuntimeException naming the tag found.
        if (!"layout/activity_modify_attribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyAttributeBinding(bindingComponent, view);
    }
}
