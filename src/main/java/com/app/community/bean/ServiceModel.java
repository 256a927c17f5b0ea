/*
 * Holds one question and the asker's profile, and adds two read-only helpers that turn the stored
 * age and sex Strings into display text. The helpers only read fields, so calling them never
 * changes the model, and the raw getAge and getSex values stay available alongside them.
 */
package com.app.community.bean;

import android.text.TextUtils;

/**
 * One asked question with the asking user's profile.
 */
public class ServiceModel {

    private String question_id;
    private String content;
    private String nickname;
    private String age;
    private String sex;
    /**
     * A long that reads 0 when never set; nothing here converts it to a date.
     */
    private long create_time;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * "30" gives "30岁"; a missing age gives 未知.
     */
    public String getAge1() {
        // TextUtils.isEmpty is true for both null and "", so either gives 未知. Any other value is
        // used as it stands, with no trimming, so "30" becomes "30岁" and "abc" becomes "abc岁".
        return TextUtils.isEmpty(age) ? "未知" : age + "岁";
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * "1" gives 男, "2" gives 女, anything else 未知.
     */
    public String getSexStr() {
        // TextUtils.equals accepts null, so a null sex drops through to 未知 instead of throwing.
        // The match is exact, so "01" or " 1" also give 未知.
        if (TextUtils.equals("1", sex)) {
            return "男";
        } else if (TextUtils.equals("2", sex)) {
            return "女";
        }
        return "未知";
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
