/*
 * Carries the working state of one order in public mutable fields. These cover shop identity,
 * amounts held as strings, the chosen discount tier and coupon, the coupon lists split by
 * availability, and the booking details for a visit.
 */
package com.app.business.bean;

import java.util.List;

/**
 * 下单数据: 优惠买单与验光预约共用, 以 JSON 在页面间传递并提交
 */
public class CurrencyData {
    public List<CouponModel> yes_coupon;//可用的优惠券
    public List<CouponModel> no_coupon;//不可用的优惠券

    public int type;//1:验光预约 2:优惠买单
    public int pay_type;//0:支付宝 1:微信
    public String order_id;
    public String ch_id;

    public String shop_id;
    public String shop_name;
    public String shop_log;
    public String address;

    public String price;//原价
    public String no_discount_price;//不参与优惠金额
    public String server_price;//服务价格
    public String actual_price;//实付金额
    public String discount_id;
    public String discount;
    /**
     * Holds the shop's tiers; discount_id and discount record the one that is chosen.
     */
    public List<DiscountModel> discounts;
    public String coupon_id;
    public String coupon_price;

    public String nickname;
    public String cellphone;
    public String archives_id;
    /**
     * This is a long, while inquiry_time is kept as a string.
     */
    public long inquiry_date;
    public String inquiry_time;
    public String say_content;
    public int doctor_status;
    public String optometry_id;
}
