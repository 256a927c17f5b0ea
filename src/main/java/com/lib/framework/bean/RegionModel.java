package com.lib.framework.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RegionModel {
    @Id
    private long id;
    private String latitude;
    private String longitude;
    private String location_province;
    private String location_city_key;
    private String location_city;
    private String select_city;
    private String select_city_key;
    @Generated(hash = 28450219)
    public RegionModel(long id, String latitude, String longitude,
            String location_province, String location_city_key,
            String location_city, String select_city, String select_city_key) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location_province = location_province;
        this.location_city_key = location_city_key;
        this.location_city = location_city;
        this.select_city = select_city;
        this.select_city_key = select_city_key;
    }
    @Generated(hash = 577274115)
    public RegionModel() {
    }
    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getLatitude() {
        return this.latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getLongitude() {
        return this.longitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getLocation_province() {
        return this.location_province;
    }
    public void setLocation_province(String location_province) {
        this.location_province = location_province;
    }
    public String getLocation_city_key() {
        return this.location_city_key;
    }
    public void setLocation_city_key(String location_city_key) {
        this.location_city_key = location_city_key;
    }
    public String getSelect_city_key() {
        return this.select_city_key;
    }
    public void setSelect_city_key(String select_city_key) {
        this.select_city_key = select_city_key;
    }
    public String getLocation_city() {
        return this.location_city;
    }
    public void setLocation_city(String location_city) {
        this.location_city = location_city;
    }
    public String getSelect_city() {
        return this.select_city;
    }
    public void setSelect_city(String select_city) {
        this.select_city = select_city;
    }


}
