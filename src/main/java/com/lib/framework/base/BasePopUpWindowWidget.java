/*
 * Popup base class that inflates a layout, sizes the window to its content, makes it close on
 * outside touches, and hands the view to the subclass's loadData.
 */
package com.lib.framework.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 类说明:弹窗基类,加载布局后由子类在loadData中设置内容
 */
public abstract class BasePopUpWindowWidget extends PopupWindow {

    public BasePopUpWindowWidget(Context context, int layoutId) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部关闭
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // loadData runs inside this constructor, before the subclass's field initializers and
        // constructor body. It can therefore use only the view and what this class has already set
        // up.
        loadData(view);
    }

    protected abstract void loadData(View view);
}
