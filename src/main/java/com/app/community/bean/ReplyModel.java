/*
 * Holds one answer together with the answering doctor's display fields, so that one object carries
 * everything a reply row shows. There is no logic beyond field access: each getter returns exactly
 * what its setter stored, and no field is checked or converted.
 */
package com.app.community.bean;

/**
 * One doctor's answer to a question, with the answering doctor's own fields.
 */
public class ReplyModel {

    private String answer_id;
    private String answer_time;
    private String doctor_id;
    private String nickname;
    private String headurl;
    private String grade;
    private String hospital;
    private String department;
    private String type;
    /**
     * Price stays a String, so any arithmetic or currency formatting has to happen in the caller.
     */
    private String price;
    /**
     * This is the only primitive field, so it reads 0 until setPay_status runs, while every String
     * field reads null when unset; callers cannot tell "never set" from an explicit 0.
     */
    private int pay_status;

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
