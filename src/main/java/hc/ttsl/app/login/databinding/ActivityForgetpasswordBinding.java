/*
 * Two-way data binding for the activity_forgetpassword layout that ties the EditText cellphoneEdit
 * to the cellphone property of a LoginInfoData. setLoginInfo stores the object and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings copies the text in when either bit is set
 * but installs cellphoneListener only on 0x2. The listener writes each edit back through
 * setCellphone when a loginInfo is present. bind checks the root's layout tag before wrapping an
 * existing view.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.bean.LoginInfoData;

public class ActivityForgetpasswordBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 5; slot 0 is the root and slot 1 the tagged cellphone
        // EditText.
        sViewsWithIds.put(R.id.register_titlebar, 2);
        sViewsWithIds.put(R.id.for_phone_hint, 3);
        sViewsWithIds.put(R.id.fget_v3, 4);
        sViewsWithIds.put(R.id.reg_ok, 5);
    }

    // views
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    // variables
    private LoginInfoData loginInfo;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cellphoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.cellphone
            //         is loginInfo.setCellphone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cellphoneEdit);
            // localize variables for thread safety
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            LoginInfoData loginInfo = ActivityForgetpasswordBinding.this.loginInfo;


            // Typed text reaches loginInfo only when one is set; with none, the edit stays only in
            // the view.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setCellphone(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityForgetpasswordBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields are reserved, and onFieldChange reports no change for any id.
        super(bindingComponent, root, 0);
        // Six slots: 0 the root, 1 cellphoneEdit, 2 to 5 as listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[2];
        this.cellphoneEdit = (android.widget.EditText) bindings[1];
        // cellphoneEdit and the root were found by tag, so those tags are cleared after mapping.
        this.cellphoneEdit.setTag(null);
        this.forPhoneHint = (android.widget.TextView) bindings[3];
        this.fgetV3 = (android.view.View) bindings[4];
        this.regOk = (android.widget.TextView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 triggers both blocks in executeBindings: 0x2 & 0x3 = 0x2 sets the text,
                    // and 0x2 & 0x2 installs the watcher.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 19 matches the id setLoginInfo notifies; other ids return false and leave state
            // unchanged.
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
            // 0x1 reloads the text only: 0x1 & 0x3 = 0x1 but 0x1 & 0x2 = 0, so the watcher from an
            // earlier full pass stays in place.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 19, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cellphoneValue = null;
        LoginInfoData loginInfo = this.loginInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null loginInfo leaves cellphoneValue null, and null is then passed to setText.
                if (loginInfo != null) {
                    // read loginInfo.cellphone
                    cellphoneValue = loginInfo.getCellphone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cellphoneEdit, cellphoneValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse-binding argument is non-null, so each text change calls
            // cellphoneListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellphoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellphoneListener);
        }
    }
    public final android.widget.EditText cellphoneEdit;
    public final android.widget.TextView forPhoneHint;
    public final android.view.View fgetV3;
    public final android.widget.TextView regOk;
    public final com.lib.view.CustomTitleBar titleBar;

    public static ActivityForgetpasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_forgetpassword_0 is accepted; any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/activity_forgetpassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetpasswordBinding(bindingComponent, view);
    }

}
