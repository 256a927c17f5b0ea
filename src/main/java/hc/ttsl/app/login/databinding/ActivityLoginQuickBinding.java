/*
 * Binds a quick-login screen whose phone and code EditTexts mirror the cellphone and code
 * properties of a LoginInfoData, and it exposes many other views, including the included agreement
 * binding, as public fields. setLoginInfo marks the object dirty. executeBindings copies both
 * values into the fields and, on a full rebind, installs inverse listeners that write edits back
 * to the object. Unlike the screens that use variable id 19, this one accepts id 24 and declares
 * one observed local field. That field is routed through onFieldChange, where an included-binding
 * change sets its own dirty bit.
 */
package hc.ttsl.app.login.databinding;

import android.view.View;
import android.widget.EditText;

public class ActivityLoginQuickBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The include of layout_yonghuxieyi sits inside the view in slot 3, and its
        // binding occupies slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"layout_yonghuxieyi"},
            new int[] {4},
            new int[] {hc.ttsl.app.login.R.layout.layout_yonghuxieyi});
        // Eleven id-mapped views take slots 5 to 15, from the title bar through the login button
        // to the weixin row.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hc.ttsl.app.login.R.id.titlebar, 5);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_phone_hint, 6);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_getcode, 7);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_v1, 8);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_code_hint, 9);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.login_v2, 10);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.but_login, 11);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_Frame, 12);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_right, 13);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.loginwei, 14);
        sViewsWithIds.put(hc.ttsl.app.login.R.id.log_weixin, 15);
    }
    // views
    public final android.widget.TextView loginButton;
    public final com.zhy.autolayout.AutoLinearLayout codeContainer;
    public final android.widget.TextView phoneHint;
    public final android.view.View dividerOne;
    public final android.widget.TextView codeHint;
    public final android.widget.EditText codeInput;
    public final android.view.View dividerTwo;
    public final com.zhy.autolayout.AutoLinearLayout weixinLayout;
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final com.zhy.autolayout.AutoFrameLayout frameLayout;
    public final android.widget.EditText phoneInput;
    public final hc.ttsl.app.login.view.CountDownButton getCodeButton;
    public final android.widget.ImageView weixinImage;
    public final android.widget.TextView rightText;
    public final com.lib.view.CustomTitleBar titleBar;
    public final hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding agreementBinding;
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
            hc.ttsl.app.login.bean.LoginInfoData loginInfo = ActivityLoginQuickBinding.this.loginInfo;
            // Code edits are stored only while a LoginInfoData is set; otherwise they are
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
            hc.ttsl.app.login.bean.LoginInfoData loginInfo = ActivityLoginQuickBinding.this.loginInfo;
            // Cellphone edits follow the same null guard as code edits.
            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setCellphone((java.lang.String) value);
            }
        }
    };
    // runtime flag: 0x1 agreement binding changed, 0x2 loginInfo changed, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Passing 1 to super declares one observed local field; onFieldChange treats local id 0 as the
     * agreement binding. Slots 1 and 2 hold the phone and code inputs.
     */
    public ActivityLoginQuickBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.loginButton = (android.widget.TextView) bindings[11];
        this.codeContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[3];
        // The tag mapBindings used to find this view is removed. Only the root and slots 1 to 3
        // are cleared here.
        this.codeContainer.setTag(null);
        this.phoneHint = (android.widget.TextView) bindings[6];
        this.dividerOne = (android.view.View) bindings[8];
        this.codeHint = (android.widget.TextView) bindings[9];
        this.codeInput = (EditText) bindings[2];
        this.codeInput.setTag(null);
        this.dividerTwo = (android.view.View) bindings[10];
        this.weixinLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (com.zhy.autolayout.AutoFrameLayout) bindings[12];
        this.phoneInput = (EditText) bindings[1];
        this.phoneInput.setTag(null);
        this.getCodeButton = (hc.ttsl.app.login.view.CountDownButton) bindings[7];
        this.weixinImage = (android.widget.ImageView) bindings[15];
        this.rightText = (android.widget.TextView) bindings[13];
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[5];
        this.agreementBinding = (hc.ttsl.app.login.databinding.LayoutYonghuxieyiBinding) bindings[4];
        // Sets this binding as the container of the agreement binding.
        setContainedBinding(this.agreementBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here, because 0x1 and 0x2 are taken by the included
                // binding and loginInfo. This assignment replaces both.
                mDirtyFlags = 0x4L;
        }
        // The included binding is fully invalidated as well.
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
        // The agreement binding's pending work keeps this screen pending.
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
            case 24 :
                // Only id 24 is handled. Any other id returns false, and a value of the wrong type
                // throws ClassCastException on the cast.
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
                // Sets bit 0x2, not 0x1, because 0x1 belongs to the included binding in this
                // layout. Example: 0x4 | 0x2 gives 0x6.
                mDirtyFlags |= 0x2L;
        }
        // Property id 24 is announced before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included agreement binding, per the cast. Any other local id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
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
        // The flags are taken and reset atomically, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoCode = null;
        java.lang.String loginInfoCellphone = null;
        hc.ttsl.app.login.bean.LoginInfoData loginInfo = this.loginInfo;

        // Mask 0x6 combines the loginInfo bit (0x2) and the full-rebind bit (0x4). Bit 0x1 is not
        // tested, so a pass triggered only by the agreement binding skips this block and reaches
        // executeBindingsOn directly.
        if ((dirtyFlags & 0x6L) != 0) {



                if (loginInfo != null) {
                    // read loginInfo.code
                    loginInfoCode = loginInfo.getCode();
                    // read loginInfo.cellphone
                    loginInfoCellphone = loginInfo.getCellphone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: the first pass after construction has flags 0x4; 0x4 & 0x6 is nonzero, so
            // both fields get the object's values, or null if no object is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, loginInfoCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, loginInfoCellphone);
        }
        // Watchers are attached only on a full rebind. A later setLoginInfo (0x2) gives 0x2 & 0x4
        // = 0 and leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)codeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)phoneListener);
        }
        // Runs the agreement binding after the two EditTexts are written.
        executeBindingsOn(agreementBinding);
    }

    public static ActivityLoginQuickBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with RuntimeException, quoting the tag, unless the root carries this layout's tag.
        if (!"layout/activity_login_quick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginQuickBinding(bindingComponent, view);
    }
}
