/*
 * Binds one doctor entry to a row layout: an avatar image, nickname, grade, hospital and
 * introduction texts, plus a click handler on the whole row. setDoctorItem stores the item and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings then
 * takes and clears the bits under a lock and, if either is set, reads the doctor's fields and
 * writes every view at once. The row click goes through a reusable OnClickListenerImpl that
 * forwards to the item's openExpertInfo, and bind checks the root view's tag before building the
 * binding.
 */
package hc.ttsl.app.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.item.DoctorItem;

public class LayoutQASelectDoctorMsgBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 of the bindings array is found through the view id R.id.line; no other slot is
        // listed here.
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    public final TextView introducesText;
    public final ImageView avatarImage;
    public final View dividerLine;
    private final AutoLinearLayout rootLayout;
    private final TextView gradeText;
    public final TextView hospitalText;
    public final TextView nicknameText;
    // variables
    private DoctorItem doctorItem;
    /**
     * Created on the first bind with a non-null item and reused afterwards; only its item
     * reference is swapped.
     */
    private OnClickListenerImpl onClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQASelectDoctorMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven views fill slots 0 to 6, and the casts below depend on each view sitting in that
        // slot; dividerLine is the one view whose tag is not cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.introducesText = (TextView) bindings[5];
        this.introducesText.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.dividerLine = (View) bindings[6];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeText = (TextView) bindings[3];
        this.gradeText.setTag(null);
        this.hospitalText = (TextView) bindings[4];
        this.hospitalText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes every view, with null values, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1 bit; both bits lead to the same
                // full update, so that update still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // 21 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        case 21 :
            setDoctorItem((DoctorItem) variable);
            return true;
        }
        return false;
    }

    public void setDoctorItem(DoctorItem doctorItem) {
        this.doctorItem = doctorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 21, then schedules the rebind, so the views change later and
        // not inside this call.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setDoctorItem and invalidateAll ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs after this
        // snapshot leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorHospitalIntroduces = null;
        java.lang.String doctorGrade = null;
        java.lang.String doctorHeadurl = null;
        hc.ttsl.app.home.item.DoctorItem doctorItem = this.doctorItem;
        OnClickListenerImpl onClickListenerDoctorItemOpenExpertInfoAndroidViewViewOnClickListener = null;
        java.lang.String doctorHospital = null;
        java.lang.String doctorNickname = null;
        com.lib.framework.bean.DoctorInfoModel realopDoctor = null;

        // Mask 0x3 covers the item bit and the invalidate-all bit; after setDoctorItem alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both the doctor and the listener stay null, so every text is
                // set to null and the row's click listener is removed.
                if (doctorItem != null) {
                    // read doctorItem.doctor
                    realopDoctor = doctorItem.getDoctor();
                    // read doctorItem::openExpertInfo
                    onClickListenerDoctorItemOpenExpertInfoAndroidViewViewOnClickListener = (((onClickListener == null) ? (onClickListener = new OnClickListenerImpl()) : onClickListener).setDoctorItem(doctorItem));
                }


                // A null doctor leaves all five strings null even when the item exists, yet the
                // listener taken from the item is still installed.
                if (realopDoctor != null) {
                    // read realopDoctor.hospital_introduces
                    doctorHospitalIntroduces = realopDoctor.getHospital_introduces();
                    // read realopDoctor.grade
                    doctorGrade = realopDoctor.getGrade();
                    // read realopDoctor.headurl
                    doctorHeadurl = realopDoctor.getHeadurl();
                    // read realopDoctor.hospital
                    doctorHospital = realopDoctor.getHospital();
                    // read realopDoctor.nickname
                    doctorNickname = realopDoctor.getNickname();
                }
        }
        // There are no per-field bits, so any change rewrites all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introducesText, doctorHospitalIntroduces);
            // The avatar URL goes through the library's circular image loader instead of a text
            // adapter.
            com.lib.framework.utils.databinding.ImageBindingUtil.loadCircularImage(this.avatarImage, doctorHeadurl);
            this.rootLayout.setOnClickListener(onClickListenerDoctorItemOpenExpertInfoAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, doctorGrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, doctorHospital);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, doctorNickname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DoctorItem doctorItem;
        /**
         * Returns null for a null item so no listener gets installed; otherwise it returns itself,
         * which is what lets onClick use the item without a null check.
         */
        public OnClickListenerImpl setDoctorItem(DoctorItem doctorItem) {
            this.doctorItem = doctorItem;
            return this.doctorItem == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.doctorItem.openExpertInfo(arg0);
        }
    }
    public static LayoutQASelectDoctorMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, a null one included, throws
        // before a single view is mapped.
        if (!"layout/layout_q_a_select_doctor_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutQASelectDoctorMsgBinding(bindingComponent, view);
    }
}
