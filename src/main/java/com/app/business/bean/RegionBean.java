/*
 * Holds one city district with its business circles, and offers the district name as its display
 * info.
 */
package com.app.business.bean;

import com.lib.framework.Interceptor.IgetDataTypeInfo;
import com.lib.framework.bean.Citys;

import java.util.List;

/**
 * 城区及其商圈
 */
public class RegionBean implements IgetDataTypeInfo {
    private String area_name;
    private List<Citys> circles;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<Citys> getCircles() {
        return circles;
    }

    public void setCircles(List<Citys> circles) {
        this.circles = circles;
    }

    /**
     * IgetDataTypeInfo callers receive only the district name, so the circles never appear in the
     * info text, and a null name is returned as null.
     */
    @Override
    public String getInfo() {
        return area_name;
    }
}
