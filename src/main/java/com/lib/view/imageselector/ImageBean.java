/*
 * Holds one image entry: a numeric id, a remote url, a local file path, a data string, a locally
 * generated image_id, and a tag where 1 marks the add placeholder. Implementing Parcelable lets
 * instances travel in Parcels and Intents.
 */
package com.lib.view.imageselector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Random;

public class ImageBean implements Parcelable {
    public long id;
    public String data;
    public String url;
    public String file;
    public long image_id;
    public int tag = 0;
    public String audio_second;

    /**
     * Used for the placeholder; image_id stays 0.
     */
    public ImageBean(int tag) {
        this.tag = tag;
    }

    public ImageBean() {
        // Seconds since the epoch plus a random 0 to 9999. ImageUploadView matches items on
        // image_id when deleting.
        image_id = (System.currentTimeMillis() / 1000) + new Random().nextInt(10000);
    }

    public ImageBean setData(String data) {
        this.data = data;
        return this;
    }

    public ImageBean setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below must read fields in this same order; audio_second is not written,
        // so it is lost across a Parcel.
        dest.writeLong(image_id);
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(file);
        dest.writeString(data);
        dest.writeInt(tag);
    }

    protected ImageBean(Parcel in) {
        image_id = in.readLong();
        id = in.readLong();
        url = in.readString();
        file = in.readString();
        data = in.readString();
        tag = in.readInt();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    public static ImageBean copyImage(ImageBean bean) {
        // The no-arg constructor generates an image_id, which is then overwritten with the
        // source's value; audio_second is not copied.
        ImageBean imageBean = new ImageBean();
        imageBean.id = bean.id;
        imageBean.image_id = bean.image_id;
        imageBean.data = bean.data;
        imageBean.file = bean.file;
        imageBean.url = bean.url;
        imageBean.tag = bean.tag;
        return imageBean;
    }

}
