/*
 * Binds one doctor row: a DoctorInfoModel fills the avatar, nickname, grade, hospital and
 * introduction views and the check box, while a separate Boolean checkState only decides whether
 * the check box is shown. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits and touches only the views whose inputs changed.
 * The check box is two-way: ticking it writes the new state back into the current DoctorInfoModel
 * through checkedListener, and the next rebind reads it again through ischeck().
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutCommunityQASelectDoctorMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots for views found by id rather than by binding tag; here the
     * view with id ll lands in slot 7, which becomes listLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView introduceView;
    public final ImageView headImage;
    public final AutoLinearLayout listLayout;
    private final AutoLinearLayout rootLayout;
    private final TextView gradeView;
    private final CheckBox checkBox;
    public final TextView hospitalView;
    public final TextView nicknameView;
    private Boolean checkState;
    private DoctorInfoModel doctorInfo;
    /**
     * Inverse side of the check box binding: it runs when the user toggles the box and copies
     * isChecked into doctorInfo.setIscheck. When no doctorInfo is set the change is dropped, so
     * the box and the model can differ until the next rebind.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctorInfo.ischeck()
            boolean ischeck = checkBox.isChecked();
            // doctorInfo != null
            boolean doctorInfoJavaLangObjectNull = false;

            DoctorInfoModel doctorInfo = LayoutCommunityQASelectDoctorMsgBinding.this.doctorInfo;
            doctorInfoJavaLangObjectNull = (doctorInfo) != (null);


            if (doctorInfoJavaLangObjectNull) {

                doctorInfo.setIscheck(ischeck);
            }
        }
    };
    /**
     * Bit set of pending changes: 0x1 checkState, 0x2 doctorInfo, 0x4 everything. The -1 start
     * value is replaced by 0x4 when the constructor calls invalidateAll, and every later access is
     * under synchronized(this) so a setter racing executeBindings never loses its bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll, 7);
    }

    public LayoutCommunityQASelectDoctorMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 8 views of the layout into an array indexed by slot: tagged views by their
        // binding index, and listLayout through sViewsWithIds, which is why listLayout is the one
        // view whose tag is not cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds);
        this.introduceView = (TextView) bindings[6];
        this.introduceView.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.listLayout = (AutoLinearLayout) bindings[7];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeView = (TextView) bindings[3];
        this.gradeView.setTag(null);
        this.checkBox = (CheckBox) bindings[5];
        this.checkBox.setTag(null);
        this.hospitalView = (TextView) bindings[4];
        this.hospitalView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // check box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable ids 12 and 37 map to doctorInfo and checkState; any other id returns false
            // so the caller knows this binding has no such variable.
            case 12:
                setDoctorInfo((DoctorInfoModel) variable);
                break;
            case 37:
                setCheckState((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null checkState is allowed; executeBindings unboxes it as false and hides the check box.
     */
    public void setCheckState(Boolean checkState) {
        this.checkState = checkState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checkState = this.checkState;
        DoctorInfoModel doctorInfo = this.doctorInfo;
        int checkStateViewVISIBLEViewGONE;
        // 0x1: checkState changed, 0x2: doctorInfo changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {
            boolean checkStateUnboxed = DynamicUtil.safeUnbox(checkState);
            if ((dirtyFlags & 0x5L) != 0) {
                if (checkStateUnboxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            checkStateViewVISIBLEViewGONE = checkStateUnboxed ? View.VISIBLE : View.GONE;
        } else {
            checkStateViewVISIBLEViewGONE = 0;
        }
        String doctorInfoHeadurl;
        boolean doctorInfoIscheck;
        String doctorInfoNickname;
        String doctorInfoHospital_introduces;
        String doctorInfoHospital;
        String doctorInfoGrade;
        // Reads the displayed fields only when doctorInfo changed or everything is invalid and an
        // object is present; a null doctorInfo leaves all texts and the image URL null and the box
        // unchecked.
        if ((dirtyFlags & 0x6L) != 0 && doctorInfo != null) {
            // read doctorInfo.headurl
            doctorInfoHeadurl = doctorInfo.getHeadurl();
            // read doctorInfo.ischeck()
            doctorInfoIscheck = doctorInfo.ischeck();
            // read doctorInfo.nickname
            doctorInfoNickname = doctorInfo.getNickname();
            // read doctorInfo.hospital_introduces
            doctorInfoHospital_introduces = doctorInfo.getHospital_introduces();
            // read doctorInfo.hospital
            doctorInfoHospital = doctorInfo.getHospital();
            // read doctorInfo.grade
            doctorInfoGrade = doctorInfo.getGrade();
        } else {
            doctorInfoGrade = null;
            doctorInfoHospital = null;
            doctorInfoHospital_introduces = null;
            doctorInfoNickname = null;
            doctorInfoIscheck = false;
            doctorInfoHeadurl = null;
        }
        // All doctorInfo views are written in the same pass, and the model is not observed because
        // onFieldChange always returns false, so an edit to one model field shows up only after
        // setDoctorInfo or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.introduceView, doctorInfoHospital_introduces);
            ImageBindingUtil.loadCircularImageByUser(this.headImage, doctorInfoHeadurl);
            TextViewBindingAdapter.setText(this.gradeView, doctorInfoGrade);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, doctorInfoIscheck);
            TextViewBindingAdapter.setText(this.hospitalView, doctorInfoHospital);
            TextViewBindingAdapter.setText(this.nicknameView, doctorInfoNickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkBox.setVisibility(checkStateViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidate, so after construction it stays in
        // place across later setDoctorInfo calls and reads the doctorInfo field current at toggle
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
        }
    }

    public static LayoutCommunityQASelectDoctorMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag names this layout; any other view, including one with
        // no tag, throws a RuntimeException.
        if (!"layout/layout_community_q_a_select_doctor_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommunityQASelectDoctorMsgBinding(bindingComponent, view);
    }
}
