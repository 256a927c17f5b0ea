/*
 * Wraps the shop's advertisement list so the banner can use it.
 */
package com.app.business.bean;

import java.util.List;

/**
 * 商城基本信息
 */
public class BaseInfoBean {
    /**
     * Stays null until it is set; there is no empty-list default.
     */
    private List<AdpicModel> adpic;//广告列表

    public List<AdpicModel> getAdpic() {
        return adpic;
    }

    public void setAdpic(List<AdpicModel> adpic) {
        this.adpic = adpic;
    }
}
