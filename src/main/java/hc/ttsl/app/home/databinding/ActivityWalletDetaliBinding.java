/*
 * Binds the wallet detail screen to a CashRegisterModel. The constructor captures nine views from
 * the inflated tree. setCashRegister stores the model and marks it dirty. A later executeBindings
 * pass copies the model's time, quDao, user id and state strings into four TextViews. mDirtyFlags
 * is the state shared by the setter, invalidateAll and executeBindings, and every access to it
 * holds the instance lock. bind rejects any root whose tag is not this layout's tag.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.bean.CashRegisterModel;

public class ActivityWalletDetaliBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding tag to their slot in the bindings array; the
     * static block fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final AutoLinearLayout rootLayout;
    public final CustomTitleBar customTitleBar;
    private final TextView timeText;
    private final TextView quDaoText;
    private final TextView userIdText;
    private final TextView stateText;
    public final ImageView orderImage;
    public final TextView tagContent;
    public final TextView tagText;
    private CashRegisterModel cashRegister;
    /**
     * Bit 0x1 means cashRegister changed and bit 0x2 means a full invalidate. Starting at -1 sets
     * every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalletDetaliBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 9 slots. Slots 0 to 4 are views found by their layout tags, and
        // slots 5 to 8 come from sViewsWithIds.
        final Object[] bindings = ActivityWalletDetaliBinding.mapBindings(bindingComponent, root, 9, ActivityWalletDetaliBinding.sIncludes, ActivityWalletDetaliBinding.sViewsWithIds);
        this.customTitleBar = (CustomTitleBar) bindings[5];
        (this.rootLayout = (AutoLinearLayout) bindings[0]).setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.quDaoText = (TextView) bindings[2];
        this.quDaoText.setTag(null);
        this.userIdText = (TextView) bindings[3];
        this.userIdText.setTag(null);
        this.stateText = (TextView) bindings[4];
        this.stateText.setTag(null);
        this.orderImage = (ImageView) bindings[6];
        this.tagContent = (TextView) bindings[8];
        this.tagText = (TextView) bindings[7];
        this.setRootTag(root);
        // The first pass writes all four TextViews even if no model is ever set; in that case they
        // receive null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, which drops the model bit. executeBindings
            // masks with 0x3, so either bit leads to the same full refresh.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings resets the flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            this.setCashRegister((CashRegisterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCashRegister(final CashRegisterModel cashRegister) {
        // Only the dirty bit is guarded by the lock; the model reference is written outside it.
        this.cashRegister = cashRegister;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 7 first. The rebind is only scheduled here; it does not
        // run synchronously.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked. Changes inside the model do not refresh the text; call
        // setCashRegister again for that.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String time = null;
        String quDao = null;
        String userId = null;
        String state = null;
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // re-marks them and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CashRegisterModel cashRegister = this.cashRegister;
        // Example: after setCashRegister the flags are 0x1, 0x1 & 0x3 is non-zero, and the four
        // getters are read. If the model is null, all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0x0L && cashRegister != null) {
            time = cashRegister.getTime();
            quDao = cashRegister.getQuDao();
            userId = cashRegister.getUser_id();
            state = cashRegister.getState();
        }
        // This check is kept apart from the null check above, so a null model still writes null
        // and clears the four TextViews.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.quDaoText, quDao);
            TextViewBindingAdapter.setText(this.userIdText, userId);
            TextViewBindingAdapter.setText(this.stateText, state);
        }
    }

    public static ActivityWalletDetaliBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag, and the constructor is never
        // reached.
        if (!"layout/activity_wallet_detali_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletDetaliBinding(bindingComponent, view);
    }

    static {
        // The title bar, order image and two tag TextViews fill slots 5 to 8. They are exposed as
        // fields but never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        ActivityWalletDetaliBinding.sViewsWithIds.put(R.id.customTitlebar, 5);
        ActivityWalletDetaliBinding.sViewsWithIds.put(R.id.order_image, 6);
        ActivityWalletDetaliBinding.sViewsWithIds.put(R.id.tag_text, 7);
        ActivityWalletDetaliBinding.sViewsWithIds.put(R.id.tag_content, 8);
    }
}
