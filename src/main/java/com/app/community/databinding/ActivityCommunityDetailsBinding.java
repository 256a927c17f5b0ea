/*
 * Binds the article-details screen, where one ArticleDetailsModel variable feeds the avatar,
 * nickname, grades, hospital, introduction, title, time, content and like-count views. setDetails,
 * or setVariable with id 26, stores the model and marks bit 0x1 dirty; invalidateAll marks bit
 * 0x2; both then ask for a rebind. executeBindings takes and clears the flags under the lock,
 * reads every field from the model and pushes the values into the views. The constructor calls
 * invalidateAll after mapping the views, so the first pass runs even if no model is ever set.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.community.R;
import com.app.community.bean.ArticleDetailsModel;

public class ActivityCommunityDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 10 to 15 hold views that are only looked up by id; slots 1 to 9 are the
        // model-bound views, whose tags the constructor clears.
        viewsWithIds.put(R.id.customTitlebar, 10);
        viewsWithIds.put(R.id.statelayout, 11);
        viewsWithIds.put(R.id.onclcikbyDoctor, 12);
        viewsWithIds.put(R.id.recyclerview, 13);
        viewsWithIds.put(R.id.ll_lick, 14);
        viewsWithIds.put(R.id.details_view, 15);
    }
    // views
    public final com.lib.view.CustomTitleBar titleBar;
    public final android.view.View detailsView;
    public final android.widget.ImageView avatarImage;
    public final com.zhy.autolayout.AutoLinearLayout likeLayout;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView gradesText;
    private final android.widget.TextView introduceText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView timeText;
    private final com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView contentText;
    private final android.widget.TextView likesText;
    public final com.zhy.autolayout.AutoLinearLayout doctorLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.pribevia.statelayout.StateLayout stateLayout;
    public final android.widget.TextView hospitalText;
    public final android.widget.TextView nicknameText;
    // variables
    private ArticleDetailsModel details;

    /**
     * Bit 0x1 means the details variable changed and bit 0x2 means a full invalidation; -1 sets
     * both, so a pending binding is reported from the start.
     */
    private long dirtyFlags = -1L;

    public ActivityCommunityDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 plus slots 1 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds);
        this.titleBar = (com.lib.view.CustomTitleBar) bindings[10];
        this.detailsView = (android.view.View) bindings[15];
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.likeLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradesText = (android.widget.TextView) bindings[3];
        this.gradesText.setTag(null);
        this.introduceText = (android.widget.TextView) bindings[5];
        this.introduceText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[7];
        this.timeText.setTag(null);
        this.contentText = (com.pribevia.statelayout.view.ShangshabanChangeTextSpaceView) bindings[8];
        this.contentText.setTag(null);
        this.likesText = (android.widget.TextView) bindings[9];
        this.likesText.setTag(null);
        this.doctorLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[12];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.stateLayout = (com.pribevia.statelayout.StateLayout) bindings[11];
        this.hospitalText = (android.widget.TextView) bindings[4];
        this.hospitalText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which can drop a pending 0x1 bit; executeBindings tests
                // both bits together through the 0x3 mask, so 0x2 alone still runs the full
                // update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 26 is left alone and reported as not set, so the caller
        // learns that this layout does not declare it.
        boolean variableSet = true;
            // 26 is the binding variable id of details
            if (26 == variableId) {
                setDetails((ArticleDetailsModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDetails(ArticleDetailsModel details) {
        this.details = details;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifying property 26 lets observers of this binding see the change, and requestRebind
        // schedules executeBindings instead of updating the views at once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setDetails that arrives
            // during the view updates sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailsGrades = null;
        java.lang.String detailsTitle = null;
        java.lang.String detailsContent = null;
        java.lang.String detailsTime = null;
        java.lang.String detailsHeadimgurl = null;
        java.lang.String detailsHospital = null;
        java.lang.String detailsHospitalIntroduces = null;
        String detailsLikesCountString = null;
        java.lang.String detailsNickname = null;
        int detailsLikesCount = 0;
        // Reads the model into a local once, so every view in this pass comes from the same object
        // even if setDetails replaces it meanwhile.
        com.app.community.bean.ArticleDetailsModel details = this.details;

        // Either bit in 0x3 triggers the reads; with flags 0x2 only, 0x2 & 0x3 = 0x2, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (details != null) {
                    // read details.content
                    detailsContent = details.getContent();
                    // read details.time
                    detailsTime = details.getTime();
                    // read details.hospital
                    detailsHospital = details.getHospital();
                    // read details.grades
                    detailsGrades = details.getGrades();
                    // read details.title
                    detailsTitle = details.getTitle();
                    // read details.headimgurl
                    detailsHeadimgurl = details.getHeadimgurl();
                    // read details.hospital_introduces
                    detailsHospitalIntroduces = details.getHospital_introduces();
                    // read details.likes_count
                    detailsLikesCount = details.getLikes_count();
                    // read details.nickname
                    detailsNickname = details.getNickname();
                }


                    // Runs even when details is null, so the like count then shows "0" from the
                    // default int rather than an empty view.
                    detailsLikesCountString = String.valueOf(detailsLikesCount);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.framework.utils.databinding.ImageBindingUtil.loadCircularImageByUser(this.avatarImage, detailsHeadimgurl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradesText, detailsGrades);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introduceText, detailsHospitalIntroduces);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailsTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, detailsContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, detailsLikesCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, detailsHospital);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, detailsNickname);
        }
    }
    public static ActivityCommunityDetailsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_community_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityDetailsBinding(bindingComponent, view);
    }
}
