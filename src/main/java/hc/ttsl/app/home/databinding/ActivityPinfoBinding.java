/*
 * Binds a profile screen to a UserInfo: setUserInfo stores the object and sets a dirty bit, and
 * executeBindings later writes its nickname, sex and cellphone into three SimpleListView rows and
 * loads its head URL as a circular image. The sex value is compared with two string resources to
 * pick one of three labels. In mDirtyFlags, 0x1 marks a new user info, 0x2 a full invalidation,
 * and 0x4 to 0x20 record which sex branch a pass took.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.framework.bean.UserInfo;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.CustomTitleBar;
import com.lib.view.view.SimpleListView;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

public class ActivityPinfoBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only unbound views are listed, at indexes 5 to 8; indexes 1 to 4 hold the views bound to
        // userInfo, which mapBindings locates by their layout tags.
        viewsWithIds.put(R.id.pinfo_titlebar, 5);
        viewsWithIds.put(R.id.ll2, 6);
        viewsWithIds.put(R.id.right_text, 7);
        viewsWithIds.put(R.id.right_image, 8);
    }

    private UserInfo userInfo;

    public final SimpleListView phoneList;

    public final ImageView headImage;

    public final AutoLinearLayout contentLayout;

    private final AutoLinearLayout rootLayout;

    public final SimpleListView nicknameList;

    public final CustomTitleBar titleBar;

    public final ImageView rightImage;

    public final TextView rightText;

    public final SimpleListView sexList;

    private long mDirtyFlags = -1;

    public ActivityPinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Length 9: root at 0, bound views at 1 to 4, id'd views at 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        phoneList = (SimpleListView) bindings[4];
        phoneList.setTag(null);
        headImage = (ImageView) bindings[1];
        headImage.setTag(null);
        contentLayout = (AutoLinearLayout) bindings[6];
        rootLayout = (AutoLinearLayout) bindings[0];
        rootLayout.setTag(null);
        nicknameList = (SimpleListView) bindings[2];
        nicknameList.setTag(null);
        titleBar = (CustomTitleBar) bindings[5];
        rightImage = (ImageView) bindings[8];
        rightText = (TextView) bindings[7];
        sexList = (SimpleListView) bindings[3];
        sexList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit for invalidateAll; 0x1 belongs to setUserInfo, so either one passes
            // the 0x3 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 43 routes to setUserInfo; a value of another type throws ClassCastException in
            // the cast.
            case 43:
                setUserInfo((UserInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null userInfo is accepted; the next pass then writes null texts and the fallback sex
     * label.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 43 before scheduling the rebind that applies the new
        // value.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickname = null;
        boolean isSex1 = false;
        java.lang.String userInfoHeadurl = null;
        java.lang.String isSex2UserInfoSex1 = null;
        java.lang.String userInfoSex = null;
        java.lang.String userInfoCellphone = null;
        // Read once into a local, so every getter below uses the same object even if setUserInfo
        // runs meanwhile.
        com.lib.framework.bean.UserInfo userInfo = this.userInfo;
        boolean isSex2 = false;

        // Runs when userInfo was set (0x1) or everything was invalidated (0x2); all four fields
        // stay null if userInfo is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.headurl
                userInfoHeadurl = userInfo.getHeadurl();
                // read userInfo.sex
                userInfoSex = userInfo.getSex();
                // read userInfo.cellphone
                userInfoCellphone = userInfo.getCellphone();
            }

            // read TextUtils.equals(userInfo.sex, @string/_1)
            isSex1 = TextUtils.equals(userInfoSex, sexList.getResources().getString(R.string._1));
            // Records the outcome as a branch bit: 0x20 when the sex matched _1, else 0x10, which
            // triggers the second comparison below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isSex1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Only reached when the first comparison failed; for example sex equal to _2 selects the
        // vn label, while any other value, null included, selects weiz.
        if ((dirtyFlags & 0x10L) != 0) {
            // read TextUtils.equals(userInfo.sex, @string/_2)
            isSex2 = TextUtils.equals(userInfoSex, sexList.getResources().getString(R.string._2));
            if ((dirtyFlags & 0x10L) != 0) {
                if (isSex2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            isSex2UserInfoSex1 = isSex2 ? sexList.getResources().getString(R.string.vn) : sexList.getResources().getString(R.string.weiz);
        }

        // When sex matched _1 the 0x10 block was skipped, and the label is set to nan here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isSex1) {
                isSex2UserInfoSex1 = sexList.getResources().getString(R.string.nan);
            }

            // All four views are written together on every relevant pass, even if only one field
            // changed.
            SimpleListView.setTextFuContent(this.phoneList, userInfoCellphone);
            ImageBindingUtil.loadCircularImageByUser(this.headImage, userInfoHeadurl);
            SimpleListView.setTextFuContent(this.nicknameList, userInfoNickname);
            SimpleListView.setTextFuContent(this.sexList, isSex2UserInfoSex1);
        }

    }

    public static ActivityPinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_pinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPinfoBinding(bindingComponent, view);
    }
}
