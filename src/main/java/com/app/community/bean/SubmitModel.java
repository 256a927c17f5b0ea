/*
 * Question submission payload. It holds text content, an archive id, an answer form, an optional
 * chosen doctor, id lists for optometry, electronic records, member doctors and member
 * optometrists, and attached images. DoctorSelectInterceptor reads it back from shared preferences
 * as JSON, and both interceptors exchange it as JSON in route extras, using doctorInfoModel and
 * the member id lists to pick the next screen. It can also be written to a Parcel; writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.app.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

public class SubmitModel implements Parcelable {

    private String content;
    private String archives_id;
    /**
     * DoctorSelectInterceptor sets this to "2" before redirecting to payment.
     */
    private String answer_form;
    /**
     * When non-null, DoctorSelectInterceptor skips doctor selection and goes straight to the
     * pay-order screen with this doctor.
     */
    private DoctorInfoModel doctorInfoModel;
    private List<String> optometry_ids;
    private List<String> electronic_ids;
    /**
     * If this list and member_optometry_ids are both null or empty, PayCommunityOrderInterceptor
     * treats the order as free.
     */
    private List<String> member_doctor_ids;
    private List<String> member_optometry_ids;
    private List<ImageBean> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArchives_id() {
        return archives_id;
    }

    public void setArchives_id(String archives_id) {
        this.archives_id = archives_id;
    }

    public List<String> getOptometry_ids() {
        return optometry_ids;
    }

    public void setOptometry_ids(List<String> optometry_ids) {
        this.optometry_ids = optometry_ids;
    }

    public List<String> getElectronic_ids() {
        return electronic_ids;
    }

    public void setElectronic_ids(List<String> electronic_ids) {
        this.electronic_ids = electronic_ids;
    }

    public String getAnswer_form() {
        return answer_form;
    }

    public void setAnswer_form(String answer_form) {
        this.answer_form = answer_form;
    }

    /**
     * Returns the stored list, which may be null; callers must check before using size().
     */
    public List<String> getMember_doctor_ids() {
        return member_doctor_ids;
    }

    public void setMember_doctor_ids(List<String> member_doctor_ids) {
        this.member_doctor_ids = member_doctor_ids;
    }

    public List<String> getMember_optometry_ids() {
        return member_optometry_ids;
    }

    public void setMember_optometry_ids(List<String> member_optometry_ids) {
        this.member_optometry_ids = member_optometry_ids;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public DoctorInfoModel getDoctorInfoModel() {
        return doctorInfoModel;
    }

    public void setDoctorInfoModel(DoctorInfoModel doctorInfoModel) {
        this.doctorInfoModel = doctorInfoModel;
    }

    /**
     * The interceptors' JSON.parseObject needs this no-arg constructor to create an instance
     * before setting its fields.
     */
    public SubmitModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.archives_id);
        dest.writeStringList(this.optometry_ids);
        dest.writeStringList(this.electronic_ids);
        dest.writeString(this.answer_form);
        dest.writeStringList(this.member_doctor_ids);
        dest.writeStringList(this.member_optometry_ids);
        // A null list is written as such, and createTypedArrayList returns null for it.
        dest.writeTypedList(this.images);
        // writeParcelable accepts null, in which case readParcelable returns null.
        dest.writeParcelable(this.doctorInfoModel, flags);
    }

    protected SubmitModel(Parcel in) {
        this.content = in.readString();
        this.archives_id = in.readString();
        this.optometry_ids = in.createStringArrayList();
        this.electronic_ids = in.createStringArrayList();
        this.answer_form = in.readString();
        this.member_doctor_ids = in.createStringArrayList();
        this.member_optometry_ids = in.createStringArrayList();
        this.images = in.createTypedArrayList(ImageBean.CREATOR);
        // readParcelable needs a class loader that can load the written class, so
        // DoctorInfoModel's own loader is passed.
        this.doctorInfoModel = in.readParcelable(DoctorInfoModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubmitModel> CREATOR = new Parcelable.Creator<SubmitModel>() {
        @Override
        public SubmitModel createFromParcel(Parcel source) {
            return new SubmitModel(source);
        }

        @Override
        public SubmitModel[] newArray(int size) {
            return new SubmitModel[size];
        }
    };
}
