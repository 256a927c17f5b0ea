/*
 * Parcelable base model that gives each new instance a random id and creation and update
 * timestamps, plus a hook that subclasses override to supply a list-adapter item. Parcel writing
 * and the Parcel constructor share one order: id, created time, then updated time.
 */
package com.app.vision.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.view.adapter.MultiTypeAdapter;

import java.util.Date;
import java.util.Random;

public class BaseModel implements Parcelable {


    public final int cid;
    public final Date createdAt;
    public final Date updatedAt;

    /**
     * Returns null here; subclasses such as CaseUaseModel return their own item.
     */
    public MultiTypeAdapter.IItem createItem(MultiTypeAdapter adapter) {
        return null;
    }

    public BaseModel() {
        // The id is drawn from 0 through 9999 inclusive.
        cid = new Random().nextInt(10000);
        createdAt = new Date();
        updatedAt = new Date();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cid);
        // A null date is written as -1 and read back as null by the Parcel constructor.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
    }

    /**
     * Reads in the same order writeToParcel writes, so subclasses must call this before reading
     * their own fields.
     */
    protected BaseModel(Parcel in) {
        this.cid = in.readInt();
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
    }
}
