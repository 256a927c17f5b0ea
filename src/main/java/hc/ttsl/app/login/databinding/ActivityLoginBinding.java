/*
 * Two-way data binding for the activity_login layout that links the cellphoneEdit and passwordEdit
 * fields to the cellphone and password properties of a LoginInfoData. A new loginInfo, a full
 * invalidation or a change in the included layout_yonghuxieyi binding each set a dirty bit (0x2,
 * 0x4, 0x1) under synchronized(this), and executeBindings reads those bits to decide whether to
 * refresh the texts, install the text watchers, or only run the included binding. The two
 * InverseBindingListeners carry edits from the fields back into loginInfo. The included
 * loginClause is invalidated, checked and executed alongside this binding.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import hc.ttsl.app.login.R;
import hc.ttsl.app.login.bean.LoginInfoData;

public class ActivityLoginBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside slot 3 (multiInputFrame) and its binding is stored at slot 4,
        // built from layout_yonghuxieyi; the size 13 matches the mapBindings slot count.
        sIncludes.setIncludes(3, new String[]{"layout_yonghuxieyi"},
                new int[]{4},
                new int[]{R.layout.layout_yonghuxieyi});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 5 to 12; slots 0 to 3 are views located by their binding tags.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.login_phone_hint, 6);
        sViewsWithIds.put(R.id.log_v3, 7);
        sViewsWithIds.put(R.id.login_code_hint, 8);
        sViewsWithIds.put(R.id.login_password_iamge, 9);
        sViewsWithIds.put(R.id.log_v4, 10);
        sViewsWithIds.put(R.id.but_login, 11);
        sViewsWithIds.put(R.id.log_getpassword, 12);
    }

    // views
    private final com.zhy.autolayout.AutoFrameLayout multiInputFrame;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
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
            LoginInfoData loginInfo = ActivityLoginBinding.this.loginInfo;


            // Copies the phone field's text into loginInfo with setCellphone; with no loginInfo
            // set, the edit is not stored.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setCellphone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.password
            //         is loginInfo.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo
            LoginInfoData loginInfo = ActivityLoginBinding.this.loginInfo;


            // Copies the password field's text into loginInfo with setPassword; a null loginInfo
            // means the edit stays only in the view.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Every bit set at construction, so the binding reads as pending until invalidateAll sets it
     * to 0x4.
     */
    private long dirtyFlags = -1;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved; onFieldChange maps its id 0 to loginClause.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.butLogin = (android.widget.TextView) bindings[11];
        this.cellphoneEdit = (android.widget.EditText) bindings[1];
        // Slot 0 to 3 views were found by tag, so each tag is cleared once mapping is done.
        this.cellphoneEdit.setTag(null);
        this.loginClause = (LayoutYonghuxieyiBinding) bindings[4];
        // Makes this binding the container of the included loginClause binding.
        setContainedBinding(this.loginClause);
        this.loginCodeHint = (android.widget.TextView) bindings[8];
        this.loginPasswordIamge = (android.widget.ImageView) bindings[9];
        this.loginPhoneHint = (android.widget.TextView) bindings[6];
        this.logGetpassword = (android.widget.TextView) bindings[12];
        this.logV3 = (android.view.View) bindings[7];
        this.logV4 = (android.view.View) bindings[10];
        this.multiInputFrame = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.multiInputFrame.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titlebar = (com.lib.view.CustomTitleBar) bindings[5];
        setRootTag(root);
        // Queues the first full pass, which sets both texts and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned rather than OR-ed, because 0x4 alone already drives both the text
                    // block (0x4 & 0x6) and the watcher block (0x4 & 0x4).
                    dirtyFlags = 0x4L;
        }
        // The child is invalidated too so that executeBindingsOn refreshes all of its views.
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
        // Pending work in loginClause also counts as pending here, since this binding's pass
        // executes it.
        if (loginClause.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 23 is the id setLoginInfo passes to notifyPropertyChanged; any other id returns
            // false with nothing changed.
            case 23 :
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
            // Bit 0x2 reloads both texts without reinstalling the watchers: 0x2 & 0x6 = 0x2, but
            // 0x2 & 0x4 = 0.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 23, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included loginClause; other local ids report no change.
                return onChangeLoginClause((LayoutYonghuxieyiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginClause(LayoutYonghuxieyiBinding loginClause, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. That bit is outside both masks below,
            // so alone it results only in executeBindingsOn(loginClause).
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
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change arriving while the views
            // update leaves new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutYonghuxieyiBinding loginClause = this.loginClause;
        java.lang.String passwordValue = null;
        java.lang.String cellphoneValue = null;
        LoginInfoData loginInfo = this.loginInfo;

        // 0x6 covers a new loginInfo (0x2) and a full invalidation (0x4); with a null loginInfo
        // both values stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (loginInfo != null) {
                    // read loginInfo.password
                    passwordValue = loginInfo.getPassword();
                    // read loginInfo.cellphone
                    cellphoneValue = loginInfo.getCellphone();
                }
        }
        // Example: flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so both fields receive the
        // current values, and the watcher block below runs too.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cellphoneEdit, cellphoneValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, passwordValue);
        }
        // Watchers are installed only on a full invalidation: the constructor's first pass or a
        // later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse-binding argument is non-null, so text changes in each field call
            // cellphoneListener or passwordListener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cellphoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellphoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        // The included binding runs after this binding's own views on every pass, whichever bits
        // were set.
        executeBindingsOn(loginClause);
    }
    public final android.widget.TextView butLogin;
    public final android.widget.EditText cellphoneEdit;
    public final android.widget.TextView loginCodeHint;
    public final android.widget.ImageView loginPasswordIamge;
    public final android.widget.TextView loginPhoneHint;
    public final android.widget.TextView logGetpassword;
    public final android.view.View logV3;
    public final android.view.View logV4;
    public final android.widget.EditText passwordEdit;
    public final LayoutYonghuxieyiBinding loginClause;
    public final com.lib.view.CustomTitleBar titlebar;

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_login_0 is accepted; any other tag, null included,
        // throws a RuntimeException naming the tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

}
