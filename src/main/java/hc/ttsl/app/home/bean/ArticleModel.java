/*
 * Holds one article row: its id, title and author details (doctor id, nickname, grades, hospital,
 * head image URL). All are Strings behind plain getters and setters with no checks, and each is
 * null until set.
 */
package hc.ttsl.app.home.bean;

/**
 * 文章
 */
public class ArticleModel {

    /**
     * Both ids are Strings, so compare them with equals rather than ==.
     */
    private String article_id;
    private String doctor_id;
    private String title;
    private String nickname;
    /**
     * grades is text, not a number, so ordering by it is lexical.
     */
    private String grades;
    private String hospital;
    private String headimgurl;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
