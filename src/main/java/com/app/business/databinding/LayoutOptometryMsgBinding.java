/*
 * Shows one doctor as a card. setDoctor, or setVariable with id 21, stores a DoctorItem and marks
 * bit 0x1, and invalidateAll marks 0x2. executeBindings reads the doctor's DoctorInfoModel to fill
 * the introduction, price, grade, favorites, hospital and nickname texts, and passes the head URL
 * to a circular image loader. The whole card is made clickable through one cached
 * OnClickListenerImpl that forwards clicks to the current DoctorItem's onClickDoctor. The views in
 * slots 8 to 10, two plain views and a content layout, are only exposed as fields.
 */
package com.app.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.item.DoctorItem;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.databinding.ImageBindingUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class LayoutOptometryMsgBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 8 to 10 come from these ids; slot 0 is the root and slots 1 to 7 are the tagged views
     * written in executeBindings, for 11 slots in all.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.line1, 8);
        viewIds.put(R.id.ll, 9);
        viewIds.put(R.id.line, 10);
    }

    public final TextView introduceText;
    public final AutoLinearLayout contentLayout;
    public final ImageView headImage;
    public final View line1View;
    public final View lineView;
    public final TextView servicePriceText;
    // views
    private final AutoLinearLayout rootLayout;
    public final TextView favoriteText;
    private final TextView gradeText;
    public final TextView hospitalText;
    public final TextView nicknameText;
    // variables
    private DoctorItem doctor;
    /**
     * Created on the first bind that has a doctor and reused after that, so a rebind only swaps
     * the doctor it forwards to instead of allocating a new listener.
     */
    private OnClickListenerImpl clickListener;
    // runtime
    private long dirtyFlags = -1;

    public LayoutOptometryMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view that executeBindings writes has its binding tag cleared after mapping; the
        // three id-mapped views are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        this.introduceText = (TextView) bindings[6];
        this.introduceText.setTag(null);
        this.servicePriceText = (TextView) bindings[7];
        this.servicePriceText.setTag(null);
        this.headImage = (ImageView) bindings[1];
        this.headImage.setTag(null);
        this.lineView = (View) bindings[10];
        this.line1View = (View) bindings[8];
        this.contentLayout = (AutoLinearLayout) bindings[9];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeText = (TextView) bindings[3];
        this.gradeText.setTag(null);
        this.favoriteText = (TextView) bindings[4];
        this.favoriteText.setTag(null);
        this.hospitalText = (TextView) bindings[5];
        this.hospitalText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a view tagged as the root of layout_optometry_msg and throws otherwise.
     */
    public static LayoutOptometryMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_optometry_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOptometryMsgBinding(bindingComponent, view);
    }

    public void setDoctor(DoctorItem doctor) {
        this.doctor = doctor;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Property id 21 is the case that setVariable routes to setDoctor.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Forces every bound view to be rewritten on the next pass, even when no doctor has
            // been set.
            dirtyFlags = 0x2;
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
        switch (variableId) {
            case 21:
                setDoctor((DoctorItem) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setDoctor arriving during this pass
            // schedules a new pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerOnClickDoctorWithDoctor = null;
        java.lang.String servicePriceTextgetResources1 = null;
        java.lang.String doctorDoctorService_price = null;
        java.lang.String doctorDoctorIntroduct = null;
        java.lang.String doctorDoctorGrade = null;
        java.lang.String doctorDoctorIsFavorites = null;
        java.lang.String doctorDoctorNickname = null;
        java.lang.String doctorDoctorHead = null;
        com.app.business.item.DoctorItem doctor = this.doctor;
        java.lang.String doctorDoctorHospital = null;
        DoctorInfoModel doctorDoctor = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null doctor, both the info model and the listener stay null: the values read
            // from the info model stay null and the root's click listener is removed.
            if (doctor != null) {
                // read doctor.doctor
                doctorDoctor = doctor.getDoctor();
                // read doctor::onClickDoctor, reusing the cached listener
                clickListenerOnClickDoctorWithDoctor = (clickListener == null ? (clickListener = new OnClickListenerImpl()) : clickListener).withDoctor(doctor);
            }


            // Checked separately from the doctor: if getDoctor returns null, the texts read from
            // it are cleared while the click listener is still installed.
            if (doctorDoctor != null) {
                doctorDoctorIntroduct = doctorDoctor.getHospital_introduces();
                // read doctor.doctor.Grade
                doctorDoctorGrade = doctorDoctor.getGrade();
                // read doctor.doctor.isFavorites
                doctorDoctorIsFavorites = doctorDoctor.getIsFavorites();
                // read doctor.doctor.nickname
                doctorDoctorNickname = doctorDoctor.getNickname();
                doctorDoctorHead = doctorDoctor.getHeadurl();
                // read doctor.doctor.Hospital
                doctorDoctorHospital = doctorDoctor.getHospital();
                // read doctor.doctor.service_price
                doctorDoctorService_price = doctorDoctor.getService_price();
            }


            // service price followed by the R.string.duoshaoyici suffix
            servicePriceTextgetResources1 = doctorDoctorService_price + servicePriceText.getResources().getString(R.string.duoshaoyici);
        }
        // Example for the price: if getService_price returns "80", the price view shows "80"
        // directly followed by the R.string.duoshaoyici text, with no space added.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.introduceText, doctorDoctorIntroduct);
            TextViewBindingAdapter.setText(this.servicePriceText, servicePriceTextgetResources1);
            // The head URL goes to ImageBindingUtil.loadCircularImage rather than to a text
            // adapter.
            ImageBindingUtil.loadCircularImage(this.headImage, doctorDoctorHead);
            // Setting the listener on the root makes the whole card the click target; a null
            // listener removes any earlier one.
            this.rootLayout.setOnClickListener(clickListenerOnClickDoctorWithDoctor);
            TextViewBindingAdapter.setText(this.gradeText, doctorDoctorGrade);
            TextViewBindingAdapter.setText(this.favoriteText, doctorDoctorIsFavorites);
            TextViewBindingAdapter.setText(this.hospitalText, doctorDoctorHospital);
            TextViewBindingAdapter.setText(this.nicknameText, doctorDoctorNickname);
        }
    }

    /**
     * One instance per binding. value is the doctor set by the latest bind, so clicks reach the
     * doctor currently shown.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DoctorItem value;

        public OnClickListenerImpl withDoctor(DoctorItem value) {
            this.value = value;
            // Returns null for a null doctor, so the caller installs no listener; otherwise it
            // returns itself, ready for setOnClickListener.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickDoctor(view);
        }
    }
}
