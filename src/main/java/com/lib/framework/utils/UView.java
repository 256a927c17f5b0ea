/*
 * View helpers for form screens: they tint views between two color resources, toggle password
 * masking, and keep a button or text view enabled only while every given EditText has text. The
 * bind methods subscribe to text changes of each field. Every emission re-runs allFilled over all
 * the fields and passes the result to setEnabledState, so editing any field updates the target.
 */
package com.lib.framework.utils;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.lib.framework.R;
import com.lib.utils.BaseUtils;

public class UView {
    public static void applyTintColors(@NonNull View view, @NonNull TextView textView, boolean enabled) {
        // Enabled picks _676565 for both text and background, and disabled picks _E9EAEA.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), enabled ? R.color._676565 : R.color._E9EAEA));
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), enabled ? R.color._676565 : R.color._E9EAEA));
    }


    public static void applyBackgroundColor(@NonNull View view, boolean enabled) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), enabled ? R.color._676565 : R.color._E9EAEA));
    }

    public static void setEnabledState(@NonNull View view, boolean enabled) {
        // Selected is set along with enabled, so state-list drawables can key on either state.
        view.setEnabled(enabled);
        view.setSelected(enabled);
    }


    public static void setPasswordVisible(@NonNull EditText editText, boolean visible) {
        if (visible) {
            // HideReturnsTransformationMethod shows the plain text, while
            // PasswordTransformationMethod masks it.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        BaseUtils.moveCursorToEnd(editText);
    }


    /**
     * Judge many EditText were all filled with text.
     */
    public static boolean allFilled(EditText... editTexts) {
        // Returns false for no arguments and stops at the first empty field. For example, ("abc",
        // "") gives false and ("a", "b") gives true. A whitespace-only field counts as filled.
        if (editTexts.length > 0) {
            for (int i = 0; i < editTexts.length; i++) {
                if (TextUtils.isEmpty(editTexts[i].getText().toString())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Judge many EditText were all filled with text,then set the view Button be enabled.
     *
     * @param button the button to enable
     */
    public static void bindButtonEnabled(Button button, EditText... editTexts) {
        // RxTextView.textChanges emits the current text on subscribe, so the button's state is set
        // right away, once per field. With no fields, nothing is subscribed and the button keeps
        // its state.
        if (editTexts.length > 0) {
            for (int i = 0; i < editTexts.length; i++) {
                RxTextView.textChanges(editTexts[i])
                        .map(charSequence -> allFilled(editTexts))
                        .subscribe(aBoolean -> setEnabledState(button, aBoolean));
            }
        }

    }

    /**
     * Judge many EditText were all filled with text,then set the view enabled.
     *
     * @param view the view to enable
     */
    public static void bindTextViewEnabled(TextView view, EditText... editTexts) {
        // Same wiring as bindButtonEnabled, with a TextView as the target.
        if (editTexts.length > 0) {
            for (int i = 0; i < editTexts.length; i++) {
                RxTextView.textChanges(editTexts[i])
                        .map(charSequence -> allFilled(editTexts))
                        .subscribe(aBoolean -> setEnabledState(view, aBoolean));
            }
        }
    }


}
