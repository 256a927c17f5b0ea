/*
 * Binds an OptometryDoctorItem to a doctor row. The row shows a head image loaded from a URL, the
 * nickname, the hospital introduction and a score line, plus a divider that hides for the last
 * item; a click on the whole row goes to the item's openExpertInfo. setItem sets bit 0x1 and
 * requests a rebind, invalidateAll sets 0x4, and executeBindings works only when the mask 0x5
 * finds either bit. The score line is R.string.haoping, a colon, and then either the model's
 * score_precent or, when that is empty, R.string.zanwu. setChecked stores its value without
 * marking anything dirty.
 */
package com.app.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.community.R;
import com.app.community.item.OptometryDoctorItem;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemOptometryDoctorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts R.id.ll in slot 6 and R.id.image1 in slot 7; those become contentLayout and image1View
     * and keep their tags because they are found by id.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView headImage;
    public final ImageView image1View;
    public final AutoLinearLayout contentLayout;
    public final TextView introduceText;
    public final TextView nicknameText;
    private final TextView scoreText;
    private final View dividerView;
    private final AutoLinearLayout rootLayout;
    private OptometryDoctorItem item;
    private Boolean checked;
    private OnClickListenerImpl clickListener;
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.ll, 6);
        viewsWithIds.put(R.id.image1, 7);
    }

    public ItemOptometryDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 hold the tagged views bound below, and 6 and 7 hold the views found
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.introduceText = (TextView) bindings[4];
        this.introduceText.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.image1View = (ImageView) bindings[7];
        this.contentLayout = (AutoLinearLayout) bindings[6];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(scoreText.getResources().getString(R.string.zanwu));
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOptometryDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_optometry_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOptometryDoctorBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit in this binding; 0x1 belongs to item.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 37 is checked and 21 is item; any other id returns false.
            case 37:
                setChecked((Boolean) variable);
                break;
            case 21:
                setItem((OptometryDoctorItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(OptometryDoctorItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setChecked(Boolean checked) {
        // Unlike setItem, this marks no dirty bit and requests no rebind.
        this.checked = checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemDoctorInfoHospitalIntroduces = null;
        OnClickListenerImpl androidViewViewOnClickListenerItemOpenExpertInfoAndroidViewViewItem = null;
        DoctorInfoModel itemDoctorInfo = null;
        int itemLastItemViewGONEViewVISIBLE = 0;
        OptometryDoctorItem item = this.item;

        java.lang.String doctorInfoHeadurl = null;
        java.lang.String itemDoctorInfoNickname = null;
        boolean itemLastItem = false;
        java.lang.String doctorInfoScorePrecent = null;
        boolean doctorInfoScorePrecentIsEmpty = false;

        // True when item changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.doctorInfo
                itemDoctorInfo = item.getDoctorInfo();
                // read item.lastItem
                itemLastItem = item.isLastItem();
                // read item::openExpertInfo
                if (clickListener == null) {
                    // One listener is created lazily and reused; each pass points it at the
                    // current item.
                    clickListener = new OnClickListenerImpl();
                }
                // OnClickListenerImpl.setItem returns null for a null item, so a row without an
                // item gets no click listener.
                androidViewViewOnClickListenerItemOpenExpertInfoAndroidViewViewItem = clickListener.setItem(item);
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Example: lastItem true hides the divider with View.GONE, while false, or a null
                // item, leaves it View.VISIBLE.
                if (itemLastItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A null doctorInfo leaves the introduction, URL, nickname and score all null.
            if (itemDoctorInfo != null) {
                // read item.doctorInfo.hospitalIntroduces
                itemDoctorInfoHospitalIntroduces = itemDoctorInfo.getHospital_introduces();
                // read item.doctorInfo.headurl
                doctorInfoHeadurl = itemDoctorInfo.getHeadurl();
                // read item.doctorInfo.nickname
                itemDoctorInfoNickname = itemDoctorInfo.getNickname();
                // read item.doctorInfo.scorePrecent
                doctorInfoScorePrecent = itemDoctorInfo.getScore_precent();
            }
            // read item.lastItem ? View.GONE : View.VISIBLE
            itemLastItemViewGONEViewVISIBLE = itemLastItem ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(item.doctorInfo.scorePrecent)
            doctorInfoScorePrecentIsEmpty = TextUtils.isEmpty(doctorInfoScorePrecent);
            if ((dirtyFlags & 0x5L) != 0) {

                // Bit 0x10 marks an empty score and 0x8 a non-empty one; the 0x8 bit decides
                // whether the score string is built just below.
                if (doctorInfoScorePrecentIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String scoreTextAndroidStringZanwu = null;
        java.lang.String doctorInfoScorePrecentAndroidStringHaopingScoreText = null;
        // Reached only for a non-empty score; for example a score_precent S becomes the haoping
        // string, ":", then S.
        if ((dirtyFlags & 0x8L) != 0) {

            // read scoreText.getResources().getString(R.string.haoping) + ":" + doctorInfo.scorePrecent
            doctorInfoScorePrecentAndroidStringHaopingScoreText = scoreText.getResources().getString(R.string.haoping) + ":" + doctorInfoScorePrecent;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null or empty score uses the R.string.zanwu text after the colon, so the label
            // never ends in the word null.
            if (doctorInfoScorePrecentIsEmpty) {

                // read scoreText.getResources().getString(R.string.zanwu)
                scoreTextAndroidStringZanwu = scoreText.getResources().getString(R.string.zanwu);

                // read scoreText.getResources().getString(R.string.haoping) + ":" + scoreText.getResources().getString(R.string.zanwu)
                doctorInfoScorePrecentAndroidStringHaopingScoreText = scoreText.getResources().getString(R.string.haoping) + ":" + scoreTextAndroidStringZanwu;
            }
        }
        // All six views are refreshed together whenever item changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.introduceText, itemDoctorInfoHospitalIntroduces);
            // The URL may be null here when the item or its doctorInfo is missing;
            // ImageBindingUtil.loadImage receives it as is.
            ImageBindingUtil.loadImage(this.headImage, doctorInfoHeadurl);
            // Passing null removes the row's click handler for a null item.
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerItemOpenExpertInfoAndroidViewViewItem);
            TextViewBindingAdapter.setText(this.scoreText, doctorInfoScorePrecentAndroidStringHaopingScoreText);
            this.dividerView.setVisibility(itemLastItemViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nicknameText, itemDoctorInfoNickname);
        }
    }

    /**
     * Forwards a row click to the item it was last given; a binding installs it only while that
     * item is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private OptometryDoctorItem item;

        public OnClickListenerImpl setItem(OptometryDoctorItem item) {
            this.item = item;
            // Returning null for a null item lets the caller install no listener at all instead of
            // one that would call into null.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight to openExpertInfo.
            this.item.openExpertInfo(arg0);
        }
    }
}
