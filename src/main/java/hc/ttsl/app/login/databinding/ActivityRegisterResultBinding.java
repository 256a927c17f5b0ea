/*
 * Binds the registration-result screen to a UserInfo, whose head url is loaded into the avatar
 * image. setUserInfo and invalidateAll record work in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reloads the avatar when the user
 * or a full rebind is flagged, and binds the included agreement layout on every pass. Other views
 * such as the name and tip texts are only exposed by id and are not set here.
 */
package hc.ttsl.app.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.framework.bean.UserInfo;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.login.R;

public class ActivityRegisterResultBinding extends ViewDataBinding {
    /**
     * Nine slots: the root and avatar (0, 1), the include's parent (2), its binding (3), and
     * id-only views 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    private UserInfo mUserInfo;
    // bit 0: included layout changed, bit 1: user info changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public final AutoLinearLayout rootLayout;
    public final ImageView avatarImage;
    public final LayoutYonghuxieyiBinding agreementBinding;
    private final AutoFrameLayout contentLayout;
    public final Button loginButton;
    public final TextView registerButton;
    public final CustomTitleBar titleBar;
    public final TextView nameText;
    public final TextView tipText;

    static {
        // The view at slot 2 holds the agreement include, and its binding goes into slot 3.
        sIncludes.setIncludes(2, new String[]{"layout_yonghuxieyi"}, new int[]{3}, new int[]{R.layout.layout_yonghuxieyi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_tis, 6);
        sViewsWithIds.put(R.id.result_login, 7);
        sViewsWithIds.put(R.id.result_register, 8);
    }

    public ActivityRegisterResultBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is the contained agreement binding.
        super(bindingComponent, root, 1);
        final Object[] mapBindings_PARAM4 = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) mapBindings_PARAM4[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) mapBindings_PARAM4[1];
        // Only views driven by bindings have their tag cleared; the id-only views keep theirs.
        this.avatarImage.setTag(null);
        this.agreementBinding = (LayoutYonghuxieyiBinding) mapBindings_PARAM4[3];
        setContainedBinding(this.agreementBinding);
        this.contentLayout = (AutoFrameLayout) mapBindings_PARAM4[2];
        this.contentLayout.setTag(null);
        this.loginButton = (Button) mapBindings_PARAM4[7];
        this.registerButton = (TextView) mapBindings_PARAM4[8];
        this.titleBar = (CustomTitleBar) mapBindings_PARAM4[4];
        this.nameText = (TextView) mapBindings_PARAM4[5];
        this.tipText = (TextView) mapBindings_PARAM4[6];
        setRootTag(root);
        // A full rebind up front makes the first pass load the avatar, using a null url when no
        // user has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough here: 0x4 & 0x6 = 4 satisfies the avatar test.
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
        // Only variable id 42 is accepted; other ids return false. A value that is not a UserInfo
        // throws ClassCastException on the cast.
        if (42 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setUserInfo
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoHeadurl = null;
        UserInfo userInfoModel = mUserInfo;

        // Bit 1 (new user) or bit 2 (full rebind). After setUserInfo, 0x2 & 0x6 = 2, so the head
        // url is read; a null user leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {

            if (userInfoModel != null) {
                userInfoHeadurl = userInfoModel.getHeadurl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the avatar view and the head url, which may be null, to the image helper.
            ImageBindingUtil.loadCircularImageByUser(this.avatarImage, userInfoHeadurl);
        }
        executeBindingsOn(agreementBinding);
    }

    /**
     * Stores the user, marks bit 1, and notifies property 42. The avatar changes only when the
     * requested rebind runs executeBindings.
     */
    public void setUserInfo(UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
     * Only field id 0 of the included binding sets bit 0 and returns true. No test in
     * executeBindings checks bit 0 alone, so it mainly keeps hasPendingBindings true until the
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
     * Throws a RuntimeException naming the found tag unless the view's tag matches this layout's
     * tag.
     */
    public static ActivityRegisterResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_register_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterResultBinding(bindingComponent, view);
    }
}
