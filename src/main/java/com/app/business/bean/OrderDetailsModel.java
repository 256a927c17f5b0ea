/*
 * Holds the details of one booking order: the buyer, contact, shop and doctor details, the booked
 * date and time slot, and prices kept as strings. A nested clear record holds three more price
 * strings. Most members are plain getters and setters, but a few shape values for display. Pay
 * type becomes a label, an empty coupon amount reads as "0", and the booking date is formatted and
 * joined to the time slot. A missing clear record is replaced by an empty one, so callers can read
 * its fields without a null check on the record itself.
 */
package com.app.business.bean;

import android.text.TextUtils;

import com.lib.utils.DateUtils;

import java.util.List;

public class OrderDetailsModel {

    private String order_id;
    private String user_id;
    private String nickname;
    private String cellphone;
    private String server_price;//服务价格
    private String coupon_price;//优惠券抵扣金额
    private String no_discount_price;//无优惠金额
    private String comment;
    private String server_code;//服务码
    /**
     * Nested price record that may be null after parsing; read it through getClear, which never
     * returns null.
     */
    private clear clear;
    private String area;
    private String address;
    private int clear_from;
    private String clear_reason;
    private String say_content;

    /**
     * When the field is null, each call builds a new empty clear that is not stored. Its fields
     * all read null, and anything set on it is lost on the next call, so use setClear to keep a
     * record.
     */
    public clear getClear() {
        return clear == null ? new clear():clear;
    }

    public void setClear(clear clear) {
        this.clear = clear;
    }

    public String getClear_reason() {
        return clear_reason;
    }

    public void setClear_reason(String clear_reason) {
        this.clear_reason = clear_reason;
    }

    public String getSay_content() {
        return say_content;

    }

    public void setSay_content(String say_content) {
        this.say_content = say_content;
    }

    private String actual_price;//实际支付金额
    private String contact_name;//体验人姓名
    private String contact_cellphone;//体验人手机号
    private int inquiry_date;//检查预约日期
    private String inquiry_time;//咨询时间段,逗号间隔
    private String optometry_id;
    private String shop_name;//店铺名
    private String shop_id;//店铺ID
    private String headurl;//验光师头像
    private String doctor_cellphone;
    private String doctor_name;
    private String server_status;
    private String logo_url;
    private List<String> optometry;//验光师信息
    private int pay_type; //支付方式 0:支付宝支付1：微信支付
    private long order_time;//订单创建时间
    private int status; //订单状态 0:未使用预约码 1:已使用预约码
    private String shop_cellphone;
    private int order_type; // 订单类型  预约类型 0:普通预约单，1：深度拷贝单 ，2：VIP套餐单
    public String getInquiry_time() {
        return inquiry_time;
    }

    public void setInquiry_time(String inquiry_time) {
        this.inquiry_time = inquiry_time;
    }

    public List<String> getOptometry() {
        return optometry;
    }

    public void setOptometry(List<String> optometry) {
        this.optometry = optometry;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    /**
     * Only 0 and 1 have labels; other codes give 未知, the same mapping
     * OrderConsultationModel.getPayTyps uses.
     */
    public String getPay_type_msg() {
        return pay_type == 0 ? "支付宝" : pay_type == 1 ? "微信钱包" : "未知";
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getServer_price() {
        return server_price;
    }

    public void setServer_price(String server_price) {
        this.server_price = server_price;
    }

    /**
     * Both null and "" come back as "0", so callers get a number string instead of nothing. A
     * present value is returned as stored, so "5.00" stays "5.00". setCoupon_price keeps the raw
     * value.
     */
    public String getCoupon_price() {
        return TextUtils.isEmpty(coupon_price) ? "0" : coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getNo_discount_price() {
        return no_discount_price;
    }

    public void setNo_discount_price(String no_discount_price) {
        this.no_discount_price = no_discount_price;
    }

    public int getClear_from() {
        return clear_from;
    }

    public void setClear_from(int clear_from) {
        this.clear_from = clear_from;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_cellphone() {
        return contact_cellphone;
    }

    public void setContact_cellphone(String contact_cellphone) {
        this.contact_cellphone = contact_cellphone;
    }

    /**
     * Formats inquiry_date with DateUtils.format2 in mode 1, then appends inquiry_time after two
     * spaces. If inquiry_time is null, the result ends with the word null, because string
     * concatenation writes null as text.
     */
    public String getInquirty_msg() {
        return DateUtils.format2(inquiry_date, 1) + "  " + inquiry_time;
    }

    public int getInquiry_date() {
        return inquiry_date;
    }

    public void setInquiry_date(int inquiry_date) {
        this.inquiry_date = inquiry_date;
    }

    public String getOptometry_id() {
        return optometry_id;
    }

    public void setOptometry_id(String optometry_id) {
        this.optometry_id = optometry_id;
    }

    public String getServer_code() {
        return server_code;
    }

    public void setServer_code(String server_code) {
        this.server_code = server_code;
    }

    public String getServer_status() {
        return server_status;
    }

    public void setServer_status(String server_status) {
        this.server_status = server_status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShop_cellphone() {
        return shop_cellphone;
    }

    public void setShop_cellphone(String shop_cellphone) {
        this.shop_cellphone = shop_cellphone;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_cellphone() {
        return doctor_cellphone;
    }

    public void setDoctor_cellphone(String doctor_cellphone) {
        this.doctor_cellphone = doctor_cellphone;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    /**
     * Public fields with no accessors. All three stay null until filled, and getClear hands out an
     * instance of this class even when none was set.
     */
    public static class clear{

        public String clear_server_price;
        public String clear_price;
        public String clear_actual_price;//深度拷贝实际支付金额
    }
}
