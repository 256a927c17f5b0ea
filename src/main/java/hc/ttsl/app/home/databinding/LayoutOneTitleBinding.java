/*
 * Binds a title bar layout with a location area and its text, a text field, right-side icons, a
 * message icon and two plain views. All of them are exposed by name for callers to wire up. No
 * variables are accepted and no data is bound, so the one dirty bit only tracks invalidation and
 * executeBindings clears it. Each child is found through the ID table, which maps its layout ID to
 * a slot in the bindings array.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import hc.ttsl.app.home.R;

public class LayoutOneTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final View lineView;
    public final TextView editContent;
    public final AutoLinearLayout locationLayout;
    public final TextView locationTextView;
    public final ImageView messageImage;
    public final ImageView rightImage;
    public final AutoRelativeLayout rightLayout;
    public final View titleView;
    public final AutoLinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order listed here, and slot 0 is the root. For example,
        // one_right2 fills rightLayout in slot 4, and one_right fills rightImage in slot 5.
        sViewsWithIds.put(R.id.one_location, 1);
        sViewsWithIds.put(R.id.one_location_tv, 2);
        sViewsWithIds.put(R.id.one_edit_content, 3);
        sViewsWithIds.put(R.id.one_right2, 4);
        sViewsWithIds.put(R.id.one_right, 5);
        sViewsWithIds.put(R.id.one_message, 6);
        sViewsWithIds.put(R.id.one_title_view, 7);
        sViewsWithIds.put(R.id.line_view, 8);
    }

    public LayoutOneTitleBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the root plus the eight IDs above.
        Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.lineView = (View) bindings[8];
        this.editContent = (TextView) bindings[3];
        this.locationLayout = (AutoLinearLayout) bindings[1];
        this.locationTextView = (TextView) bindings[2];
        this.messageImage = (ImageView) bindings[6];
        this.rightImage = (ImageView) bindings[5];
        this.rightLayout = (AutoRelativeLayout) bindings[4];
        this.titleView = (View) bindings[7];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared; the children are reached by ID instead.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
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
        // Always false, because this binding declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock so a concurrent invalidateAll is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static LayoutOneTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker.
        if (!"layout/layout_one_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutOneTitleBinding(bindingComponent, view);
        }
    }
}
