/*
 * Shows one doctor's circular avatar, nickname and grade, plus a combined hospital-and-department
 * line, from a DoctorInfoModel. setDoctorInfo stores the model and flags it, and executeBindings
 * then reads all fields at once and writes the four views. The model itself is not observed, so
 * only a new setDoctorInfo or invalidateAll refreshes the views.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutDoctorModel2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView departmentView;
    public final ImageView headImage;
    private final AutoLinearLayout rootLayout;
    public final TextView nicknameView;
    public final TextView gradeView;
    private DoctorInfoModel doctorInfo;
    /**
     * Pending-change bits: 0x1 doctorInfo, 0x2 everything; invalidateAll in the constructor
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutDoctorModel2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All five views are reached by binding tag, so no id table is needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds);
        this.departmentView = (TextView) bindings[4];
        this.departmentView.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.gradeView = (TextView) bindings[3];
        this.gradeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            // Variable id 10 is the only one accepted; others return false.
            case 10:
                setDoctorInfo((DoctorInfoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a change made during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorInfoModel doctorInfo = this.doctorInfo;
        String doctorInfoHospitalDoctorInfoDepartment = null;
        String department = null;
        String grade = null;
        String headurl = null;
        String nickname = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // hospital is local because it is only needed for the combined text, while department
            // is also stored as a view tag.
            String hospital = null;
            if (doctorInfo != null) {
                // read doctorInfo.headurl
                headurl = doctorInfo.getHeadurl();
                // read doctorInfo.hospital
                hospital = doctorInfo.getHospital();
                // read doctorInfo.grade
                grade = doctorInfo.getGrade();
                // read doctorInfo.department
                department = doctorInfo.getDepartment();
                // read doctorInfo.nickname
                nickname = doctorInfo.getNickname();
            }
            // read doctorInfo.hospital + doctorInfo.department
            doctorInfoHospitalDoctorInfoDepartment = hospital + department;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The department view's tag holds the bare department while its text shows the
            // combined string, so code reading the tag gets the department alone.
            departmentView.setTag(department);
            TextViewBindingAdapter.setText(this.departmentView, doctorInfoHospitalDoctorInfoDepartment);
            ImageBindingUtil.loadCircularImage(this.headImage, headurl);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.gradeView, grade);
        }
    }

    public static LayoutDoctorModel2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag is not this layout's, throwing a RuntimeException.
        if (!"layout/layout_doctor_model2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDoctorModel2Binding(bindingComponent, view);
    }
}
