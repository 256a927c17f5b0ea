/*
 * Logged-in user record that greenDAO persists through UserInfoDao. Its eight persisted fields map
 * to USER_INFO columns in declaration order, and id is the nullable row key assigned on insert.
 * cellphone_flag is marked @Transient, so it lives only in memory, is never written to or read
 * from the table, and is 0 on every object built by the DAO.
 */
package com.lib.framework.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 登录用户信息
 */
@Entity
public class UserInfo {
    /**
     * Long rather than long, so an unsaved user has id null and SQLite assigns the row id on
     * insert.
     */
    @Id
    private Long id;
    private String user_id;
    private String cellphone;
    private String nickname;
    private String headurl;
    private String sex;
    private String groom_code; //推荐码
    private String no_token;
    //1:已绑定手机号
    @Transient
    public int cellphone_flag;

    /**
     * Full constructor called by UserInfoDao.readEntity with arguments in column order;
     * cellphone_flag is not among them.
     */
    public UserInfo(Long id, String user_id, String cellphone, String nickname,
            String headurl, String sex, String groom_code, String no_token) {
        this.id = id;
        this.user_id = user_id;
        this.cellphone = cellphone;
        this.nickname = nickname;
        this.headurl = headurl;
        this.sex = sex;
        this.groom_code = groom_code;
        this.no_token = no_token;
    }

    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCellphone() {
        return this.cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGroom_code() {
        return this.groom_code;
    }

    public void setGroom_code(String groom_code) {
        this.groom_code = groom_code;
    }

    public String getNo_token() {
        return this.no_token;
    }

    public void setNo_token(String no_token) {
        this.no_token = no_token;
    }
}
