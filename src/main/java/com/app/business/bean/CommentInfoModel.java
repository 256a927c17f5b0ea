/*
 * Holds one user review: the reviewer's nickname and avatar address, a numeric score, the review
 * text, and the attached pictures as a list of url wrappers.
 */
package com.app.business.bean;

import java.util.List;

/**
 * 用户评论
 */
public class CommentInfoModel {
    private String nickname;
    private String headurl;
    /**
     * This is a float, so a fractional score such as 4.5 keeps its fraction.
     */
    private float comment_score;
    private String comment_content;
    /**
     * Stays null when it is never set, so callers must check it before iterating.
     */
    private List<ImagesBean> images;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public float getComment_score() {
        return comment_score;
    }

    public void setComment_score(float comment_score) {
        this.comment_score = comment_score;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Being static nested, it can be created without a CommentInfoModel instance, and it carries
     * only a picture address.
     */
    public static class ImagesBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
