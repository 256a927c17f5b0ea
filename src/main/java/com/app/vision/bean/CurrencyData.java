/*
 * Plain holder of ids, timing, status and a list of case models, with a chaining id setter.
 */
package com.app.vision.bean;

import java.util.List;

public class CurrencyData {

    public String id;
    public long make_time;
    public int make_status;
    public List<CaseUaseModel> list;
    public String electronic_id;

    public CurrencyData setId(String id) {
        this.id = id;
        return this;
    }
}
