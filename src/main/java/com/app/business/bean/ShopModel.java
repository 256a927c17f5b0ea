/*
 * Carries one shop's profile, location, prices, rating, distance, and its service, discount and
 * optometry lists. It implements Parcelable so it can be passed between Android components.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * exactly that order. CREATOR lets the framework call that constructor and create typed arrays.
 * Apart from getDistance, which prefixes the stored distance, the accessors store and return
 * values unchanged.
 */
package com.app.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopModel implements Parcelable {
    private String shop_id;
    private String shop_name;
    private String area;//区域
    private String address;
    private String longitude;//经度
    private String dimension;//纬度
    private String area_tags;//区域标签
    private String cellphone;//店铺联系电话
    private String introduce; //简介
    private String featured_product;//招牌商品
    private String logo_url;
    private String status;//店铺状态
    private String optometry_status;//0：已调整。1:未调整,需要前端弹框提醒
    private String area_title;
    private String favorites_id;
    private String average_price;//平均消费
    /**
     * The only float field. It travels through writeFloat and readFloat, so its slot, between
     * average_price and distance, must use the float calls on both sides.
     */
    private float average_comment;////平均评分
    private String distance;//距离
    private String all_count;//优惠数量
    private String type;////店铺类型
    private String service_price; //服务价格

    /**
     * Android looks up this static field by name when unparceling. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of the given size
     * filled with null.
     */
    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel in) {
            return new ShopModel(in);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };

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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getArea_tags() {
        return area_tags;
    }

    public void setArea_tags(String area_tags) {
        this.area_tags = area_tags;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public List<String> getServer() {
        return server;
    }

    public void setServer(List<String> server) {
        this.server = server;
    }

    /**
     * Declared after its accessors, but it is the ninth value in the parcel, right after
     * cellphone, in both writeToParcel and the Parcel constructor.
     */
    private List<String> server;//提供服务名

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getFeatured_product() {
        return featured_product;
    }

    public void setFeatured_product(String featured_product) {
        this.featured_product = featured_product;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOptometry_status() {
        return optometry_status;
    }

    public void setOptometry_status(String optometry_status) {
        this.optometry_status = optometry_status;
    }

    public String getArea_title() {
        return area_title;
    }

    public void setArea_title(String area_title) {
        this.area_title = area_title;
    }

    public String getFavorites_id() {
        return favorites_id;
    }

    public void setFavorites_id(String favorites_id) {
        this.favorites_id = favorites_id;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public float getAverage_comment() {
        return average_comment;
    }

    public void setAverage_comment(float average_comment) {
        this.average_comment = average_comment;
    }

    /**
     * Always puts < before the stored value, so "500m" reads "<500m". A null distance becomes
     * "<null", because concatenation writes null as text.
     */
    public String getDistance() {
        return "<"+distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }



    public List<String> getSupporting() {
        return supporting;
    }

    public void setSupporting(List<String> supporting) {
        this.supporting = supporting;
    }

    public List<DiscountModel> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountModel> discount) {
        this.discount = discount;
    }

    /**
     * Declared here, but in the parcel these two follow distance and come before shop_time, on
     * both sides.
     */
    private List<String> supporting;//优惠返现支持
    private List<DiscountModel> discount;//优惠

    public String getShop_time() {
        return shop_time;
    }

    public void setShop_time(String shop_time) {
        this.shop_time = shop_time;
    }

    public String getDiscount_msg() {
        return discount_msg;
    }

    public void setDiscount_msg(String discount_msg) {
        this.discount_msg = discount_msg;
    }

    private String shop_time;
    private String discount_msg;//优惠描述

    public String getAll_count() {
        return all_count;
    }

    public void setAll_count(String all_count) {
        this.all_count = all_count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public List<String> getOptometry() {
        return optometry;
    }

    public void setOptometry(List<String> optometry) {
        this.optometry = optometry;
    }

    /**
     * Last value in the parcel order, so any field added at the end must come after it in both
     * writeToParcel and the Parcel constructor.
     */
    private List<String> optometry;

    /**
     * Leaves every field at its default, null for objects and 0 for average_comment, for callers
     * that fill it through setters.
     */
    public ShopModel() {
    }

    /**
     * Reads the values in the exact order writeToParcel writes them. A Parcel holds no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong field. Lists written as null come back as null.
     */
    protected ShopModel(Parcel in) {
        shop_id = in.readString();
        shop_name = in.readString();
        area = in.readString();
        address = in.readString();
        longitude = in.readString();
        dimension = in.readString();
        area_tags = in.readString();
        cellphone = in.readString();
        server = in.createStringArrayList();
        introduce = in.readString();
        featured_product = in.readString();
        logo_url = in.readString();
        status = in.readString();
        optometry_status = in.readString();
        area_title = in.readString();
        favorites_id = in.readString();
        average_price = in.readString();
        average_comment = in.readFloat();
        distance = in.readString();
        supporting = in.createStringArrayList();
        // Each element is rebuilt through DiscountModel.CREATOR, so this slot depends on
        // DiscountModel reading back exactly what it writes itself.
        discount = in.createTypedArrayList(DiscountModel.CREATOR);
        shop_time = in.readString();
        discount_msg = in.readString();
        all_count = in.readString();
        type = in.readString();
        service_price = in.readString();
        optometry = in.createStringArrayList();

    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * flags is not used. Lists go through writeStringList and writeTypedList, whose output the
     * constructor restores with createStringArrayList and createTypedArrayList. Each write here
     * must keep the same position and type as its read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shop_id);
        dest.writeString(shop_name);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(longitude);
        dest.writeString(dimension);
        dest.writeString(area_tags);
        dest.writeString(cellphone);
        dest.writeStringList(server);
        dest.writeString(introduce);
        dest.writeString(featured_product);
        dest.writeString(logo_url);
        dest.writeString(status);
        dest.writeString(optometry_status);
        dest.writeString(area_title);
        dest.writeString(favorites_id);
        dest.writeString(average_price);
        dest.writeFloat(average_comment);
        dest.writeString(distance);
        dest.writeStringList(supporting);
        dest.writeTypedList(discount);
        dest.writeString(shop_time);
        dest.writeString(discount_msg);
        dest.writeString(all_count);
        dest.writeString(type);
        dest.writeString(service_price);
        dest.writeStringList(optometry);
    }
}
