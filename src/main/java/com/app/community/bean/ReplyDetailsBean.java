/*
 * Detail record for one reply: its price, status, payment status, audio clips, and the comment
 * left on it with tags, score, time and anonymity flag. Fields are private and exposed through
 * plain getters and setters that do no checking.
 */
package com.app.community.bean;

import com.lib.framework.bean.YuYingModel;

import java.util.List;

public class ReplyDetailsBean {

    private String comment_content;
    private List<String> comment_tags;
    /**
     * price is kept as text. To compare it as money, parse it, e.g. new BigDecimal("0.00"), and
     * compare with compareTo, as the interceptors do for other prices.
     */
    private String price;
    /**
     * status and pay_status are plain ints that default to 0 when not set.
     */
    private int status;
    private String answer_id;
    private int pay_status;
    private String headurl;
    /**
     * Stored as a string; this class does not interpret it.
     */
    private String comment_anonymous;
    private List<YuYingModel> audios;
    /**
     * comment_score and comment_time default to 0 when absent.
     */
    private float comment_score;
    private long comment_time;


    public long getComment_time() {
        return comment_time;
    }

    public void setComment_time(long comment_time) {
        this.comment_time = comment_time;
    }

    public String getComment_anonymous() {
        return comment_anonymous;
    }

    public void setComment_anonymous(String comment_anonymous) {
        this.comment_anonymous = comment_anonymous;
    }

    public String getHeadurl() {
        return headurl;
    }

    public float getComment_score() {
        return comment_score;
    }

    public void setComment_score(float comment_score) {
        this.comment_score = comment_score;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    /**
     * Returns the stored list itself, which may be null; a caller that changes it changes this
     * bean.
     */
    public List<YuYingModel> getAudios() {
        return audios;
    }

    public void setAudios(List<YuYingModel> audios) {
        this.audios = audios;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * Returns the stored list, not a copy, and may return null.
     */
    public List<String> getComment_tags() {
        return comment_tags;
    }

    public void setComment_tags(List<String> comment_tags) {
        this.comment_tags = comment_tags;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }
}
