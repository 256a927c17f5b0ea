/*
 * Data binding adapters: two identical ones fill a FlexboxLayout with framed tag labels from a
 * string list, one formats a timestamp through DateUtils, one sets a rating, and one joins a
 * service list into a single TextView line.
 */
package com.lib.view.help;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.lib.utils.DateUtils;
import com.lib.utils.DensityUtils;
import com.lib.view.R;
import com.lib.view.RatingBarByNet;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class BindingUtils {

    @BindingAdapter({"setLayoutFlexboxFrame"})
    public static void setLayoutFlexboxFrame(FlexboxLayout layout, List<String> data) {
        // A null or empty list returns before removeAllViews, so labels from an earlier binding
        // stay visible.
        if (data == null || data.size() == 0) return;
        layout.removeAllViews();
        // AutoUtils.auto is applied to the layout before the children are added.
        AutoUtils.auto(layout);
        for (String s : data) {
            layout.addView(getText(layout.getContext(), s, 1));
            // A blank view 20 pixels wide placed after each label keeps neighbouring labels apart
            // in the flex row.
            layout.addView(getEmtpy(layout.getContext()));


        }

    }

    private static View getEmtpy(Context context) {
        View view = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(20, 1);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @BindingAdapter({"setLayoutFlexbox"})
    public static void setLayoutFlexbox(FlexboxLayout layout, List<String> data) {
        if (data == null || data.size() == 0) return;
        layout.removeAllViews();
        AutoUtils.auto(layout);
        for (String s : data) {
            layout.addView(getText(layout.getContext(), s, 1));
            layout.addView(getEmtpy(layout.getContext()));
        }
    }

    /**
     * Type 0 gives only the dark text colour; type 1, used by both adapters, adds the highlight
     * colour and the frame drawable; any other value keeps the TextView defaults.
     */
    private static TextView getText(Context context, String s, int type) {
        TextView textView = new TextView(context);
        textView.setText(s);
        // 25 dp is converted to pixels and passed with COMPLEX_UNIT_PX, so the text size follows
        // screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(context, 25));
        if (type == 0) {
            textView.setTextColor(ContextCompat.getColor(context, R.color._3E3A39));
        }
        if (type == 1) {
            textView.setTextColor(ContextCompat.getColor(context, R.color._00B2CA));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_frame_lan_se));
        }
        int horizontalPadding = DensityUtils.dp2px(context, 8);
        int verticalPadding = DensityUtils.dp2px(context, 8);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        return textView;
    }

    /**
     * Both attributes must be bound together, and type is passed straight to DateUtils.format2 to
     * choose the output format.
     */
    @BindingAdapter({"setTime", "timetype"})
    public static void setTime(TextView view, long time, int type) {
        String timeStr = DateUtils.format2(time, type);
        view.setText(timeStr);
    }

    /**
     * 设置星级评分
     */
    @BindingAdapter("setRatingBar")
    public static void setRatingBar(RatingBarByNet ratingBar, float num) {
        ratingBar.setRating(num);
    }


    @BindingAdapter({"setBusinessIndexService"})
    public static void setBusinessIndexService(TextView textView, List<String> data) {
        if (data != null && data.size() != 0) {
            StringBuilder service = new StringBuilder();
            for (String s : data) {
                // Each entry is followed by two spaces, so ["A","B"] gives "A  B  ", with a
                // trailing gap.
                service.append(s).append("  ");
            }
            textView.setText(service.toString());
        } else {
            // A null or empty list shows this placeholder instead.
            textView.setText("暂无服务");
        }

    }


}
