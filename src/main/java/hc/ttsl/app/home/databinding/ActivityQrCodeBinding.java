/*
 * Binds a sharing screen: setTitle and setReferralCode store a string, set their own dirty bit and
 * request a rebind, and executeBindings writes only the texts whose bits are set. The referral
 * line is the tuijian string resource followed by the code. setShareUrl only stores its value, and
 * the image views and title bar are exposed for the caller to fill. setVariable routes ids 41, 28
 * and 39 to these setters.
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

public class ActivityQrCodeBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Unbound views take indexes 3 to 5; indexes 1 and 2 are the two bound text views, found
        // by their layout tags.
        viewsWithIds.put(R.id.customTitleBar, 3);
        viewsWithIds.put(R.id.imageView2, 4);
        viewsWithIds.put(R.id.qrimage, 5);
    }

    private String shareUrl;

    private String title;

    public final CustomTitleBar titleBar;

    public final ImageView iconImage;

    private final AutoLinearLayout rootLayout;

    private final TextView titleText;

    private final TextView referralText;

    public final ImageView qrImage;

    private String referralCode;

    /**
     * Bits: 0x2 title changed, 0x4 referral code changed, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        titleBar = (CustomTitleBar) bindings[3];
        iconImage = (ImageView) bindings[4];
        rootLayout = (AutoLinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        referralText = (TextView) bindings[2];
        referralText.setTag(null);
        qrImage = (ImageView) bindings[5];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, which both masks in executeBindings include, so both
            // texts are rewritten.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Returns false for unknown ids so a caller can tell the variable was not applied; a
        // non-String value throws in the cast.
        switch (variableId) {
            case 41:
                setShareUrl((String) variable);
                break;
            case 28:
                setTitle((String) variable);
                break;
            case 39:
                setReferralCode((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // not bound to any view, so no rebind is requested
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTuijianReferralCode = null;
        // Fields are read into locals once, so each pass uses one consistent pair of values.
        java.lang.String title = this.title;
        java.lang.String referralCode = this.referralCode;

        // Mask 0xc is referral change or invalidation; for example setReferralCode sets 0x4, 0x4 &
        // 0xc is nonzero and the text is rebuilt, while 0x4 & 0xa is zero so the title is left
        // alone. String concatenation turns a null referralCode into the letters null after the
        // resource text.
        if ((dirtyFlags & 0xcL) != 0) {
            // read @{tuijian + referralCode}
            stringValueOfTuijianReferralCode = referralText.getResources().getString(R.string.tuijian) + referralCode;
        }
        // Mask 0xa is title change (0x2) or invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.referralText, stringValueOfTuijianReferralCode);
        }
    }

    public static ActivityQrCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, a null tag included.
        if (!"layout/activity_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrCodeBinding(bindingComponent, view);
    }
}
