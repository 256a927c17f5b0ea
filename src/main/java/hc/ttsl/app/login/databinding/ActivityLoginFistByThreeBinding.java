/*
 * Binds a phone-and-code login screen: two EditTexts are tied to the cellphone and code properties
 * of a LoginInfoData. setLoginInfo records the object and sets a dirty bit. executeBindings reads
 * both properties and writes them into the fields, and on a full rebind it attaches one inverse
 * listener per field so that typing flows back through setCode or setCellphone. The included
 * agreement layout's binding is invalidated, polled and executed alongside. Both directions share
 * mDirtyFlags, which is guarded by synchronizing on this.
 */
package hc.ttsl.app.login.databinding;

import android.view.View;
import android.widget.EditText;

public class ActivityLoginFistByThreeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The view in slot 3 hosts the layout_yonghuxieyi include, and its binding goes
        // into slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_yonghuxieyi"},
            new int[] {4},
            new int[] {hc.ttsl.app.login.R.layout.layout_yonghuxieyi});
        // The title bar, count-down button, two dividers and tip text are found by id and take
        // slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.login.R.id.titlebar, 5);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_getcode, 6);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_v1, 7);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_v2, 8);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_tip, 9);
    }
    // views
    public final android.widget.TextView tipText;
    public final android.view.View dividerOne;
    public final android.widget.EditText codeInput;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final com.zhy.autolayout.AutoFrameLayout agreementContainer;
    public final android.widget.EditText phoneInput;
    public final hc.ttsl.app.login.view.CountDownButton getCodeButton;
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.view.View dividerTwo;
    private final hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding agreementBinding;
    // variables
    private hc.ttsl.app.login.bean.LoginInfoData loginInfo;
    // listeners
    private android.databinding.InverseBindingListener codeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.code
            //         is loginInfo.setCode((String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            hc.ttsl.app.login.bean.LoginInfoData loginInfo = ActivityLoginFistByThreeBinding.this.loginInfo;
            // The code text reaches loginInfo only if an object is set; with none, the edit is
            // discarded.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setCode((java.lang.String) value);
            }
        }
    };
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.cellphone
            //         is loginInfo.setCellphone((String) value)
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            hc.ttsl.app.login.bean.LoginInfoData loginInfo = ActivityLoginFistByThreeBinding.this.loginInfo;
            // Same guard as codeListener, so neither field ever writes into a null loginInfo.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setCellphone((java.lang.String) value);
            }
        }
    };
    // runtime flag: 0x1 loginInfo changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    /**
     * A count of 0 observed local fields is passed to super. Slots 1 and 2 are the phone and code
     * inputs, the two fields the expressions bind, and invalidateAll at the end queues the first
     * full pass.
     */
    public ActivityLoginFistByThreeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.tipText = (android.widget.TextView) bindings[9];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        this.codeInput = (EditText) bindings[2];
        this.codeInput.setTag(null);
        this.agreementContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.agreementContainer.setTag(null);
        this.phoneInput = (EditText) bindings[1];
        this.phoneInput.setTag(null);
        this.getCodeButton = (hc.ttsl.app.login.view.CountDownButton) bindings[6];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[5];
        this.dividerTwo = (android.view.View) bindings[8];
        this.agreementBinding = (hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding) bindings[4];
        // Makes this binding the container of the included agreement binding.
        setContainedBinding(this.agreementBinding);
        this.dividerOne = (android.view.View) bindings[7];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the full-rebind bit. That bit triggers both
                // the text copy and the watcher setup, so a pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated in the same call so it also rebinds completely.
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
        // The screen counts as pending while the agreement binding has work, even if this
        // binding's own flags are clear.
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
                // Id 19 is the only variable here. Other ids return false, and a non-LoginInfoData
                // value under id 19 fails the cast.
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
                // OR preserves any earlier bit. Example: right after construction the flags are
                // 0x2, and this turns them into 0x3.
                mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 19, then asks for a rebind that the framework runs
        // later.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this binding never dirties itself from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits set by a concurrent setter start
        // a new pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoCode = null;
        java.lang.String loginInfoCellphone = null;
        hc.ttsl.app.login.bean.LoginInfoData loginInfo = this.loginInfo;

        // Both getters run in one branch, because either bit (0x1 object changed, 0x2 full rebind)
        // means both fields must be refreshed. If loginInfo is null, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginInfo != null) {
                    // read loginInfo.code
                    loginInfoCode = loginInfo.getCode();
                    // read loginInfo.cellphone
                    loginInfoCellphone = loginInfo.getCellphone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction and setLoginInfo on an object whose code is "42" and
            // cellphone is "123", the flags are 0x3. This branch writes "42" and "123", and the
            // next branch attaches both watchers.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, loginInfoCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, loginInfoCellphone);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners go on only when 0x2 is set, so a plain setLoginInfo (0x1) leaves the
            // watchers attached earlier in place and adds none.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)codeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)phoneListener);
        }
        // The included binding runs last, after both EditTexts are up to date.
        executeBindingsOn(agreementBinding);
    }

    public static ActivityLoginFistByThreeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's. A null tag also throws, with the tag
        // shown in the message.
        if (!"layout/activity_login_fist_by_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginFistByThreeBinding(bindingComponent, view);
    }
}
