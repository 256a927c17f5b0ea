/*
 * A compound list row that inflates its own layout into itself and shows a left icon, a title, an
 * optional subtitle, a right icon and a divider line. The constructor reads the styleable
 * attributes into the sl_ fields, then inflates the layout and pushes those values through the
 * same public setters callers use later. Clicks on the inner container are forwarded to whatever
 * listener was given to setOnClickListener, with this row as the source view. A static binding
 * adapter lets data-binding layouts set the subtitle.
 */
package com.lib.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.utils.DensityUtils;
import com.lib.view.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SimpleListView extends AutoLinearLayout {

    private ImageView left_image;
    private ImageView right_image;
    private TextView text_context;
    private View view_line;
    private LinearLayout alllinear;
    private View.OnClickListener allLinearOnClickListener;
    private boolean sl_isShow_text_fu;
    private boolean sl_isShow_line;
    private boolean sl_isShow_right_image;
    private boolean sl_isShow_left_image;
    private String sl_text_content;
    private String sl_text_fu_content;
    private int sl_left_image_id;
    private int sl_isShow_line_left_interval;
    private int sl_isShow_line_right_interval;
    private TextView text_fu_context;

    public SimpleListView(Context context) {
        this(context, null);
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before init, because init copies the sl_ fields into the child views; reversed,
        // every child would get zero, false or null values.
        getAttr(context, attrs);
        init(context);
    }

    /**
     * 初始化view
     *
     * @param context
     */

    private void init(Context context) {
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_simple_list_view, this, true);
        left_image = (ImageView) findViewById(R.id.left_image);
        right_image = (ImageView) findViewById(R.id.right_image);
        text_context = (TextView) findViewById(R.id.text);
        view_line = findViewById(R.id.line);
        alllinear = (LinearLayout) findViewById(R.id.all_ll);
        text_fu_context = (TextView) findViewById(R.id.text_fu);
        setLeftImageResourceId(sl_left_image_id);
        setViewLineMarginSize(sl_isShow_line_left_interval, sl_isShow_line_right_interval);
        setTextContent(sl_text_content);
        setTextFuContent(sl_text_fu_content);
        isShowLeftImage(sl_isShow_left_image);
        isShowRightImage(sl_isShow_right_image);
        isShowLine(sl_isShow_line);
        isShowTextFu(sl_isShow_text_fu);
        setListener();
    }

    /**
     * 是否显示副标题
     *
     * @param is_show_text_fu
     */
    public void isShowTextFu(boolean is_show_text_fu) {
        // GONE, unlike INVISIBLE, also frees the space the view would take in the row.
        text_fu_context.setVisibility(is_show_text_fu ? VISIBLE : GONE);
    }

    /**
     * 设置副标题
     *
     * @param text_fu_content
     */
    public void setTextFuContent(String text_fu_content) {
        text_fu_context.setText(text_fu_content);
    }


    /***
     * 是否显示左边的图片
     *
     * @param is_show_left_image
     */

    public void isShowLeftImage(boolean is_show_left_image) {
        left_image.setVisibility(is_show_left_image ? VISIBLE : GONE);
    }

    /**
     * 创建监听事件
     */
    private void setListener() {
        // The listener field is read at click time, so a listener set after construction still
        // works; while it is null, clicks on the container are taken but do nothing.
        alllinear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allLinearOnClickListener != null) {
                    allLinearOnClickListener.onClick(SimpleListView.this);
                }
            }
        });
    }

    /**
     * Does not call super, so nothing is registered on this view itself; only clicks that land on
     * the inner container reach l, and passing null stops forwarding.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.allLinearOnClickListener = l;
    }

    /**
     * 获取自定义属性
     *
     * @param context
     * @param attrs
     */
    private void getAttr(Context context, AttributeSet attrs) {
        // Each value below falls back to its default when the attribute is not set: no subtitle,
        // line shown, both icons shown, the default icon, and zero line margins.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleListView);
        // A missing text attribute yields null, which the TextView later shows as empty text.
        sl_text_content = a.getString(R.styleable.SimpleListView_sl_text_content);
        sl_text_fu_content = a.getString(R.styleable.SimpleListView_sl_text_fu_content);
        sl_isShow_text_fu = a.getBoolean(R.styleable.SimpleListView_sl_isShow_text_fu, false);
        sl_isShow_line = a.getBoolean(R.styleable.SimpleListView_sl_isShow_line, true);
        sl_isShow_right_image = a.getBoolean(R.styleable.SimpleListView_sl_isShow_right_image, true);
        sl_isShow_left_image = a.getBoolean(R.styleable.SimpleListView_sl_isShow_left_image, true);
        sl_left_image_id = a.getResourceId(R.styleable.SimpleListView_sl_left_image, R.drawable.shape_default_icon);
        // Intervals are read as plain ints and converted with DensityUtils.toPx when applied.
        sl_isShow_line_left_interval = a.getInt(R.styleable.SimpleListView_sl_isShow_line_left_interval, 0);
        sl_isShow_line_right_interval = a.getInt(R.styleable.SimpleListView_sl_isShow_line_right_interval, 0);
        // Must come after every read, because a recycled TypedArray may not be used again.
        a.recycle();
    }


    /**
     * 设置右边的图片是否显示
     *
     * @param is_show_right_image 是否显示
     */
    public void isShowRightImage(boolean is_show_right_image) {
        right_image.setVisibility(is_show_right_image ? VISIBLE : GONE);
    }


    /**
     * 设置是否显示view_line
     *
     * @param is_show_line
     */
    public void isShowLine(boolean is_show_line) {
        view_line.setVisibility(is_show_line ? VISIBLE : GONE);
    }


    /**
     * 设置左边图片的resourceId
     *
     * @param left_image_id
     */
    public void setLeftImageResourceId(int left_image_id) {
        // Sets the background rather than the image source, so the drawable is stretched to the
        // view's bounds.
        left_image.setBackgroundResource(left_image_id);
    }


    /**
     * 设置文本
     *
     * @param text_context_content
     */
    public void setTextContent(String text_context_content) {
        text_context.setText(text_context_content);
    }


    /**
     * 设置view_line的左右边距
     *
     * @param view_line_left_interval
     * @param view_line_right_interval
     */
    public void setViewLineMarginSize(int view_line_left_interval, int view_line_right_interval) {
        // The cast needs the line's parent in the layout to be a LinearLayout. The top and bottom
        // margins are always reset to 0. For example, (16, 0) gives a left margin of
        // DensityUtils.toPx(context, 16) and a right margin of 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_line.getLayoutParams();
        layoutParams.setMargins(DensityUtils.toPx(getContext(),view_line_left_interval),0,DensityUtils.toPx(getContext(),view_line_right_interval),0);
        // Assigning the params again asks for a new layout pass; changing margins on the existing
        // object alone would not.
        view_line.setLayoutParams(layoutParams);
    }

    /**
     * Data binding calls this static method for the textfuContent attribute on a SimpleListView
     * and passes the bound value to the instance setter.
     */
    @BindingAdapter("textfuContent")
    public  static  void  setTextFuContent(SimpleListView simpleListView,String content){
        simpleListView.setTextFuContent(content);
    }
}
