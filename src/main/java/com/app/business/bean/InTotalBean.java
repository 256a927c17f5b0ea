/*
 * Groups a shop's photos into all, product and environment lists.
 */
package com.app.business.bean;

import java.util.List;

/**
 * 商家图片: 全部, 商品, 环境
 */
public class InTotalBean {
    public List<BusinessPhotoModel> all;
    public List<BusinessPhotoModel> product;
    public List<BusinessPhotoModel> environment;
}
