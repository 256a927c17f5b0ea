/*
 * Holds an image resource id and a tip fixed at construction, read by StateLayout.setEmptyItem;
 * there are no setters.
 */
package com.pribevia.statelayout.bean;

/**
 * Image and tip the empty view of a StateLayout shows in place of its defaults.
 */
public class EmptyItem {

    private int resId;
    private String tip;

    public EmptyItem(int resId, String tip) {
        this.resId = resId;
        this.tip = tip;
    }

    public int getResId() {
        return resId;
    }

    public String getTip() {
        return tip;
    }
}
