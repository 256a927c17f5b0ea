/*
 * Input filter that limits text by weight: characters below 128 count 1 and all others count 2,
 * and an edit is cut so the total stays within maxLen.
 */
package com.lib.view.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @Description: 自定义最大值的过滤器
 */
public class MaxInputFilter implements InputFilter {
    private  int maxLen ;
    public  boolean isSpace;
    public MaxInputFilter(Builder builder) {
        this.maxLen = builder.maxlen;
        this.isSpace = builder.isSpace;
    }

    //ASCII字符计1个长度，其他字符计2个长度
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int destIndex = 0;
        int count = 0;
        // 得到字节长度
        while (count <= maxLen && destIndex < dest.length()) {
            char c = dest.charAt(destIndex++);
            if (destIndex > dstart && destIndex <= dend) {
                continue;
            }
            count = (c < 128 ? count + 1 : count + 2);
        }
        // 如果字节长度大于最大字节长度，则不接受新输入
        if (count > maxLen) {
            // The whole insertion is rejected when the kept text already exceeds the limit.
            return "";
        }
        int sourceIndex = 0;
        // 新输入的字符大于还能输入的字符长度，则只需要取新输入字符中的部分
        while (count <= maxLen && sourceIndex < source.length()) {
            char c = source.charAt(sourceIndex++);
            count = (c < 128 ? count + 1 : count + 2);
        }
        // set新的长度
        if (count > maxLen) {
            // Example: maxLen 4, remaining "ab" weighs 2, source "中c": 中 brings the total to 4 and
            // c to 5, so sourceIndex is 2 and only "中" is kept.
            return source.subSequence(0, sourceIndex - 1);
        }else {
            return source.subSequence(0, sourceIndex);
        }
    }

    public static class Builder {
        public boolean isSpace =false;
        public int maxlen = 128;

        public Builder setMaxlen(int maxlen) {
            this.maxlen = maxlen;
            return this;
        }

        public void setSpace(boolean space) {
            isSpace = space;
        }
        public MaxInputFilter builder() {
          return new MaxInputFilter(this);
        }
    }


}
