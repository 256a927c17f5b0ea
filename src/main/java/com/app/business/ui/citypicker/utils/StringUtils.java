/*
 * Drops the last character from districtName when it contains "县", otherwise from str, so ("杭州市",
 * "西湖区") returns "杭州".
 */
package com.app.business.ui.citypicker.utils;

/**
 * 字符串工具
 */
public class StringUtils {
    public static String trimCitySuffix(String str, String districtName) {
        if (districtName.contains("县")) {
            return districtName.substring(0, districtName.length() - 1);
        } else {
            return str.substring(0, str.length() - 1);
        }
    }
}
