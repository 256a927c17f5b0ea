/*
 * Parcelable model of one case record built on BaseModel. It adds identifiers, contact strings,
 * timestamps, a status, five lists of ImageBean and a checked flag. It becomes a list row by
 * returning a CaseAllVisionListItem bound to itself and the adapter. Writing starts with the
 * superclass part, and the Parcel constructor reads that part first through super(in) before its
 * own fields in one shared order; CREATOR rebuilds instances through that constructor.
 */
package com.app.vision.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.vision.item.CaseAllVisionListItem;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.imageselector.ImageBean;

import java.util.List;

public class CaseUaseModel extends BaseModel {

    public String id;
    public String nickname;
    public String phone;
    public String age;
    public long make_time;
    public int make_status;
    public String time;
    public String result;
    public String electronic_id;
    public String archives_id;
    public long create_time;
    public long update_time;
    public List<ImageBean> doctor_images;
    public List<ImageBean> optometry_images;
    public List<ImageBean> check_images;
    public List<ImageBean> old_images;
    public List<ImageBean> new_audios;

    /**
     * Selection flag carried across parcels as one byte, 1 for true and 0 for false.
     */
    public boolean sIsChecked;

    @Override
    public MultiTypeAdapter.IItem createItem(MultiTypeAdapter adapter) {
        // Builds a new item for this model and the given adapter on every call.
        return new CaseAllVisionListItem(this, adapter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Write order must match the reading order in CaseUaseModel(Parcel)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before reading
        // anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.age);
        dest.writeString(this.time);
        dest.writeString(this.result);
        dest.writeString(this.electronic_id);
        // make_time and make_status are written after electronic_id rather than in declaration
        // order, and the reader follows this same sequence.
        dest.writeLong(this.make_time);
        dest.writeInt(this.make_status);
        dest.writeString(this.archives_id);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        // The image and audio lists are written in this order and read back with ImageBean.CREATOR
        // in the same order.
        dest.writeTypedList(this.doctor_images);
        dest.writeTypedList(this.optometry_images);
        dest.writeTypedList(this.check_images);
        dest.writeTypedList(this.old_images);
        dest.writeTypedList(this.new_audios);
        dest.writeByte(this.sIsChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every list null and every number zero.
     */
    public CaseUaseModel() {
    }

    protected CaseUaseModel(Parcel in) {
        super(in);
        this.id = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.age = in.readString();
        this.time = in.readString();
        this.result = in.readString();
        this.electronic_id = in.readString();
        this.make_time = in.readLong();
        this.make_status = in.readInt();
        this.archives_id = in.readString();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        // createTypedArrayList returns null for a list written as null, so unset lists stay null
        // after a round trip.
        this.doctor_images = in.createTypedArrayList(ImageBean.CREATOR);
        this.optometry_images = in.createTypedArrayList(ImageBean.CREATOR);
        this.check_images = in.createTypedArrayList(ImageBean.CREATOR);
        this.old_images = in.createTypedArrayList(ImageBean.CREATOR);
        this.new_audios = in.createTypedArrayList(ImageBean.CREATOR);
        // Any nonzero byte reads as true.
        this.sIsChecked = in.readByte() != 0;
    }

    /**
     * Used by Parcel to rebuild instances; newArray returns an array of the requested size whose
     * entries are all null.
     */
    public static final Parcelable.Creator<CaseUaseModel> CREATOR = new Parcelable.Creator<CaseUaseModel>() {
        @Override
        public CaseUaseModel createFromParcel(Parcel source) {
            return new CaseUaseModel(source);
        }

        @Override
        public CaseUaseModel[] newArray(int size) {
            return new CaseUaseModel[size];
        }
    };
}
