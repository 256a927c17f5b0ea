/*
 * Holds one advertisement picture and hands its address to RecyclerBanner.
 */
package com.app.business.bean;

import com.lib.view.RecyclerBanner;

/**
 * 广告图
 */
public class AdpicModel implements RecyclerBanner.BannerEntity {
    private String id;
    private String title;
    private String url;//图片地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * RecyclerBanner.BannerEntity requires this method, and the banner reads the picture address
     * through it; id and title are not part of that contract.
     */
    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
