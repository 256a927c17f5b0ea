/*
 * Builds a horizontal counter in code from three text views: minus, the current count, and plus.
 * num starts at 0 and is shown in the middle view. A minus click lowers it while it is above zero,
 * and a plus click raises it unless the maxnum cap is reached. getNum reads the count, and
 * setMaxnum sets the cap and returns this for chaining.
 */
package com.lib.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

public class QuantityControllerView extends AutoLinearLayout{
    private int num = 0;
    /**
     * -1 disables the cap; any other value is an inclusive upper bound checked only on increment,
     * so setting it below the current num does not lower num.
     */
    private int maxnum = -1;
    private TextView textjian;
    private TextView textjia;
    private TextView textcontext;


    public QuantityControllerView(Context context) {
        this(context, null);
    }

    public QuantityControllerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QuantityControllerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        setLinearLayout(context);
        textjian = setTextView(context);
        textcontext = setTextView(context);
        textjia = setTextView(context);
        textjia.setText("+");
        textjian.setText("-");
        textcontext.setText(""+num);
        // The count never goes below zero; at 0 a minus click does nothing.
        textjian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(num >0){
                    num -= 1;
                    textcontext.setText(""+num);
                }
            }
        });
        textjia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (maxnum == -1 || num < maxnum)
                    {
                        // Pre-increment updates num before it is displayed. Example: with maxnum 3
                        // and num 2, a click shows 3 and further clicks do nothing.
                        textcontext.setText(String.valueOf(++num));
                    }
            }
        });

        // The add order sets the visual order: minus, then the count, then plus.
        addView(textjian);
        addView(textcontext);
        addView(textjia);
    }

    private void setLinearLayout(Context context) {
        LinearLayout.LayoutParams autoLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CLIP_VERTICAL);
        setLayoutParams(autoLayoutParams);
    }

    private TextView setTextView(Context context){
        // Each cell uses a fixed height of 40 and horizontal padding of 30, and its text size is
        // set in raw pixels.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,40);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(context, R.color._3E3A39));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,30);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(30,0,30,0);
        return textView;
    }

    public int getNum() {
        return num;
    }

    public QuantityControllerView setMaxnum(int maxnum) {
        this.maxnum = maxnum;
        return this;
    }

}
