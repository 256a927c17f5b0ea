/*
 * Shows a text or string-resource message through the custom Toast helper, using the application
 * context from BaseApp. The first call lazily creates a shared T instance that records the last
 * message. Any exception while showing is printed and swallowed, so callers never see a failure.
 */
package com.lib.framework.utils;

import android.content.Context;

import com.lib.framework.BaseApp;

public class T {
    static T instance;


    public static void showToast(int resId){
       showToast(BaseApp.getInstance().getString(resId));
    }
    public static void showToast(String text) {
        try {
            if(instance == null){
                instance = new T(BaseApp.getInstance().getContext());
            }
            instance.setMessage(text);
            // Duration 0 equals LENGTH_SHORT, which Toast maps to a 1500 ms display.
            Toast.show(BaseApp.getInstance().getContext(), text, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 上下文
     */
    private Context context;

    /**
     * 显示的提示信息文字
     */
    private String message;

    /**
     * 构造方法
     * @param context   上下文
     */
    public T(Context context) {
        this.context = context;
    }

    public void setMessage(String message){
        this.message = message;
    }
}
