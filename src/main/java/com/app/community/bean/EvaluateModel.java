/*
 * Comment record that can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back
 * sequentially. The platform uses CREATOR to rebuild instances. getNicknameState hides the name
 * for anonymous comments.
 */
package com.app.community.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class EvaluateModel implements Parcelable {

    public String comment_content;
    public List<String> comment_tags;
    public String comment_id;
    public float comment_score;
    public long comment_time;
    public String nickname;
    public String headurl;
    public String answer_id;
    public String comment_anonymous;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment_content);
        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null.
        dest.writeStringList(this.comment_tags);
        dest.writeString(this.comment_id);
        dest.writeFloat(this.comment_score);
        dest.writeLong(this.comment_time);
        dest.writeString(this.nickname);
        dest.writeString(this.headurl);
        dest.writeString(this.answer_id);
        dest.writeString(this.comment_anonymous);
    }

    public EvaluateModel() {
    }

    /**
     * Reads fields in exactly the order they were written. A new field must be added at the same
     * position in both methods, or every later value is read misaligned.
     */
    protected EvaluateModel(Parcel in) {
        this.comment_content = in.readString();
        this.comment_tags = in.createStringArrayList();
        this.comment_id = in.readString();
        this.comment_score = in.readFloat();
        this.comment_time = in.readLong();
        this.nickname = in.readString();
        this.headurl = in.readString();
        this.answer_id = in.readString();
        this.comment_anonymous = in.readString();
    }

    public static final Parcelable.Creator<EvaluateModel> CREATOR = new Parcelable.Creator<EvaluateModel>() {
        @Override
        public EvaluateModel createFromParcel(Parcel source) {
            return new EvaluateModel(source);
        }

        @Override
        public EvaluateModel[] newArray(int size) {
            return new EvaluateModel[size];
        }
    };

    public String getNicknameState() {
        // Only comment_anonymous equal to "1" shows 匿名 ("anonymous"). Any other value, including
        // null, shows nickname.
        return TextUtils.equals(comment_anonymous,"1")?"匿名":nickname;
    }
}
