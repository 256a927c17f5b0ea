/*
 * Connects one DoctorInfoModel to its layout and shows four of its strings as text plus its head
 * image url as a circular image. setDoctorInfo stores the model and sets a dirty bit; the
 * framework later calls executeBindings, which reads those values and writes them to the views.
 * The dirtyFlags field is shared by the setters and executeBindings under the object's lock, so a
 * setter may run at any time and the next pass still sees its bit. The score text is a resource
 * prefix followed by either the model's score or a second resource string when the score is empty.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.CustomTitleBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityOptometryMsgByDoctorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView hospitalIntroText;
    @NonNull
    public final TextView buttonPayText;
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final ImageView headImage;
    @NonNull
    private final AutoFrameLayout rootLayout;
    @NonNull
    private final TextView distanceText;
    @NonNull
    private final TextView scoreText;
    @NonNull
    public final AutoLinearLayout contentLayout;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView nicknameText;
    /**
     * Bound model; null is allowed and leaves every bound view with null text and a null image
     * url.
     */
    @Nullable
    private DoctorInfoModel doctorInfo;
    /**
     * Bit 0x1 means doctorInfo changed and 0x2 means invalidateAll; executeBindings adds bits 0x4
     * and 0x8 only to its local copy, never to this field.
     */
    private long dirtyFlags;

    static {
        // Views that have ids but no bound values get fixed indices 6 to 9 in the mapBindings
        // array; indices 0 to 5 are the views that receive data.
        sViewsWithIds = new SparseIntArray();
        ActivityOptometryMsgByDoctorBinding.sViewsWithIds.put(R.id.customTitlebar, 6);
        ActivityOptometryMsgByDoctorBinding.sViewsWithIds.put(R.id.optometry_msg_by_content, 7);
        ActivityOptometryMsgByDoctorBinding.sViewsWithIds.put(R.id.pay_p, 8);
        ActivityOptometryMsgByDoctorBinding.sViewsWithIds.put(R.id.buttonpay, 9);
    }

    public ActivityOptometryMsgByDoctorBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Size 10 covers indices 0 through 9; each cast below must match the view type at that
        // index, or construction fails with a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityOptometryMsgByDoctorBinding.sIncludes, ActivityOptometryMsgByDoctorBinding.sViewsWithIds);
        this.hospitalIntroText = (TextView) bindings[5];
        this.hospitalIntroText.setTag((Object) null);
        this.buttonPayText = (TextView) bindings[9];
        this.titleBar = (CustomTitleBar) bindings[6];
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag((Object) null);
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.distanceText = (TextView) bindings[3];
        this.distanceText.setTag((Object) null);
        this.scoreText = (TextView) bindings[4];
        this.scoreText.setTag((Object) "");
        this.contentLayout = (AutoLinearLayout) bindings[7];
        this.tvPrice = (TextView) bindings[8];
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: 0x2 alone still passes every 0x3
            // test in executeBindings, so all five views are rebound.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only id 11 is accepted, the same id that setDoctorInfo passes to notifyPropertyChanged;
        // any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 11: {
                this.setDoctorInfo((DoctorInfoModel) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * requestRebind schedules executeBindings instead of running it, so several setter calls
     * before the next frame end in a single pass.
     */
    public void setDoctorInfo(@Nullable final DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the shared flags in one locked step; a setter that runs after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DoctorInfoModel doctorInfo = this.doctorInfo;
        String headurl = null;
        String score_precent = null;
        String hospital_introduces = null;
        String distance = null;
        String nickname = null;
        boolean doctorInfoScore_precentIsEmpty = false;
        // Example: setDoctorInfo(m) with a score of "95" leaves flags at 0x1. This test passes,
        // isEmpty is false and 0x4 is added, so the flags become 0x5 and the score string is built
        // below.
        if ((0x3L & dirtyFlags) != 0x0L) {
            if (doctorInfo != null) {
                headurl = doctorInfo.getHeadurl();
                score_precent = doctorInfo.getScore_precent();
                hospital_introduces = doctorInfo.getHospital_introduces();
                distance = doctorInfo.getDistance();
                nickname = doctorInfo.getNickname();
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a null model also takes the
            // empty-score branch.
            doctorInfoScore_precentIsEmpty = TextUtils.isEmpty((CharSequence) score_precent);
            if ((0x3L & dirtyFlags) != 0x0L) {
                // Sets one of two local bits so that only the needed score string is built; only
                // 0x4 is tested again below.
                if (doctorInfoScore_precentIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        String stringScorePrecentEssentialCommaZanWu = null;
        String stringScorePrecentEssentialCommaScore_precent = null;
        String scoreDisplayText = null;
        if ((0x4L & dirtyFlags) != 0x0L) {
            // Example: for the score "95" this gives the haoping resource text followed by ":95".
            stringScorePrecentEssentialCommaScore_precent = this.scoreText.getResources().getString(R.string.haoping) + ":" + score_precent;
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            if (doctorInfoScore_precentIsEmpty) {
                stringScorePrecentEssentialCommaZanWu = this.scoreText.getResources().getString(R.string.haoping) + ":" + this.scoreText.getResources().getString(R.string.zanwu);
            }
            // Falls back to the placeholder text when there is no score
            scoreDisplayText = doctorInfoScore_precentIsEmpty ? stringScorePrecentEssentialCommaZanWu : stringScorePrecentEssentialCommaScore_precent;
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText((TextView) this.hospitalIntroText, hospital_introduces);
            ImageBindingUtil.loadCircularImageByUser(this.headImage, headurl);
            TextViewBindingAdapter.setText((TextView) this.distanceText, distance);
            TextViewBindingAdapter.setText((TextView) this.scoreText, scoreDisplayText);
            TextViewBindingAdapter.setText((TextView) this.nicknameText, nickname);
        }
    }

    @NonNull
    public static ActivityOptometryMsgByDoctorBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or no tag, ends in a
        // RuntimeException before any cast is tried.
        if ("layout/activity_optometry_msg_by_doctor_0".equals(view.getTag())) {
            return new ActivityOptometryMsgByDoctorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
