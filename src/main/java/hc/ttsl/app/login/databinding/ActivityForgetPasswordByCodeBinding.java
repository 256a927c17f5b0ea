/*
 * Two-way data binding for the activity_forget_password_by_code layout. A LoginInfoData set
 * through setLoginInfo or setVariable fills the code and password EditTexts in executeBindings,
 * and two InverseBindingListeners write user edits back into that same object through setCode and
 * setPassword. The included layout_yonghuxieyi binding, loginClause, is invalidated, checked for
 * pending work and executed together with this one. A long of dirty bits, guarded by
 * synchronized(this), records what changed before the next pass: 0x1 a loginClause field change,
 * 0x2 a new loginInfo, 0x4 a full invalidation.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.bean.LoginInfoData;
import hc.ttsl.app.login.view.CountDownButton;

public class ActivityForgetPasswordByCodeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include lives inside the view at slot 3 (multiInputFrame); its binding is stored at
        // slot 4 and comes from layout_yonghuxieyi. The IncludedLayouts size of 13 matches the
        // slot count given to mapBindings.
        sIncludes.setIncludes(3, new String[]{"layout_yonghuxieyi"},
                new int[]{4},
                new int[]{R.layout.layout_yonghuxieyi});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views land in slots 5 to 12; slots 0 to 3 are the views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.code_titlebar, 5);
        sViewsWithIds.put(R.id.login_code_hint, 6);
        sViewsWithIds.put(R.id.reg_getcode, 7);
        sViewsWithIds.put(R.id.fget_v1, 8);
        sViewsWithIds.put(R.id.login_pass_hint, 9);
        sViewsWithIds.put(R.id.fget_password_iamge, 10);
        sViewsWithIds.put(R.id.fget_v2, 11);
        sViewsWithIds.put(R.id.reg_ok, 12);
    }

    // views
    private final com.zhy.autolayout.AutoFrameLayout multiInputFrame;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private LoginInfoData loginInfo;

    /**
     * All bits set at construction, so the binding reads as pending until invalidateAll narrows it
     * to 0x4.
     */
    private long dirtyFlags = -1;

    public ActivityForgetPasswordByCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed local field; onFieldChange treats its id 0 as
        // loginClause.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.customTitlebar = (com.lib.view.CustomTitleBar) bindings[5];
        this.edittextForLoginPass = (android.widget.EditText) bindings[2];
        // Slot 0 to 3 views were found by tag, so each has that tag cleared after mapping.
        this.edittextForLoginPass.setTag(null);
        this.fgetPasswordIamge = (android.widget.ImageView) bindings[10];
        this.fgetV1 = (android.view.View) bindings[8];
        this.fgetV2 = (android.view.View) bindings[11];
        this.loginClause = (LayoutYonghuxieyiBinding) bindings[4];
        // Registers this binding as the container of the included loginClause binding.
        setContainedBinding(this.loginClause);
        this.loginCode = (android.widget.EditText) bindings[1];
        this.loginCode.setTag(null);
        this.loginCodeHint = (android.widget.TextView) bindings[6];
        this.loginPassHint = (android.widget.TextView) bindings[9];
        this.multiInputFrame = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.multiInputFrame.setTag(null);
        this.regGetcode = (CountDownButton) bindings[7];
        this.regOk = (android.widget.TextView) bindings[12];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which both sets the texts and installs the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned rather than OR-ed: 0x4 alone already makes executeBindings set the
                    // texts (0x4 & 0x6 = 0x4) and install the watchers (0x4 & 0x4), so earlier
                    // bits add nothing.
                    dirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own pass runs when executeBindingsOn
        // reaches it.
        loginClause.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in loginClause counts as pending here, because this binding's
        // executeBindings drives it.
        if (loginClause.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 19 is the same id setLoginInfo passes to notifyPropertyChanged; any other id changes
            // nothing and returns false so the caller knows it was not handled.
            case 19 :
                setLoginInfo((LoginInfoData) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLoginInfo(LoginInfoData loginInfo) {
        this.loginInfo = loginInfo;
        synchronized (this) {
            // Bit 0x2 makes the next pass reload both texts but not reinstall the watchers: 0x2 &
            // 0x6 = 0x2, while 0x2 & 0x4 = 0.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding under id 19, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loginClause binding; no other local id is handled.
                return onChangeLoginClause((LayoutYonghuxieyiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginClause(LayoutYonghuxieyiBinding loginClause, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of loginClause sets bit 0x1 and reports a change. Bit 0x1 lies
            // outside both masks in executeBindings, so on its own it leads only to
            // executeBindingsOn(loginClause).
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step, so a change arriving while the
        // views update sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutYonghuxieyiBinding loginClause = this.loginClause;
        java.lang.String passwordValue = null;
        java.lang.String codeValue = null;
        LoginInfoData loginInfo = this.loginInfo;

        // 0x6 covers a new loginInfo (0x2) and a full invalidation (0x4). With a null loginInfo
        // both strings stay null and null is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {

                if (loginInfo != null) {
                    // read loginInfo.password
                    passwordValue = loginInfo.getPassword();
                    // read loginInfo.code
                    codeValue = loginInfo.getCode();
                }
        }
        // Example: after setLoginInfo alone the flags are 0x2, so this block runs and the watcher
        // block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextForLoginPass, passwordValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginCode, codeValue);
        }
        // Watchers are installed only on a full invalidation, that is the constructor's first pass
        // or a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse-binding argument is non-null, so each text change in the password
            // field calls passwordListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextForLoginPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
        }
        // The included binding is executed after this binding's own views, whatever bits were set.
        executeBindingsOn(loginClause);
    }
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.password
            //         is loginInfo.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edittextForLoginPass);
            // localize variables for thread safety
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            LoginInfoData loginInfo = ActivityForgetPasswordByCodeBinding.this.loginInfo;


            // Reads the password field's current text and stores it with setPassword; with no
            // loginInfo set, the edit stays only in the view.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener codeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.code
            //         is loginInfo.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginCode);
            // localize variables for thread safety
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            LoginInfoData loginInfo = ActivityForgetPasswordByCodeBinding.this.loginInfo;


            // Same as passwordListener but for loginCode and setCode; a null loginInfo means the
            // edit is not stored.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    public final android.widget.EditText edittextForLoginPass;
    public final android.widget.ImageView fgetPasswordIamge;
    public final android.view.View fgetV1;
    public final android.view.View fgetV2;
    public final LayoutYonghuxieyiBinding loginClause;
    public final android.widget.EditText loginCode;
    public final android.widget.TextView loginCodeHint;
    public final android.widget.TextView loginPassHint;
    public final CountDownButton regGetcode;
    public final android.widget.TextView regOk;
    public final com.lib.view.CustomTitleBar customTitlebar;

    public static ActivityForgetPasswordByCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_forget_password_by_code_0 is accepted; any other tag,
        // null included, throws a RuntimeException.
        if (!"layout/activity_forget_password_by_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordByCodeBinding(bindingComponent, view);
    }

}
