/*
 * Maps a city name to its list section header: an uppercased leading ASCII letter, "热门" for a
 * leading "1", and otherwise "定位", including for null or empty input.
 */
package com.app.business.ui.citypicker.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 获取字符串拼音的帮助类
 */
public class PinyinUtils {

    public static String getInitialLetter(String city) {
        String letter = "定位";
        if (TextUtils.isEmpty(city)) {
            return letter;
        }
        //获取首字母
        String c = city.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            // Any other first character, such as a Chinese character or "2", also falls through to
            // "定位".
            if ("0".equals(c))
                return "定位";
            else if ("1".equals(c))
                return "热门";
        }

        return letter;
    }
}
