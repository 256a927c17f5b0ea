/*
 * Binds the registration screen's phone, code and password edit texts to a LoginInfoData in both
 * directions. Model values flow into the fields in executeBindings, and three inverse listeners
 * copy each edit back into the matching model property. Setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object's
 * lock, refills the fields or installs watchers as they select, and always lets the included
 * agreement layout bind too. All sixteen view slots are mapped in the constructor before the first
 * invalidateAll.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.view.CountDownButton;

public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Sixteen slots: the four expression-bound views (0 to 3), the include's binding (5), and the
     * views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;
    private LoginInfoData mLoginInfo;
    /**
     * Copies the code field's text into the model's code on every change; if no model is set, the
     * text is kept only in the view.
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
     * Writes the password field's text into the model's password in the same way; with a null
     * model the write is skipped.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginInfoData loginInfoModel = mLoginInfo;
            if ((loginInfoModel) != null) {
                loginInfoModel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Writes the phone field's text into the model's cellphone; it is skipped when no model is
     * set.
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
    // bit 0: included layout changed, bit 1: login info changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public final AutoLinearLayout rootLayout;
    public final LayoutYonghuxieyiBinding agreementBinding;
    private final AutoFrameLayout contentLayout;
    public final EditText codeInput;
    public final CountDownButton getCodeButton;
    public final TextView okButton;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final TextView codeHint;
    public final TextView passwordHint;
    public final ImageView passwordImage;
    public final TextView phoneHint;
    public final CustomTitleBar titleBar;

    static {
        // The include sits inside the view at slot 4 (contentLayout), and its binding object lands
        // in slot 5.
        sIncludes.setIncludes(4, new String[]{"layout_yonghuxieyi"}, new int[]{5}, new int[]{R.layout.layout_yonghuxieyi});
        // Id-only views get slots 6 to 15; the constructor reads them by these indexes, so the two
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_titlebar, 6);
        sViewsWithIds.put(R.id.register_phone_hint, 7);
        sViewsWithIds.put(R.id.reg_getcode, 8);
        sViewsWithIds.put(R.id.reg_v1, 9);
        sViewsWithIds.put(R.id.register_code_hint, 10);
        sViewsWithIds.put(R.id.reg_v2, 11);
        sViewsWithIds.put(R.id.register_password_hint, 12);
        sViewsWithIds.put(R.id.register_password_image, 13);
        sViewsWithIds.put(R.id.reg_v3, 14);
        sViewsWithIds.put(R.id.reg_ok, 15);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; field 0 is the agreement binding registered
        // below.
        super(bindingComponent, root, 1);
        final Object[] mapBindings_PARAM4 = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) mapBindings_PARAM4[0];
        // Only the five views the bindings drive have their tag cleared; hints, dividers, buttons
        // and the title bar are looked up by id and keep theirs.
        this.rootLayout.setTag(null);
        this.agreementBinding = (LayoutYonghuxieyiBinding) mapBindings_PARAM4[5];
        setContainedBinding(this.agreementBinding);
        this.contentLayout = (AutoFrameLayout) mapBindings_PARAM4[4];
        this.contentLayout.setTag(null);
        this.codeInput = (EditText) mapBindings_PARAM4[2];
        this.codeInput.setTag(null);
        this.getCodeButton = (CountDownButton) mapBindings_PARAM4[8];
        this.okButton = (TextView) mapBindings_PARAM4[15];
        this.passwordInput = (EditText) mapBindings_PARAM4[3];
        this.passwordInput.setTag(null);
        this.phoneInput = (EditText) mapBindings_PARAM4[1];
        this.phoneInput.setTag(null);
        this.divider1 = (View) mapBindings_PARAM4[9];
        this.divider2 = (View) mapBindings_PARAM4[11];
        this.divider3 = (View) mapBindings_PARAM4[14];
        this.codeHint = (TextView) mapBindings_PARAM4[10];
        this.passwordHint = (TextView) mapBindings_PARAM4[12];
        this.passwordImage = (ImageView) mapBindings_PARAM4[13];
        this.phoneHint = (TextView) mapBindings_PARAM4[7];
        this.titleBar = (CustomTitleBar) mapBindings_PARAM4[6];
        setRootTag(root);
        // Starts with a full rebind so that the first pass fills the three fields and attaches
        // their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing is enough, since every flag test in executeBindings
            // includes bit 2. The child binding is invalidated as well so that its own views
            // refresh.
            mDirtyFlags = 0x4L;
        }
        this.agreementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included agreement binding still has bits to
        // apply.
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
        // Only id 19 is handled; for any other id the method returns false and changes nothing.
        // The value is cast without a check, so a wrong type throws ClassCastException.
        if (19 == variableId) {
            setLoginInfo((LoginInfoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a concurrent setLoginInfo
            // either lands in this snapshot or in a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoCellphone = null;
        java.lang.String loginInfoCode = null;
        java.lang.String loginInfoPassword = null;
        LoginInfoData loginInfoModel = mLoginInfo;

        // Bit 1 (new model) or bit 2 (full rebind). Example: flags 0x2 give 0x2 & 0x6 = 2, so all
        // three getters run; with a null model, every string stays null and each field is set from
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (loginInfoModel != null) {
                loginInfoCode = loginInfoModel.getCode();
                loginInfoPassword = loginInfoModel.getPassword();
                loginInfoCellphone = loginInfoModel.getCellphone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting text fires the watchers installed earlier, which write the same value back
            // into the model when one is set.
            TextViewBindingAdapter.setText(this.codeInput, loginInfoCode);
            TextViewBindingAdapter.setText(this.passwordInput, loginInfoPassword);
            TextViewBindingAdapter.setText(this.phoneInput, loginInfoCellphone);
        }
        // Only bit 2 reaches here, so watchers are installed once per invalidateAll and are not
        // reinstalled when only the model changes (0x2 & 0x4 = 0).
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        // The included layout is bound on every pass, independent of which bits were set here.
        executeBindingsOn(agreementBinding);
    }

    /**
     * Stores the model, marks bit 1, and notifies property 19 before scheduling the rebind. The
     * fields keep their old text until executeBindings runs.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementBinding((LayoutYonghuxieyiBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 of the included binding sets bit 0 and reports true. executeBindings has no
     * test on bit 0 alone, so its visible effect here is a pending state until the next pass.
     */
    private boolean onChangeAgreementBinding(LayoutYonghuxieyiBinding AgreementBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Refuses any view whose tag is not this layout's tag and throws a RuntimeException quoting
     * the tag found; otherwise it wraps the view in a new binding.
     */
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
