/*
 * Doctor model on BaseModel with display defaults.
 */
package com.app.community.bean;

import java.util.List;
import java.util.Random;

/**
 * 医生
 */

public class DoctorModel extends BaseModel {
    /**
     * Each instance appends a random index from 0 to 39, so different doctors may get different
     * placeholder images.
     */
    public String url= "https://unsplash.it/200/200?random&" + new Random().nextInt(40);
    public String name="李医生";
    public String job_description ="主任医生";
    public String adress ="江苏省人民医院";
    public String job ="斜视，落实，眼球震颤，小儿眼疾，上脸下锤，ok镜和RGP.视疲劳，高度近视";
    /**
     * price and service_num are kept as strings.
     */
    public String price ="5";
    public String service_num ="5";
    public int follow =5;
    public boolean ischeck;
    public String doctor_id;
    public List<ArticleModel> articleModels;
}
