/*
 * Binds the tabbed main screen: it holds the tab bar and the frame that holds tab content, both
 * located by id when constructed. No data flows in; setVariable and onFieldChange refuse every
 * input, and a rebind only resets the dirty flag. Construct it through bind so the root's tag is
 * checked first.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.R;

public class ActivityMain2Binding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // The container id is read from hc.ttsl.R and the tab bar id from hc.ttsl.app.home.R; each
        // must resolve to the id used in the layout or that field stays null.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_tab_container, 1);
        viewsWithIds.put(hc.ttsl.app.home.R.id.bottomNav, 2);
    }

    public final CommonTabLayout tabLayout;

    public final FrameLayout tabContainer;

    private final AutoLinearLayout rootLayout;

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMain2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        tabLayout = (CommonTabLayout) bindings[2];
        tabContainer = (FrameLayout) bindings[1];
        rootLayout = (AutoLinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings so a flag set from another
        // thread is not lost.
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

    public static ActivityMain2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout's marker, including one without a tag.
        if (!"layout/activity_main2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMain2Binding(bindingComponent, view);
    }
}
