/*
 * Text watcher that removes every space from its EditText as soon as one appears, by splitting on
 * spaces, joining the pieces and setting the result back. Its Builder supplies the target
 * EditText.
 */
package com.lib.view.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * @Description: 去除输入中的空格
 */
public class MaxLengthWatcher implements TextWatcher {
    private int maxLen = 0;
    private EditText editText = null ;
    private Builder builder;
    private boolean isChinese;
    public MaxLengthWatcher(Builder builder) {
        this.maxLen = builder.maxlen;
        this.editText = builder.editText;
        this.isChinese = builder.isChinese;
    }

    public void afterTextChanged(Editable s) { }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(" ")){
            String[] str=s.toString().split(" ");
            String str2="";
            for(int i=0; i<str.length; i++){
                str2+=str[i];
            }
            // setText fires this listener again; the new text has no space, so the nested call
            // does nothing and the recursion ends.
            editText.setText(str2);
            // The cursor goes back to the offset where the change began, which is where the
            // removed input had been.
            editText.setSelection(start);
       }
    }


    public static class Builder{
        public EditText editText;
        /**
         * The limit stays 0 unless setMaxlen is called.
         */
        public int maxlen = 0;
        public boolean isChinese;

        public Builder(EditText editText){
            this.editText=editText;
        }
        public Builder setMaxlen(int maxlen) {
            this.maxlen = maxlen;
            return this;
        }

        public Builder setChinese(boolean chinese) {
            isChinese = chinese;
            return this;
        }
        public MaxLengthWatcher builder(){
           return new MaxLengthWatcher(this);
        }
    }
}
