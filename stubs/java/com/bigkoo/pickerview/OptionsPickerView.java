// Stand-in for Android-PickerView's OptionsPickerView (no registry serves the library). Does the
// work: a bottom dialog with one to three linked option wheels (NumberPickers: the second
// column lists the options of the first column's choice, the third those of the second's) and
// cancel / confirm buttons; confirm calls back with the chosen positions.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Offers only the outside-tap setting, unlike the library's Builder, which also sets the
     * title, button texts, colours and more before build().
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Whether a tap outside the picker closes it (default true). */
        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean outSideCancelable;
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;
    private Dialog dialog;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.outSideCancelable = builder.outSideCancelable;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        dialog = null;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog created = new Dialog(context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        created.setCanceledOnTouchOutside(outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
            }
        });
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheel1 = addWheel(wheels);
        wheel2 = addWheel(wheels);
        wheel3 = addWheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        fill(wheel1, options1);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
        fillSecond();

        created.setContentView(root);
        Window window = created.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return created;
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private void fillSecond() {
        List<?> second = options2 == null || wheel1.getValue() >= options2.size() ? null : options2.get(wheel1.getValue());
        fill(wheel2, second);
        fillThird();
    }

    private void fillThird() {
        List<?> third = null;
        if (options3 != null && wheel1.getValue() < options3.size()) {
            List<? extends List<?>> byFirst = options3.get(wheel1.getValue());
            if (byFirst != null && wheel2.getValue() < byFirst.size()) {
                third = byFirst.get(wheel2.getValue());
            }
        }
        fill(wheel3, third);
    }

    /** A column without options is hidden and reports position 0. */
    private static void fill(NumberPicker wheel, List<?> options) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (options == null || options.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            Object option = options.get(i);
            texts[i] = option instanceof IPickerViewData
                    ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option);
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }
}
