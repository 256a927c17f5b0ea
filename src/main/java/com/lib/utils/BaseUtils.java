/*
 * Static helpers for text-input screens: one hides the soft keyboard for a view's window, the
 * other moves an EditText's cursor to the end.
 */
package com.lib.utils;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BaseUtils {

    //隐藏软键盘
    public static void hideKeyboard(Context context, View mview) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 requests no special hiding behavior.
            imm.hideSoftInputFromWindow(mview.getWindowToken(), 0);
        }
    }

    //将光标移到文本末尾
    public static void moveCursorToEnd(EditText editText) {
        CharSequence etable = editText.getText();
        // Only Spannable text can carry a selection; other CharSequence types are left unchanged.
        if (etable instanceof Spannable) {
            Selection.setSelection((Spannable) etable, etable.length());
        }
    }
}
