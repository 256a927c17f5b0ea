/*
 * City record that greenDAO persists through CitysDao. id is the row key and stays null until an
 * insert assigns one. getInfo reports city_name.
 */
package com.lib.framework.bean;

import com.lib.framework.Interceptor.IgetDataTypeInfo;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 城市(商圈)
 */
@Entity
public class Citys implements IgetDataTypeInfo {
    @Id
    private Long id;
    private String city_key;
    private String city_name;
    private String pinyin;

    /**
     * Full constructor used by CitysDao.readEntity, with arguments in table column order.
     */
    public Citys(Long id, String city_key, String city_name, String pinyin) {
        this.id = id;
        this.city_key = city_key;
        this.city_name = city_name;
        this.pinyin = pinyin;
    }

    public Citys() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCity_key() {
        return this.city_key;
    }

    /**
     * Returns this so calls can be chained, unlike setId and setPinyin.
     */
    public Citys setCity_key(String city_key) {
        this.city_key = city_key;
        return this;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public Citys setCity_name(String city_name) {
        this.city_name = city_name;
        return this;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String getInfo() {
        return city_name;
    }
}
