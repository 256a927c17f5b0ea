/*
 * Shows a doctor's profile from one DoctorInfoModel variable: tags, grade, head image,
 * introduction, service count, score, favorites count and nickname. Setting the variable through
 * setDoctorInfo or setVariable stores it, sets a dirty bit and asks for a rebind. executeBindings
 * later snapshots and clears the bits, reads every field from the model and pushes the values into
 * the views through binding adapters. The dirty flags are shared between calling threads and the
 * rebind pass, so each access takes the object's lock. bind() is the entry point for an already
 * inflated view and checks its layout tag first.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.community.R;
import com.lib.framework.bean.DoctorInfoModel;

public class LayoutExpertInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    @NonNull
    public final android.widget.TextView gradeText;
    @NonNull
    public final android.widget.ImageView headImage;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout container;
    @NonNull
    private final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView introduceView;
    @NonNull
    private final android.widget.TextView serverNumText;
    @NonNull
    private final android.widget.TextView scorePercentText;
    @NonNull
    private final android.widget.TextView favoritesText;
    // variables
    @Nullable
    private DoctorInfoModel doctorInfo;

    /**
     * Bit 0x1 means doctorInfo changed and 0x2 means a full refresh. The initial -1 sets all bits
     * until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutExpertInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's hierarchy and returns an array of 9 slots indexed by the
        // layout's binding tags: slot 0 is the root container and slots 1 to 8 are the bound
        // children.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.tagsLayout = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.tagsLayout.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[3];
        this.gradeText.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[1];
        this.headImage.setTag(null);
        this.container = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.container.setTag(null);
        this.introduceView = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[5];
        this.introduceView.setTag(null);
        this.serverNumText = (android.widget.TextView) bindings[6];
        this.serverNumText.setTag(null);
        this.scorePercentText = (android.widget.TextView) bindings[7];
        this.scorePercentText.setTag(null);
        this.favoritesText = (android.widget.TextView) bindings[8];
        this.favoritesText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending doctorInfo bit is folded into the
            // full-refresh bit. Both bits are covered by the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 25 is the only variable id this binding accepts. The value is cast, so an object
            // of another type throws ClassCastException.
            case 25 :
                setDoctorInfo((DoctorInfoModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDoctorInfo(@Nullable DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        // The model is stored before bit 0x1 is set under the lock. notifyPropertyChanged then
        // reports id 25 to observers, and requestRebind schedules executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        java.lang.String serverNumdanwei = null;
        java.lang.String gradeDoctorInfoGrade = null;
        java.lang.String scorePrecentDoctorInfoScorePrecent = null;
        java.util.List<java.lang.String> tagsDoctorInfoTags = null;
        com.lib.framework.bean.DoctorInfoModel doctorInfo = this.doctorInfo;
        java.lang.String favoritesCountDanwei = null;
        java.lang.String serverNumDoctorInfoServerNum = null;
        java.lang.String nicknameDoctorInfoNickname = null;
        java.lang.String hospitalIntroducesDoctorInfoHospitalIntroduces = null;
        java.lang.String favoritesCountDoctorInfoFavoritesCount = null;
        java.lang.String headurlDoctorInfoHeadurl = null;

        // Mask 0x3 is true for a doctorInfo change (0x1) or a full refresh (0x2). With a null
        // model, every value read straight from the model stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (doctorInfo != null) {
                    // read doctorInfo.tags
                    tagsDoctorInfoTags = doctorInfo.getTags();
                    // read doctorInfo.grade
                    gradeDoctorInfoGrade = doctorInfo.getGrade();
                    // read doctorInfo.scorePrecent
                    scorePrecentDoctorInfoScorePrecent = doctorInfo.getScore_precent();
                    // read doctorInfo.serverNum
                    serverNumDoctorInfoServerNum = doctorInfo.getServer_num();
                    // read doctorInfo.nickname
                    nicknameDoctorInfoNickname = doctorInfo.getNickname();
                    // read doctorInfo.hospitalIntroduces
                    hospitalIntroducesDoctorInfoHospitalIntroduces = doctorInfo.getHospital_introduces();
                    // read doctorInfo.favoritesCount
                    favoritesCountDoctorInfoFavoritesCount = doctorInfo.getFavorites_count();
                    // read doctorInfo.headurl
                    headurlDoctorInfoHeadurl = doctorInfo.getHeadurl();
                }


                // read (serverNum) + (@string/ci)
                serverNumdanwei = (serverNumDoctorInfoServerNum) + (serverNumText.getResources().getString(R.string.ci));
                // read (favoritesCount) + (@string/jia)
                favoritesCountDanwei = (favoritesCountDoctorInfoFavoritesCount) + (favoritesText.getResources().getString(R.string.jia));
        }
        // Both blocks test the same mask, so the values computed above are applied in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Tags are handed to a custom Flexbox helper and the head URL to an image-loading
            // helper, not to a stock adapter.
            com.lib.view.help.BindingUtils.setLayoutFlexbox(this.tagsLayout, tagsDoctorInfoTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, gradeDoctorInfoGrade);
            com.lib.framework.utils.databinding.ImageBindingUtil.loadImage(this.headImage, headurlDoctorInfoHeadurl);
            // introduceView is a custom view passed to TextViewBindingAdapter.setText, so it must
            // be a TextView subtype for this call to compile.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introduceView, hospitalIntroducesDoctorInfoHospitalIntroduces);
            // Service and favorites counts are shown with the unit strings R.string.ci and
            // R.string.jia appended. For example, a server_num of "12" becomes "12" followed by
            // the ci text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serverNumText, serverNumdanwei);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scorePercentText, scorePrecentDoctorInfoScorePrecent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoritesText, favoritesCountDanwei);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nicknameDoctorInfoNickname);
        }
    }

    @NonNull
    public static LayoutExpertInfoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/layout_expert_info_0. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/layout_expert_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutExpertInfoBinding(bindingComponent, view);
    }

}
