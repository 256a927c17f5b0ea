/*
 * Builds a compound view from a fixed layout inflated into itself: two text views, two image views
 * and an inner linear layout. The constructor reads custom XML attributes into fields once. init
 * then pushes each value into the child views through the public setters. The same setters can
 * change the view later, and most return this so calls can be chained. Most setters write straight
 * to a child view, but the left image setter also needs the stored context, which init assigns
 * before any setter runs.
 */
package com.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 文本图片View
 */
public class TextImageLinearLayout extends AutoLinearLayout {

    /**
     * Child views looked up once in the constructor after inflation; the setters write to them and
     * the getters hand them out.
     */
    private TextView leftText;
    private TextView rightText;
    private LinearLayout linearLayout;
    private ImageView imageView;
    private ImageView rightImage;

    /**
     * Attribute values read in the constructor and applied by init; no setter writes back to them
     * except setLeft_image_size, which stores the height.
     */
    private String left_text;
    private int left_color;
    /**
     * Text sizes are read as plain integers and later applied as pixels; the default is 30.
     */
    private int left_size;

    private String right_text;
    private int right_color;
    private int right_size;
    private int right_gravity;
    private int right_bg;
    private int right_text_padding_left;

    private boolean show_right_image;

    /**
     * Padding for the inner layout; left and right default to 30 px, top and bottom to 0.
     */
    private int parent_padding_right;
    private int parent_padding_left;
    private int parent_padding_bottom;
    private int parent_padding_top;
    private int parent_color;

    private int left_image_id;

    private boolean show_left_image;

    private int left_image_height;

    private int left_image_width;




    /**
     * Assigned by init and used by setLeft_image_id to load the drawable.
     */
    private Context context;

    public TextImageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated children become children of this layout, which is
        // why findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_text_image_view, this, true);
        leftText = (TextView) findViewById(R.id.left_text);
        rightText = (TextView) findViewById(R.id.right_text);
        linearLayout = (LinearLayout) findViewById(R.id.ll);
        imageView = (ImageView) findViewById(R.id.image);
        rightImage = (ImageView) findViewById(R.id.right_image);

        // Each read below passes a default that is used when the XML does not set that attribute.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextImageLinearLayout);
        left_text = ta.getString(R.styleable.TextImageLinearLayout_xleft_text);
        left_color = ta.getColor(R.styleable.TextImageLinearLayout_xleft_color, ContextCompat.getColor(context, R.color._3E3A39));
        left_size = ta.getInt(R.styleable.TextImageLinearLayout_xleft_size, 30);
        right_text = ta.getString(R.styleable.TextImageLinearLayout_xright_text);
        right_color = ta.getColor(R.styleable.TextImageLinearLayout_xright_color, ContextCompat.getColor(context, R.color._3E3A39));
        right_size = ta.getInt(R.styleable.TextImageLinearLayout_xright_size, 30);
        right_gravity = ta.getInt(R.styleable.TextImageLinearLayout_xright_gravity, Gravity.RIGHT);
        right_bg = ta.getResourceId(R.styleable.TextImageLinearLayout_xright_bg, R.drawable.icon_right);
        // getDimensionPixelSize turns dp or sp values into whole pixels; the default here is
        // already in pixels.
        right_text_padding_left = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_xright_text_padding_left, 0);
        show_right_image = ta.getBoolean(R.styleable.TextImageLinearLayout_xshow_right_image, true);
        parent_padding_right = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_xparent_padding_right, 30);
        parent_padding_left = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_xparent_padding_left, 30);
        parent_padding_bottom = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_xparent_padding_bottom, 0);
        parent_padding_top = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_xparent_padding_top, 0);
        parent_color = ta.getColor(R.styleable.TextImageLinearLayout_xparent_color, ContextCompat.getColor(context, R.color.white));
        left_image_id = ta.getResourceId(R.styleable.TextImageLinearLayout_ximage_bg, R.drawable.icon_left);
        // The left image is hidden unless the attribute is true, while the right image is shown
        // unless it is false.
        show_left_image = ta.getBoolean(R.styleable.TextImageLinearLayout_xshow_left_image, false);
        left_image_height = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_ximage_height,0);
        left_image_width = ta.getDimensionPixelSize(R.styleable.TextImageLinearLayout_ximage_width, 0);

        // recycle hands the array back for reuse, so it must come after the last read.
        ta.recycle();

        // Runs only after every field holds either an XML value or its default, so each setter
        // gets a resolved value.
        init(context);

    }

    private void init(Context context) {
        // Must come first: setLeft_image_id loads its drawable through this field and would get a
        // null context otherwise.
        this.context = context;

        setLeft_color(left_color);
        setLeft_size(left_size);
        setLeft_text(left_text);
        setLeft_image_id(left_image_id);
        // A width or height of 0 means wrap content here, since no size attribute defaults to 0.
        setLeft_image_size(left_image_width, left_image_height);
        setRight_color(right_color);
        setRight_size(right_size);
        setRight_text(right_text);
        setRight_gravity(right_gravity);
        setShow_right_image(show_right_image);
        setRight_bg(right_bg);
        // Four values in left, top, right, bottom order, matching the indexes setParent_padding
        // reads.
        setParent_padding(parent_padding_left, parent_padding_top, parent_padding_right, parent_padding_bottom);
        // Visibility is applied after the drawable and size, so a hidden image still keeps both if
        // it is shown later.
        setShow_left_image(show_left_image);
        setRight_text_padding_left(right_text_padding_left);
    }

    /**
     * 右侧文字离左侧的距离
     * @param right_text_padding_left
     */
    public void setRight_text_padding_left(int right_text_padding_left) {
        // Replaces all four padding values, so the right text's top, right and bottom padding
        // become 0.
        rightText.setPadding(right_text_padding_left, 0, 0, 0);
    }

    public TextImageLinearLayout setLeft_text(String left_text) {
        leftText.setText(left_text);
        return this;
    }

    public TextImageLinearLayout setLeft_color(int left_color) {
        leftText.setTextColor(left_color);
        return this;
    }

    public TextImageLinearLayout setLeft_size(int left_size) {
        // COMPLEX_UNIT_PX uses the value as raw pixels, so 30 means 30 px whatever the screen
        // density.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_size);
        return this;
    }

    public TextImageLinearLayout setRight_text(String right_text) {
        rightText.setText(right_text);
        return this;
    }

    public void setRight_bg(int resId) {
        // Sets the image's background rather than its content; resId must be a drawable resource.
        rightImage.setBackgroundResource(resId);
    }

    public TextImageLinearLayout setRight_color(int right_color) {
        rightText.setTextColor(right_color);
        return this;
    }

    public TextImageLinearLayout setRight_size(int right_size) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_size);
        return this;
    }

    /**
     * 设置底部View的内边距
     *
     * @param td
     */
    public void setParent_padding(int... td) {
        // Reads indexes 0 to 3 as left, top, right, bottom; the call in init passes exactly four
        // values.
        if (td.length >= 1 && td.length <= 4) {

            linearLayout.setPadding(td[0], td[1], td[2], td[3]);

        }
    }

    public TextImageLinearLayout setLeft_image_id(int left_image_id) {
        // Loads the drawable through the stored context and sets it as the background, not the
        // image content.
        imageView.setBackground(ContextCompat.getDrawable(context, left_image_id));
        return this;
    }

    public TextImageLinearLayout setShow_left_image(boolean show_left_image) {
        // GONE rather than INVISIBLE, so a hidden image takes no space in the row.
        imageView.setVisibility(show_left_image ? View.VISIBLE : View.GONE);
        return this;
    }

    public TextImageLinearLayout setRight_gravity(int right_gravity) {
        rightText.setGravity(right_gravity);
        return this;
    }

    public TextImageLinearLayout setShow_right_image(boolean show_right_image) {
        rightImage.setVisibility(show_right_image ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置左侧图片大小
     *
     * @param left_image_width  左侧宽度
     * @param left_image_height 左侧高度
     */
    public void setLeft_image_size(int left_image_width, int left_image_height) {
        // Only the height is kept in its field; the width is applied but not stored.
        this.left_image_height = left_image_height;
        // Example: width 0 and height 48 give a WRAP_CONTENT width and a 48 px height. The new
        // params carry no margins or weight, so any set in the layout file are replaced.
        this.imageView.setLayoutParams(new LinearLayout.LayoutParams(left_image_width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : left_image_width, left_image_height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : left_image_height));
    }


    /**
     * The getters return the live child views, so changes made through them bypass the stored
     * fields.
     */
    public TextView getLeftText() {
        return leftText;
    }

    public TextView getRightText() {
        return rightText;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
