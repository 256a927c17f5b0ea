/*
 * Binds the modify-phone fragment's phone and code edit texts to a LoginInfoData in both
 * directions, and enables or disables the phone field from a Boolean variable. Two setters each
 * mark their own bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock, then refills text, installs watchers, or toggles the phone field according
 * to which bits are set. The included agreement layout is bound on each pass, but this binding
 * observes no local fields, so changes inside it never mark bits here.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.view.CountDownButton;

public class FragmentModiftyPhonePostBinding extends ViewDataBinding {
    /**
     * Twelve slots: expression-bound views 0 to 3, the include's binding at 4, and id-only views 5
     * to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Boxed, so it may be null; executeBindings unboxes it to false in that case.
     */
    private Boolean mPhoneEnabled;
    private LoginInfoData mLoginInfo;
    /**
     * Copies the code field's text into the model's code on every change; with no model set the
     * text stays only in the view.
     */
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            LoginInfoData loginInfoModel = mLoginInfo;
            if ((loginInfoModel) != null) {
                loginInfoModel.setCode(callbackArg_0);
            }
        }
    };
    /**
     * Writes the phone field's text into the model's cellphone the same way, skipping the write
     * when the model is null.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            LoginInfoData loginInfoModel = mLoginInfo;
            if ((loginInfoModel) != null) {
                loginInfoModel.setCellphone(callbackArg_0);
            }
        }
    };
    // bit 0: phone-enabled flag changed, bit 1: login info changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public final AutoFrameLayout contentLayout;
    public final EditText codeInput;
    public final EditText phoneInput;
    public final View divider1;
    public final View divider2;
    private final AutoLinearLayout rootLayout;
    private final LayoutYonghuxieyiBinding agreementBinding;
    public final TextView codeHint;
    public final TextView phoneHint;
    public final TextView okButton;
    public final CountDownButton getCodeButton;
    public final CustomTitleBar titleBar;

    static {
        // The include sits in the view at slot 3, and its binding lands in slot 4.
        sIncludes.setIncludes(3, new String[]{"layout_yonghuxieyi"}, new int[]{4}, new int[]{R.layout.layout_yonghuxieyi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.modifty_phone_hint, 6);
        sViewsWithIds.put(R.id.reg_getcode, 7);
        sViewsWithIds.put(R.id.login_v1, 8);
        sViewsWithIds.put(R.id.modifty_code, 9);
        sViewsWithIds.put(R.id.login_v2, 10);
        sViewsWithIds.put(R.id.ok, 11);
    }

    public FragmentModiftyPhonePostBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange below never reports a change.
        super(bindingComponent, root, 0);
        final Object[] mapBindings_PARAM4 = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contentLayout = (AutoFrameLayout) mapBindings_PARAM4[3];
        // Tags are cleared only on the views the bindings drive; id-only views keep theirs.
        this.contentLayout.setTag(null);
        this.codeInput = (EditText) mapBindings_PARAM4[2];
        this.codeInput.setTag(null);
        this.phoneInput = (EditText) mapBindings_PARAM4[1];
        this.phoneInput.setTag(null);
        this.divider1 = (View) mapBindings_PARAM4[8];
        this.divider2 = (View) mapBindings_PARAM4[10];
        this.rootLayout = (AutoLinearLayout) mapBindings_PARAM4[0];
        this.rootLayout.setTag(null);
        this.agreementBinding = (LayoutYonghuxieyiBinding) mapBindings_PARAM4[4];
        setContainedBinding(this.agreementBinding);
        this.codeHint = (TextView) mapBindings_PARAM4[9];
        this.phoneHint = (TextView) mapBindings_PARAM4[6];
        this.okButton = (TextView) mapBindings_PARAM4[11];
        this.getCodeButton = (CountDownButton) mapBindings_PARAM4[7];
        this.titleBar = (CustomTitleBar) mapBindings_PARAM4[5];
        setRootTag(root);
        // The initial full rebind attaches the watchers and applies both variables, even if they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers every branch of executeBindings, since 0x4 shares a bit with
            // 0x5, 0x6 and 0x4.
            mDirtyFlags = 0x4L;
        }
        this.agreementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.agreementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two ids are handled: 19 sets the login info and 20 sets the phone flag. Any other id
        // returns false. Each value is cast without a check.
        if (19 == variableId) {
            setLoginInfo((LoginInfoData) variable);
        } else if (20 == variableId) {
            setPhoneEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked block means a setter that runs
            // meanwhile marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoCode = null;
        Boolean phoneEnabledValue = mPhoneEnabled;
        java.lang.String loginInfoCellphone = null;
        LoginInfoData loginInfoModel = mLoginInfo;
        // Computed only when bit 0 or bit 2 is set; otherwise the false value is never used.
        // safeUnbox turns a null Boolean into false.
        boolean phoneEnabled = (dirtyFlags & 0x5L) != 0 ? DynamicUtil.safeUnbox(phoneEnabledValue) : false;

        // Bit 1 (new model) or bit 2 (full rebind). After setLoginInfo alone, 0x2 & 0x6 = 2
        // refills both fields and 0x2 & 0x5 = 0 leaves the enabled state as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            if (loginInfoModel != null) {
                loginInfoCode = loginInfoModel.getCode();
                loginInfoCellphone = loginInfoModel.getCellphone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, loginInfoCode);
            TextViewBindingAdapter.setText(this.phoneInput, loginInfoCellphone);
        }
        // Watchers are attached only on a full rebind, so a new model reuses the listeners already
        // installed.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        // Bit 0 or bit 2. Example: setPhoneEnabled(null) leaves flags 0x1, and 0x1 & 0x5 = 1
        // disables the phone field, while 0x1 & 0x6 = 0 leaves both texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.phoneInput.setEnabled(phoneEnabled);
        }
        // The included layout is bound on every pass, whatever bits were set.
        executeBindingsOn(agreementBinding);
    }

    /**
     * Stores the flag, marks bit 0, and notifies property 20. The field's enabled state changes
     * only in the next executeBindings.
     */
    public void setPhoneEnabled(Boolean PhoneEnabled) {
        this.mPhoneEnabled = PhoneEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Stores the model, marks bit 1, and notifies property 19 before the rebind refills the
     * fields.
     */
    public void setLoginInfo(LoginInfoData LoginInfo) {
        this.mLoginInfo = LoginInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only a view tagged for this layout; otherwise it throws a RuntimeException that
     * names the tag found.
     */
    public static FragmentModiftyPhonePostBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_modifty_phone_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModiftyPhonePostBinding(bindingComponent, view);
    }
}
