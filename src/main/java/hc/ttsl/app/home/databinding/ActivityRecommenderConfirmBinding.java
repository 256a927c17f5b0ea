/*
 * Binds a doctor's profile to a recommender-confirmation screen: avatar, nickname, description,
 * hospital introduction and a flexbox of tags. setDoctorInfo, or setVariable with id 25, stores
 * the model, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, copies five
 * values from the model into the views. The title bar and the two buttons are only exposed so
 * callers can wire them up.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.lib.view.CustomTitleBar;
import com.lib.view.help.BindingUtils;
import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;

import java.util.List;

public class ActivityRecommenderConfirmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTitleBar customTitlebar;
    public final FlexboxLayout flexboxLayout;
    public final TextView describe;
    public final ImageView headImage;
    public final TextView nickname;
    public final TextView recommendButton;
    public final TextView skipButton;
    private final AutoLinearLayout rootLayout;
    private final ShangshabanChangeTextSpaceView hospitalIntroduce;
    /**
     * Holds the last model passed to setDoctorInfo and may be null, in which case the next rebind
     * writes null values into the views.
     */
    private DoctorInfoModel doctorInfo;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2; bit 1 means doctorInfo
     * changed.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only views without bound expressions are listed here; the bound ones in slots 1 to 5 are
        // found by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.customTitlebar, 6);
        sViewsWithIds.put(R.id.recommend_button, 7);
        sViewsWithIds.put(R.id.tiaoguo, 8);
    }

    public ActivityRecommenderConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.customTitlebar = (CustomTitleBar) bindings[6];
        this.flexboxLayout = (FlexboxLayout) bindings[4];
        this.flexboxLayout.setTag(null);
        this.describe = (TextView) bindings[3];
        this.describe.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hospitalIntroduce = (ShangshabanChangeTextSpaceView) bindings[5];
        this.hospitalIntroduce.setTag(null);
        this.recommendButton = (TextView) bindings[7];
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.skipButton = (TextView) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the one variable this layout declares, so a caller can tell
        // whether its id was accepted.
        boolean variableSet = true;
        switch (variableId) {
            case 25:
                this.setDoctorInfo((DoctorInfoModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDoctorInfo(DoctorInfoModel doctorInfo) {
        this.doctorInfo = doctorInfo;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners registered for property 25 before scheduling the view update.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        List<String> tags = null;
        long dirtyFlags = 0L;
        String hospitalIntroduce = null;
        String describe = null;
        String headImage = null;
        String nickname = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once into a local, so all five values in this pass come from one model
        // object.
        DoctorInfoModel doctorInfo = this.doctorInfo;
        // 3L covers both the doctorInfo flag and the invalidate-all flag
        if ((dirtyFlags & 3L) != 0L && doctorInfo != null) {
            tags = doctorInfo.getTags();
            hospitalIntroduce = doctorInfo.getHospital_introduces();
            describe = doctorInfo.getDescribe();
            headImage = doctorInfo.getHeadurl();
            nickname = doctorInfo.getNickname();
        }
        // This block also runs when the model is null, which blanks the views. For example, right
        // after construction the flags are 2 and doctorInfo is null: 2 & 3 is non-zero, so null
        // goes to all five setters.
        if ((dirtyFlags & 3L) != 0L) {
            BindingUtils.setLayoutFlexbox(this.flexboxLayout, tags);
            TextViewBindingAdapter.setText(this.describe, describe);
            ImageBindingUtil.loadCircularImage(this.headImage, headImage);
            TextViewBindingAdapter.setText(this.hospitalIntroduce, hospitalIntroduce);
            TextViewBindingAdapter.setText(this.nickname, nickname);
        }
    }

    public static ActivityRecommenderConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, or that has no tag, throws before
        // construction.
        if (!"layout/activity_recommender_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRecommenderConfirmBinding(bindingComponent, view);
        }
    }
}
