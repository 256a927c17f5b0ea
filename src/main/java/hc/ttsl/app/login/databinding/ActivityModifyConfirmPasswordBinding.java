/*
 * Binds a password-change screen: passwordInput is two-way bound to the password property of a
 * LoginInfoData, while the confirm field and the other views are only exposed as fields.
 * setLoginInfo stores the object and raises a dirty bit. executeBindings then copies the password
 * into the field and, on a full rebind, attaches passwordListener to copy edits back. One observed
 * local field, the included agreement binding, can raise its own bit through onFieldChange. All
 * bits live in mDirtyFlags, which is guarded by synchronizing on this.
 */
package hc.ttsl.app.login.databinding;

import android.view.View;
import android.widget.EditText;

public class ActivityModifyConfirmPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The view in slot 2 contains the layout_yonghuxieyi include, whose
        // binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"layout_yonghuxieyi"},
            new int[] {3},
            new int[] {hc.ttsl.app.login.R.layout.layout_yonghuxieyi});
        // Title bar, hints, images, dividers, the confirm input and the ok button are id-mapped
        // into slots 4 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.login.R.id.register_titlebar, 4);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.modify_password_hint, 5);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.modify_password_image, 6);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.reg_v2, 7);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.modify_comfirm_pass, 8);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.modify_comfirm_hint, 9);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.modify_comfirm_image, 10);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.reg_v3, 11);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.reg_ok, 12);
    }
    // views
    public final android.widget.TextView confirmHint;
    public final android.view.View dividerOne;
    public final android.widget.ImageView passwordImage;
    public final android.widget.TextView confirmButton;
    public final com.lib.view.CustomTitleBar titleBar;
    private final com.zhy.autolayout.AutoFrameLayout agreementContainer;
    public final android.widget.EditText confirmInput;
    public final android.widget.TextView passwordHint;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.widget.ImageView confirmImage;
    public final hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding agreementBinding;
    public final android.view.View dividerTwo;
    public final EditText passwordInput;
    // variables
    private hc.ttsl.app.login.bean.LoginInfoData loginInfo;
    // listeners
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.password
            //         is loginInfo.setPassword((String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            hc.ttsl.app.login.bean.LoginInfoData loginInfo = ActivityModifyConfirmPasswordBinding.this.loginInfo;
            // Without a LoginInfoData, typed passwords are read and then ignored.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setPassword((java.lang.String) value);
            }
        }
    };
    // runtime flag: 0x1 agreement binding changed, 0x2 loginInfo changed, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 1 given to super is the observed local-field count; onFieldChange maps local id 0 to the
     * agreement binding. Only slots 0 to 2 have their tags cleared.
     */
    public ActivityModifyConfirmPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.confirmHint = (android.widget.TextView) bindings[9];
        this.dividerOne = (android.view.View) bindings[7];
        this.passwordImage = (android.widget.ImageView) bindings[6];
        this.confirmButton = (android.widget.TextView) bindings[12];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[4];
        this.agreementContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.agreementContainer.setTag(null);
        // confirmInput comes from the id map, so executeBindings never writes it and no listener
        // reads it; only passwordInput is tied to loginInfo.
        this.confirmInput = (EditText) bindings[8];
        this.passwordInput = (EditText) bindings[1];
        this.passwordInput.setTag(null);
        this.passwordHint = (android.widget.TextView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmImage = (android.widget.ImageView) bindings[10];
        this.agreementBinding = (hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding) bindings[3];
        // Records this binding as the container of the included one.
        setContainedBinding(this.agreementBinding);
        this.dividerTwo = (android.view.View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the assignment replaces any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated together with this one.
        agreementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the agreement binding keeps this binding pending too.
        if (agreementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of loginInfo
            case 19 :
                // Variable id 19 is the only one handled. Other ids return false, and a
                // wrong-typed value fails the cast.
                setLoginInfo((hc.ttsl.app.login.bean.LoginInfoData) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setLoginInfo(hc.ttsl.app.login.bean.LoginInfoData loginInfo) {
        this.loginInfo = loginInfo;
        synchronized(this) {
                // Bit 0x2 marks loginInfo; OR keeps 0x4 if a full rebind is still pending, giving
                // 0x6.
                mDirtyFlags |= 0x2L;
        }
        // Property id 19 is notified first; the views change only when the requested rebind runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is treated as the agreement binding. Other local ids return false.
                return onChangeAgreementBinding((hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreementBinding(hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding AgreementBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps bits set during the pass for the
        // following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoPassword = null;
        hc.ttsl.app.login.bean.LoginInfoData loginInfo = this.loginInfo;

        // Mask 0x6 covers the loginInfo and full-rebind bits. A pass triggered only by 0x1 reads
        // no password and reaches executeBindingsOn directly.
        if ((dirtyFlags & 0x6L) != 0) {



                if (loginInfo != null) {
                    // read loginInfo.password
                    loginInfoPassword = loginInfo.getPassword();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: constructor (0x4) then setLoginInfo gives 0x6. Because 0x6 & 0x6 is
            // nonzero, the field receives getPassword(), or null when loginInfo is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginInfoPassword);
        }
        // The watcher is installed only when 0x4 is set, so setLoginInfo alone (0x2) adds no
        // second watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)passwordListener);
        }
        // The agreement binding executes after the password field is written.
        executeBindingsOn(agreementBinding);
    }

    public static ActivityModifyConfirmPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; otherwise RuntimeException reports the tag
        // that was found.
        if (!"layout/activity_modify_confirm_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyConfirmPasswordBinding(bindingComponent, view);
    }
}
