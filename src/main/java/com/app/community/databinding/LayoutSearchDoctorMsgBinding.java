/*
 * Fills a doctor search-result card from a DoctorInfoModel: avatar, nickname, grade, hospital and
 * hospital introduction. setDoctorInfo stores the model, marks bit 0x2 and requests a rebind;
 * executeBindings then snapshots and clears the flags, reads the five strings and writes them to
 * the views, loading the avatar as a circular image. invalidateAll uses bit 0x4 to force the same
 * writes. setVariable also accepts a flag variable, but setFlag only stores its value without
 * marking anything dirty.
 */
package com.app.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutSearchDoctorMsgBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only container (slot 6, R.id.ll) needs an ID; slots 1 to 5 hold the bound views, whose tags
     * the constructor clears after mapBindings fills all 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    public final TextView hospitalIntroduces;
    public final ImageView headImage;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    /**
     * Private, so only this class touches it; executeBindings writes the grade text into it.
     */
    private final TextView grade;
    // variables
    private DoctorInfoModel mDoctorInfo;
    private Boolean mFlag;
    public final AutoLinearLayout container;
    public final TextView hospital;
    public final TextView nickname;

    public LayoutSearchDoctorMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hospitalIntroduces = (TextView) bindings[5];
        this.hospitalIntroduces.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.container = (AutoLinearLayout) bindings[6];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.grade = (TextView) bindings[3];
        this.grade.setTag(null);
        this.hospital = (TextView) bindings[4];
        this.hospital.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // ID 12 sets the doctor model and ID 37 sets the flag; any other ID returns false with no
        // change. A value of the wrong type for either ID throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                setDoctorInfo((DoctorInfoModel) variable);
                break;
            case 37 :
                setFlag((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDoctorInfo(DoctorInfoModel DoctorInfo) {
        // Setting the same model again still marks it dirty and rebinds, because there is no
        // equality check.
        mDoctorInfo = DoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFlag(Boolean Flag) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        mFlag = Flag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String doctorInfoHeadurl = null;
        java.lang.String doctorInfoHospitalIntroduces = null;
        java.lang.String doctorInfoNickname = null;
        java.lang.String doctorInfoHospital = null;
        java.lang.String doctorInfoGrade = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.framework.bean.DoctorInfoModel doctorInfo = mDoctorInfo;

        // Mask 0x6 is the doctorInfo bit plus the invalidate-all bit; bit 0x1 is not assigned in
        // this binding.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all five strings null, so the texts are cleared and
                // loadCircularImageByUser receives a null URL.
                if (doctorInfo != null) {
                    // read doctorInfo.headurl
                    doctorInfoHeadurl = doctorInfo.getHeadurl();
                    // read doctorInfo.nickname
                    doctorInfoNickname = doctorInfo.getNickname();
                    // read doctorInfo.hospital_introduces
                    doctorInfoHospitalIntroduces = doctorInfo.getHospital_introduces();
                    // read doctorInfo.hospital
                    doctorInfoHospital = doctorInfo.getHospital();
                    // read doctorInfo.grade
                    doctorInfoGrade = doctorInfo.getGrade();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalIntroduces, doctorInfoHospitalIntroduces);
            com.lib.framework.utils.databinding.ImageBindingUtil.loadCircularImageByUser(this.headImage, doctorInfoHeadurl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.grade, doctorInfoGrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospital, doctorInfoHospital);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, doctorInfoNickname);
        }
    }
    public static LayoutSearchDoctorMsgBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a root from another layout, which would otherwise fail at one of
        // the casts.
        if (!"layout/layout_search_doctor_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchDoctorMsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): doctorInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
