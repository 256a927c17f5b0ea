/*
 * Holds one shop photo's address and caption; InTotalBean groups these into the all, product and
 * environment lists.
 */
package com.app.business.bean;

/**
 * 商家图片
 */
public class BusinessPhotoModel {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
