/*
 * Holds one row of the order list: ids, type and status codes, shop name and logo, optometry id,
 * paid amount, area, service names and order time. Two helpers format the type and the price for
 * display; everything else is a plain getter and setter.
 */
package com.app.business.bean;

import java.util.List;

/**
 * 订单列表项
 */
public class OrderStateModel {
    private String order_id;
    private int order_type;//1:验光单 2:折扣单
    /**
     * Status is a raw int, and this class never maps it to a name.
     */
    private int status;
    private String shop_id;
    private String shop_name;
    private String logo_url;
    private String optometry_id;
    /**
     * Kept as a string so getServerPrices can put a prefix on it unchanged.
     */
    private String actual_price;
    private String area;//区域
    private List<String> server;//服务
    private long order_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getOptometry_id() {
        return optometry_id;
    }

    public void setOptometry_id(String optometry_id) {
        this.optometry_id = optometry_id;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<String> getServer() {
        return server;
    }

    public void setServer(List<String> server) {
        this.server = server;
    }

    public long getOrder_time() {
        return order_time;
    }

    public void setOrder_time(long order_time) {
        this.order_time = order_time;
    }

    /**
     * 订单类型名称
     */
    public String getOrderTypes() {
        // Maps the type code to a label: 1 gives 验光预约, 2 gives 优惠买单, and any other value,
        // including the default 0, gives an empty string.
        return order_type == 1 ? "验光预约" : order_type == 2 ? "优惠买单" : "";
    }

    /**
     * 实付金额
     */
    public String getServerPrices() {
        // Uses plain string concatenation, so an amount of "35.00" yields "¥35.00" and a null
        // amount yields "¥null".
        return "¥" + actual_price;
    }
}
