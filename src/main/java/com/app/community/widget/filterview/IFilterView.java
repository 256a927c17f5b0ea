/*
 * Receives the type name or region name chosen in a FilterView.
 */
package com.app.community.widget.filterview;

public interface IFilterView {
    /**
     * 返回类型
     */
    void getTypeReturnData(String name);


    /**
     * 返回地理位置
     */
    void getRegionReturnData(String name);
}
