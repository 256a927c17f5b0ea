/*
 * Holds one picked vision document's id, nickname and date, plus a public flag that callers read
 * and write directly.
 */
package com.app.community.bean;

/**
 * One vision test document picked for a question.
 */
public class VisionDocumentBean {

    private String optometry_id;
    private String nickname;
    private long optometry_date;
    /**
     * This field is public and has no getter or setter, so callers toggle it directly; it starts
     * false.
     */
    public boolean sIsChecked;

    public String getOptometry_id() {
        return optometry_id;
    }

    public void setOptometry_id(String optometry_id) {
        this.optometry_id = optometry_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getOptometry_date() {
        return optometry_date;
    }

    public void setOptometry_date(long optometry_date) {
        this.optometry_date = optometry_date;
    }
}
