/*
 * Holds one shop's identity, contact and location text, plus its list of service tags, through
 * getters and setters with no checks or conversion. Every field starts null.
 */
package com.app.vision.bean;

import java.util.List;

/**
 * 附近店铺
 */
public class ShopModel {

    private String shop_id;
    private String shop_name;
    private String area;//区域
    private String address;
    private String cellphone;//店铺联系电话
    private String logo_url;
    /**
     * Stored as text, so sorting or comparing by distance needs parsing in the caller.
     */
    private String distance;//距离
    /**
     * getServer returns this same list object, so a caller that changes it changes the model. It
     * is null until a list is set.
     */
    private List<String> server;//服务标签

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

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<String> getServer() {
        return server;
    }

    public void setServer(List<String> server) {
        this.server = server;
    }
}
