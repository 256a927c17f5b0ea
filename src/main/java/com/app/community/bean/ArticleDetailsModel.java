/*
 * A plain data holder for one article: its ids, type, title, content and time; the nickname,
 * headimgurl, grades and hospital fields; a likes id and count; and its image list. Every field is
 * private with one getter and one setter and no logic. Values stay exactly as set, with null for
 * unset strings and the list, and 0 for an unset likes_count.
 */
package com.app.community.bean;

import com.lib.view.imageselector.ImageBean;

import java.util.List;

/**
 * One article with its doctor, its images and its likes.
 */
public class ArticleDetailsModel {

    /**
     * Ids are kept as strings, not numbers.
     */
    private String article_id;
    private String doctor_id;
    private String type;
    private String title;
    private String content;
    private String time;
    private String nickname;
    private String headimgurl;
    private String grades;
    private String hospital;
    private String hospital_introduces;
    /**
     * Kept separately from likes_count, so the two are never derived from each other here.
     */
    private String likes_id;
    /**
     * A primitive int, so it reads 0 until set and is never null.
     */
    private int likes_count;
    /**
     * Uses the image-selector ImageBean, not the photo viewer's nested ImageBean.
     */
    private List<ImageBean> images;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getGrades() {
        return grades;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHospital_introduces() {
        return hospital_introduces;
    }

    public void setHospital_introduces(String hospital_introduces) {
        this.hospital_introduces = hospital_introduces;
    }

    public String getLikes_id() {
        return likes_id;
    }

    public void setLikes_id(String likes_id) {
        this.likes_id = likes_id;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public List<ImageBean> getImages() {
        // Returns the stored list itself, so changes through it change this model.
        return images;
    }

    public void setImages(List<ImageBean> images) {
        // Stores the given list reference without copying it.
        this.images = images;
    }
}
