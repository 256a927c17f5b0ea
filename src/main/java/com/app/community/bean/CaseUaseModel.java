/*
 * Case record model built on BaseModel. Display fields have filled-in defaults, and separate image
 * lists hold check, old and doctor images.
 */
package com.app.community.bean;

import com.lib.view.imageselector.ImageBean;

import java.util.List;

public class CaseUaseModel extends BaseModel {
    /**
     * Superclass field initializers run first, so cid is already set here; a cid of 42 gives id
     * "42".
     */
    public String id = String.valueOf(cid);
    public String nickname ="啊啊啊";
    public String phone ="13800000000";
    public String age = "18";
    public String time ="1515";
    public String result ="按道理就发了可视对讲弗拉剪短发垃圾的说法垃圾堆了房间ADSL副科级爱丽丝打飞机阿里斯顿解放啦束带结发啦打了客服甲氨蝶呤看风景阿里的看法就爱了斯柯达解放路";
    public String electronic_id;
    public String archives_id;
    public String make_status;
    /**
     * create_time, update_time and make_time default to 0 when not set.
     */
    public long create_time;
    public long update_time;
    public long make_time;
    public boolean sIsChecked;

    public List<ImageBean> check_images;
    public List<ImageBean> old_images;
    public List<ImageBean> doctor_images;
}
