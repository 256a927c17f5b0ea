/*
 * Restricts typed text to a non-negative amount with at most two decimal places and a value no
 * greater than 2147483647.
 */
package com.lib.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//金额输入过滤：限制小数位数和最大值
public class CashierInputFilter implements InputFilter { //编写一个输入框的过滤器
    /**
     * Matches any run of digits and dots, including several dots; those are rejected later by
     * parseDouble.
     */
    Pattern p = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // source 是新输入的内容， start是新的输入的开始位置，
        // end是新的输入的结束位置，  dest是已经存在的内容，
        // dstart和dend是dest中被替换部分的起止位置

        String edtStr = source.toString();
        String destStr = dest.toString();

        // A deletion arrives as empty source, and returning "" lets it through.
        if (TextUtils.isEmpty(edtStr)) {
            return "";
        } else {
            Matcher m = p.matcher(source);
            if (destStr.contains(".")) {    //已有的字符串包含小数点
                if (!m.matches()) return "";
                else {
                    if (".".equals(source.toString()))
                        return "";
                    int index = destStr.indexOf(".");
                    // Example: dest "12.34" has its dot at 2, and typing at the end gives dend 5,
                    // so 3 > 2 and the returned empty span drops the input; edits before the dot
                    // pass.
                    int substrLength = dend - index;
                    //小数点后两位
                    if (substrLength > 2) {
                        return dest.subSequence(dstart, dend);
                    }
                }
            } else {  //已有的字符串  不存在  .
                if (!m.matches()) return "";
                else {
                    // A lone "." into an empty field is refused, and after a sole "0" only "." may
                    // follow, which blocks "05".
                    if (".".equals(source.toString()) && TextUtils.isEmpty(destStr))
                        return "";
                    else if (!".".equals(source.toString()) && "0".equals(destStr)) return "";

                }
            }
            double num;
            try {
                // Parses dest plus source as if appended, whatever the insert position; "1.5" plus
                // "." fails and is refused.
                num = Double.parseDouble(destStr + edtStr);
            } catch (NumberFormatException e) {
                // 粘贴的内容含多个小数点等,不是数字
                return "";
            }
            //  最多  2147483647
            if (num > 2147483647) {
                return dest.subSequence(dstart, dend);
            }
            // For a plain insertion dstart equals dend, so this is just the new text.
            return dest.subSequence(dstart, dend) + edtStr;
        }
    }
}
