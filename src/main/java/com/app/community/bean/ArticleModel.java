/*
 * Holds one article's id, its doctor's id, title and time as plain Strings, set and read only
 * through the paired getters and setters; every field stays null until its setter runs.
 */
package com.app.community.bean;

/**
 * One article of a doctor, as listed by the article lists.
 */
public class ArticleModel {

    private String article_id;
    private String doctor_id;
    private String title;
    /**
     * Kept as the raw String it was set with; nothing here parses or formats it.
     */
    private String time;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
