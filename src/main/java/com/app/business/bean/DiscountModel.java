/*
 * Holds one discount tier, with its id, rate, spend threshold and description. It implements
 * Parcelable so a tier, or an array of tiers, can travel in an Intent or Bundle. writeToParcel and
 * the Parcel constructor must stay in step, writing and reading the same fields in the same order
 * with the same types.
 */
package com.app.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠档位: 消费满 price_limit 时按 discount 折扣
 */
public class DiscountModel implements Parcelable {
    private String discount_id;
    private float discount;//折扣, 如 0.8
    /**
     * The threshold is a string, so parse it before comparing it with a spend amount.
     */
    private String price_limit;//消费满
    private String discount_info;

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getPrice_limit() {
        return price_limit;
    }

    public void setPrice_limit(String price_limit) {
        this.price_limit = price_limit;
    }

    public String getDiscount_info() {
        return discount_info;
    }

    public void setDiscount_info(String discount_info) {
        this.discount_info = discount_info;
    }

    public DiscountModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, float, string, string.
     * Reordering the writes without the reads would shift every later field, for example putting
     * the float into price_limit's place.
     */
    protected DiscountModel(Parcel in) {
        discount_id = in.readString();
        discount = in.readFloat();
        price_limit = in.readString();
        discount_info = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discount_id);
        dest.writeFloat(discount);
        dest.writeString(price_limit);
        dest.writeString(discount_info);
    }

    /**
     * Android rebuilds instances through this public static field. newArray backs unparceling into
     * a typed array, e.g. size 3 gives three null slots.
     */
    public static final Creator<DiscountModel> CREATOR = new Creator<DiscountModel>() {
        @Override
        public DiscountModel createFromParcel(Parcel in) {
            return new DiscountModel(in);
        }

        @Override
        public DiscountModel[] newArray(int size) {
            return new DiscountModel[size];
        }
    };
}
