/*
 * Links a login screen's password EditText to a LoginInfoData object in both directions and
 * exposes the layout's other views as fields. setLoginInfo stores the object and marks it dirty.
 * executeBindings later copies its password into the field and, on a full rebind, attaches
 * passwordListener, which writes each edit back through setPassword. The included agreement layout
 * has its own binding, which is invalidated, checked for pending work and executed along with this
 * one. A single flag word, mDirtyFlags, guarded by synchronizing on this, carries pending work
 * from the setters to executeBindings.
 */
package hc.ttsl.app.login.databinding;

import android.view.View;
import android.widget.EditText;

public class ActivityLoginFistBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The view in slot 2 holds an include of layout_yonghuxieyi,
        // and that layout's binding is placed in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_yonghuxieyi"},
            new int[] {3},
            new int[] {hc.ttsl.app.login.R.layout.layout_yonghuxieyi});
        // Views found by resource id rather than by binding tag get the fixed slots 4 to 8.
        // loginok is taken from the hc.ttsl R class, not from the login module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.login.R.id.register_titlebar, 4);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_fist_hint, 5);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.register_password_image, 6);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_v3, 7);
        sViewsWithIds.put(hc.ttsl.R.id.loginok, 8);
    }
    // views
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.widget.TextView loginHint;
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final EditText passwordInput;
    private final com.zhy.autolayout.AutoFrameLayout agreementContainer;
    public final android.widget.ImageView passwordImage;
    public final android.widget.TextView loginButton;
    private final hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding agreementBinding;
    public final android.view.View logV3;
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
            hc.ttsl.app.login.bean.LoginInfoData loginInfo = ActivityLoginFistBinding.this.loginInfo;
            // With no LoginInfoData set, the typed text is read and then dropped, so edits made
            // before setLoginInfo are not stored anywhere.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setPassword((java.lang.String) value);
            }
        }
    };
    // runtime flag: 0x1 loginInfo changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the count of observed local fields, so this binding watches none.
     * mapBindings returns the nine slots cast below, and the closing invalidateAll schedules the
     * first full bind.
     */
    public ActivityLoginFistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[4];
        this.loginHint = (android.widget.TextView) bindings[5];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from this view.
        this.rootLayout.setTag(null);
        this.passwordInput = (EditText) bindings[1];
        this.passwordInput.setTag(null);
        this.agreementContainer = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.agreementContainer.setTag(null);
        this.passwordImage = (android.widget.ImageView) bindings[6];
        this.loginButton = (android.widget.TextView) bindings[8];
        this.agreementBinding = (hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.agreementBinding);
        this.logV3 = (android.view.View) bindings[7];
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is
                // lost, because executeBindings sets the text whenever either bit is set. For
                // example, 0x1 becomes 0x2, and 0x2 & 0x3 is still nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding here makes a full rebind of this screen refresh the
        // agreement layout too.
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
        // Pending work in the included binding counts as pending for this one, even when its own
        // flags are 0.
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
                // Only id 19 is accepted. A value of the wrong type throws ClassCastException, and
                // any other id returns false so the caller knows the variable is not part of this
                // layout.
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
                // OR keeps a pending full rebind: 0x2 | 0x1 gives 0x3.
                mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 19 before scheduling the pass that actually updates
        // the views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setLoginInfo that arrives during the
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoPassword = null;
        hc.ttsl.app.login.bean.LoginInfoData loginInfo = this.loginInfo;

        // Both bits need the password: 0x1 because the object changed, and 0x2 because a full
        // rebind rewrites every bound value. With a null loginInfo the field is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginInfo != null) {
                    // read loginInfo.password
                    loginInfoPassword = loginInfo.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginInfoPassword);
        }
        // The watcher is attached only on a full rebind. After construction the flags are 0x2, so
        // it is installed once; a later setLoginInfo alone (0x1) updates the text without
        // attaching it again.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)passwordListener);
        }
        // The included binding is executed after this binding's own views are written.
        executeBindingsOn(agreementBinding);
    }

    public static ActivityLoginFistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null or different tag throws RuntimeException,
        // and the message quotes that tag.
        if (!"layout/activity_login_fist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginFistBinding(bindingComponent, view);
    }
}
