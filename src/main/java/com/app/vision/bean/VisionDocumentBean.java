/*
 * Holds one optometry document: ids linking it to an archive and an order, the person's nickname
 * and age, two long timestamps, its image list and a public flag. Fields are stored and returned
 * as given.
 */
package com.app.vision.bean;

import com.lib.view.imageselector.ImageBean;

import java.util.List;

/**
 * 视光档案(验光单)
 */
public class VisionDocumentBean {

    private String optometry_id;
    private String archives_id;
    private String order_id;
    private String nickname;
    /**
     * Stays a raw String; unlike the community ServiceModel, this class has no helper that formats
     * age.
     */
    private String age;
    /**
     * This and create_time are longs that read 0 when unset.
     */
    private long optometry_date;//验光日期
    private long create_time;
    /**
     * The getter returns this same list, so callers that edit it edit the document; it is null
     * until set.
     */
    private List<ImageBean> images;
    /**
     * Public and without accessors, so callers flip it directly; it starts false.
     */
    public boolean sIsChecked;

    public String getOptometry_id() {
        return optometry_id;
    }

    public void setOptometry_id(String optometry_id) {
        this.optometry_id = optometry_id;
    }

    public String getArchives_id() {
        return archives_id;
    }

    public void setArchives_id(String archives_id) {
        this.archives_id = archives_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public long getOptometry_date() {
        return optometry_date;
    }

    public void setOptometry_date(long optometry_date) {
        this.optometry_date = optometry_date;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }
}
