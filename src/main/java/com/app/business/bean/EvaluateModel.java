/*
 * Holds one review submission: the order, the reviewed shop or optometrist, the review kind,
 * score, text, anonymity flag and the chosen images.
 */
package com.app.business.bean;

import com.lib.view.imageselector.ImageBean;

import java.util.List;

/**
 * 订单评价
 */
public class EvaluateModel {
    public String order_id;
    public String object_id;//商家或验光师的ID
    public String comment_type;//1:验光预约 2:优惠买单 3:验光师
    public float comment_score;
    public String comment_content;
    public String comment_anonymous;//"1":匿名
    public List<ImageBean> comment_images;
}
