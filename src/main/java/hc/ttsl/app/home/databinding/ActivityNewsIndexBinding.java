/*
 * Binds an index screen that shows a title bar, an image and three text entries, all found by id
 * in one mapBindings pass. With no variables or observable fields, setVariable and onFieldChange
 * return false for every input and executeBindings only resets the flags set by invalidateAll.
 * bind checks the root's tag and then constructs the object.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityNewsIndexBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Indexes follow the order of the ids here, but the fields below are declared in another
        // order: majorText is 2, optometryText 3, imageView 4, noticeText 5.
        viewsWithIds.put(R.id.customTitleBar, 1);
        viewsWithIds.put(R.id.newIndexMajor_image, 2);
        viewsWithIds.put(R.id.newIndexOptometry_image, 3);
        viewsWithIds.put(R.id.imageView3, 4);
        viewsWithIds.put(R.id.newIndexNotice_image, 5);
    }

    public final CustomTitleBar titleBar;

    /**
     * Read from index 4, the view under R.id.imageView3.
     */
    public final ImageView imageView;

    private final AutoLinearLayout rootLayout;

    public final TextView majorText;

    public final TextView noticeText;

    public final TextView optometryText;

    private long mDirtyFlags = -1;

    public ActivityNewsIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 6 covers the root and the five mapped ids; an id missing from the layout leaves
        // its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        titleBar = (CustomTitleBar) bindings[1];
        imageView = (ImageView) bindings[4];
        rootLayout = (AutoLinearLayout) bindings[0];
        rootLayout.setTag(null);
        majorText = (TextView) bindings[2];
        noticeText = (TextView) bindings[5];
        optometryText = (TextView) bindings[3];

        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings returns true until it runs.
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
        // True while any flag is set, that is, from invalidateAll until executeBindings clears it.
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

    public static ActivityNewsIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not tagged for this layout, null tag included, with a RuntimeException.
        if (!"layout/activity_news_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsIndexBinding(bindingComponent, view);
    }
}
