/*
 * Fills a shop's service tags, introduction, opening hours and a "more" section from a ShopModel.
 * initViews looks up the four views once, and bindData rebuilds the tag row and sets the texts on
 * each bind. Tags are plain TextViews made in code, each with an optional icon on the left.
 */
package com.app.business.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.bean.ShopModel;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.framework.view.ViewController;
import com.lib.utils.DensityUtils;

public class BusinessInfo2Controller extends ViewController<ShopModel> {

    private FlexboxLayout supportTagsLayout; //服务图标布局
    private TextView introduceText; //商家介绍
    private TextView shopTimeText; //营业时间
    /**
     * Hidden when the shop's type is "loaddata", and shown otherwise.
     */
    private LinearLayout moreLoveLayout;

    public BusinessInfo2Controller(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_business_info_2;
    }

    @Override
    protected void initViews(View view) {
        supportTagsLayout = (FlexboxLayout) view.findViewById(R.id.flexboxlayout);
        introduceText = (TextView) view.findViewById(R.id.shangjia_introduce);
        shopTimeText = (TextView) view.findViewById(R.id.shangjia_yiyetime);
        moreLoveLayout = (LinearLayout) view.findViewById(R.id.ll_moreLove);
    }

    @Override
    protected void bindData(ShopModel input) {
        // The old tags are removed first, so binding again does not duplicate them.
        supportTagsLayout.removeAllViews();
        if (input.getSupporting() != null && input.getSupporting().size() != 0) {
            // Only the two known service strings make a tag, and any other value is skipped.
            // Example: ["WIFI", "X"] gives one WIFI tag. A list holding only unknown values leaves
            // the row empty, with no placeholder.
            for (String support : input.getSupporting()) {
                if (TextUtils.equals("WIFI", support)) {
                    supportTagsLayout.addView(
                        createTagView("WIFI", ContextCompat.getDrawable(mContext, R.drawable.icon_wifi)));
                } else if (TextUtils.equals("停车场", support)) {
                    supportTagsLayout.addView(
                        createTagView("停车场", ContextCompat.getDrawable(mContext, R.drawable.icon_p)));
                }
            }
        } else {
            supportTagsLayout.addView(createTagView("暂无服务", null));
        }
        // Empty or null text falls back to a placeholder; opening hours use the same placeholder
        // string.
        introduceText.setText(TextUtils.isEmpty(input.getIntroduce()) ? "暂无介绍" : input.getIntroduce());
        shopTimeText.setText(TextUtils.isEmpty(input.getShop_time()) ? "暂无介绍" : input.getShop_time());
        // A null type does not equal "loaddata", so the section is shown.
        moreLoveLayout.setVisibility(TextUtils.equals(input.getType(), "loaddata") ? View.GONE : View.VISIBLE);
    }

    private TextView createTagView(String text, Drawable drawable) {
        TextView tagText = new TextView(mContext);
        tagText.setTextColor(ContextCompat.getColor(mContext, R.color._3E3A39));
        // 26 is converted with DensityUtils.toPx and applied in pixel units.
        tagText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.toPx(mContext, 26));
        tagText.setGravity(Gravity.CENTER_VERTICAL);
        if (drawable != null) {
            drawable
                .setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //必须设置图片大小，否则不显示
        }
        // A null drawable sets no icon, but the drawable padding and left padding are still
        // applied.
        tagText.setCompoundDrawables(drawable, null, null, null);
        tagText.setCompoundDrawablePadding(DensityUtils.toPx(mContext, 20));
        tagText.setPadding(DensityUtils.toPx(mContext, 30), 0, 0, 0);
        tagText.setText(text);
        return tagText;
    }
}
