/*
 * BaseModel subclass whose no-argument constructor fills all four string fields with fixed values.
 */
package com.app.vision.bean;

public class VisionHistoryModel extends BaseModel {

    public String date;
    public String time;
    public String leftData;
    public String right;

    public VisionHistoryModel() {
        this.date = "2016.8.1";
        this.time = "12:00";
        this.leftData = "0.1/0.1";
        this.right = "0.1/0.1";
    }
}
