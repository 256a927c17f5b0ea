/*
 * Gives typed access to a recommender-code entry screen: a header row with left button, title and
 * right button, an edit field for the code with its hint and divider, and recommend and skip
 * buttons. All eleven child views are located by id through the static table, with mapBindings
 * filling twelve slots; only the root is found by its tag. Nothing is bound from variables, so
 * after construction the binding only holds references, and executeBindings just clears the dirty
 * flags that invalidateAll set.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityRecommendersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoFrameLayout flContainer;
    public final TextView leftButton;
    public final AutoFrameLayout llContainer;
    public final View loginPhoneDivider;
    public final TextView loginPhoneHint;
    public final TextView recommendButton;
    public final EditText recommendCode;
    public final AutoFrameLayout rightBg;
    public final TextView rightButton;
    public final TextView skipButton;
    public final TextView title;
    private final AutoLinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the indices read in the constructor; for example,
        // R.id.log_v4 goes to slot 9 and is exposed as loginPhoneDivider.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.left_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.right_bg, 5);
        sViewsWithIds.put(R.id.right_button, 6);
        sViewsWithIds.put(R.id.recommend_code, 7);
        sViewsWithIds.put(R.id.login_phone_hint, 8);
        sViewsWithIds.put(R.id.log_v4, 9);
        sViewsWithIds.put(R.id.recommend_button, 10);
        sViewsWithIds.put(R.id.tiaoguo, 11);
    }

    public ActivityRecommendersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.flContainer = (AutoFrameLayout) bindings[2];
        this.leftButton = (TextView) bindings[3];
        this.llContainer = (AutoFrameLayout) bindings[1];
        // Typed only as View, so any view class in that position of the layout is accepted.
        this.loginPhoneDivider = (View) bindings[9];
        this.loginPhoneHint = (TextView) bindings[8];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // The root's lookup tag is cleared once it is held; the root stays private with no public
        // accessor.
        this.rootLayout.setTag(null);
        this.recommendButton = (TextView) bindings[10];
        this.recommendCode = (EditText) bindings[7];
        this.rightBg = (AutoFrameLayout) bindings[5];
        this.rightButton = (TextView) bindings[6];
        this.skipButton = (TextView) bindings[11];
        this.title = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only clears the pending state; there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityRecommendersBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout throws, with the offending tag in the
        // message.
        if (!"layout/activity_recommenders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRecommendersBinding(bindingComponent, view);
        }
    }
}
