/*
 * Binds the modify-password screen's views to a LoginInfoData. The phone and code edit texts are
 * filled from the model, and two inverse listeners write the user's edits back into it. Setters
 * and invalidateAll only record work in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those flags, clears them under the object's lock, and applies only the parts they select,
 * then refreshes the included agreement layout. The constructor has to fill every view field
 * before calling invalidateAll, because the first binding pass reads them.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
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

public class ActivityModifyPasswordBinding extends ViewDataBinding {
    /**
     * Sized for the twelve slots that mapBindings fills; the static block registers one include
     * nested in the view at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Maps ids of views that carry no binding expression to the fixed slots 5 to 11, so the
     * constructor can pick them out of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    private LoginInfoData mLoginInfo;
    /**
     * Inverse binding for the code field: on each text change it copies the field's text into the
     * current model's code. With no model set, the edit stays only in the view.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginInfoData loginInfoModel = mLoginInfo;
            if ((loginInfoModel) != null) {
                loginInfoModel.setCode(callbackArg_0);
            }
        }
    };
    /**
     * Same as the code listener, but it writes the phone field's text into the model's cellphone;
     * a null model drops the write.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            LoginInfoData loginInfoModel = mLoginInfo;
            if ((loginInfoModel) != null) {
                loginInfoModel.setCellphone(callbackArg_0);
            }
        }
    };
    // bit 0: included layout changed, bit 1: login info changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public final TextView loginButton;
    public final EditText mboundView2;
    public final CountDownButton getCodeButton;
    public final TextView logPhone;
    public final EditText mboundView1;
    /**
     * Binding of the included agreement layout, held in slot 4.
     */
    public final LayoutYonghuxieyiBinding agreementBinding;
    public final TextView loginCodeHint;
    public final View loginV1;
    public final View loginV2;
    private final AutoLinearLayout mboundView0;
    private final AutoFrameLayout mboundView3;
    public final CustomTitleBar titlebar;

    static {
        // Slot 3 is the parent view that holds the include, and slot 4 receives the included
        // layout's binding.
        sIncludes.setIncludes(3, new String[]{"layout_yonghuxieyi"}, new int[]{4}, new int[]{R.layout.layout_yonghuxieyi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.log_phone, 6);
        sViewsWithIds.put(R.id.log_getcode, 7);
        sViewsWithIds.put(R.id.login_v1, 8);
        sViewsWithIds.put(R.id.login_code_hint, 9);
        sViewsWithIds.put(R.id.login_v2, 10);
        sViewsWithIds.put(R.id.but_login, 11);
    }

    public ActivityModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, which onFieldChange treats as the contained agreement
        // binding (id 0).
        super(bindingComponent, root, 1);
        final Object[] mapBindings_PARAM4 = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loginButton = (TextView) mapBindings_PARAM4[11];
        this.mboundView2 = (EditText) mapBindings_PARAM4[2];
        // Views driven by expressions have their tag cleared once they are held in fields; views
        // reached only through ids keep their tags.
        this.mboundView2.setTag(null);
        this.getCodeButton = (CountDownButton) mapBindings_PARAM4[7];
        this.logPhone = (TextView) mapBindings_PARAM4[6];
        this.mboundView1 = (EditText) mapBindings_PARAM4[1];
        this.mboundView1.setTag(null);
        this.agreementBinding = (LayoutYonghuxieyiBinding) mapBindings_PARAM4[4];
        setContainedBinding(this.agreementBinding);
        this.loginCodeHint = (TextView) mapBindings_PARAM4[9];
        this.loginV1 = (View) mapBindings_PARAM4[8];
        this.loginV2 = (View) mapBindings_PARAM4[10];
        this.mboundView0 = (AutoLinearLayout) mapBindings_PARAM4[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AutoFrameLayout) mapBindings_PARAM4[3];
        this.mboundView3.setTag(null);
        this.titlebar = (CustomTitleBar) mapBindings_PARAM4[5];
        setRootTag(root);
        // Seeds a full rebind. Without it, the fields would never be filled from a model and the
        // text watchers would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with bit 2 alone is enough, because both flag tests in executeBindings
            // include it: 0x4 & 0x6 = 4 refills the fields, and 0x4 & 0x4 = 4 installs the
            // watchers.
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
        if (24 == variableId) {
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginInfoCellphone = null;
        java.lang.String loginInfoCode = null;
        LoginInfoData loginInfoModel = mLoginInfo;

        // Bit 1 or bit 2: a new model or a full rebind. After setLoginInfo alone the flags are
        // 0x2, so 0x2 & 0x6 = 2 refills both fields while 0x2 & 0x4 = 0 leaves the watchers alone.
        // With a null model, both strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (loginInfoModel != null) {
                loginInfoCode = loginInfoModel.getCode();
                loginInfoCellphone = loginInfoModel.getCellphone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loginInfoCode);
            TextViewBindingAdapter.setText(this.mboundView1, loginInfoCellphone);
        }
        // Watchers are attached only on a full rebind, not on every model change, so they are
        // installed once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs the included layout's pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(agreementBinding);
    }

    /**
     * The views change only when executeBindings runs after the requested rebind, not inside this
     * call.
     */
    public void setLoginInfo(LoginInfoData LoginInfo) {
        this.mLoginInfo = LoginInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
     * Only field id 0 of the included binding sets bit 0 and returns true. No branch in
     * executeBindings tests bit 0 alone, so here it mainly keeps hasPendingBindings true until the
     * next pass.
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
     * Accepts only a root view whose tag equals this layout's tag. Any other view, including one
     * with a null tag, throws a RuntimeException that names the tag it found.
     */
    public static ActivityModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
}
