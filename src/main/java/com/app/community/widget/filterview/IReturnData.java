/*
 * Callback that a filter fragment uses to hand its selection back.
 */
package com.app.community.widget.filterview;

public interface IReturnData {
    /**
     * 返回类型
     */
    void getTypeReturnData(String name);

    /**
     *   返回地理位置两个信息地市、行政区
     */
    void getRegionReturnData(String province, String city);
}
