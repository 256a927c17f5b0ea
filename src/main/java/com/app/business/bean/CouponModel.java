/*
 * Holds one coupon: its id and name, face value, spend threshold, rule text, expiry, and whether
 * it can be used now.
 */
package com.app.business.bean;

/**
 * 优惠券
 */
public class CouponModel {
    private String coupon_id;
    private String coupon_name;
    /**
     * The money values are kept as strings, so comparing or adding them needs parsing first.
     */
    private String face_value;//面值
    private String rule_value;//满多少可用
    private String rule_info;//使用规则
    /**
     * Java date types count milliseconds, so multiply this value by 1000L before building a
     * java.util.Date from it.
     */
    private long expiry_date;//过期时间(秒)
    private boolean whether_available;//是否可用

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getFace_value() {
        return face_value;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public String getRule_value() {
        return rule_value;
    }

    public void setRule_value(String rule_value) {
        this.rule_value = rule_value;
    }

    public String getRule_info() {
        return rule_info;
    }

    public void setRule_info(String rule_info) {
        this.rule_info = rule_info;
    }

    public long getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(long expiry_date) {
        this.expiry_date = expiry_date;
    }

    /**
     * Unlike the other getters here, these accessor names drop the underscore that the field
     * keeps.
     */
    public boolean isWhetherAvailable() {
        return whether_available;
    }

    public void setWhetherAvailable(boolean whether_available) {
        this.whether_available = whether_available;
    }
}
