/*
 * Builds a compound row of three text columns, each with a top and a bottom line, plus optional
 * left and right images, all configured from XML attributes. Construction runs four steps in
 * order: inflate and bind the child views, set a fallback colour and size, read the styled
 * attributes using those fallbacks, then push the values onto the children. Each text is shown
 * only when its string is non-empty, and each image only when its drawable is set. Bottom lines
 * take a pixel size from attributes, while top lines keep the size set by the layout.
 */
package hc.ttsl.app.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.view.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 带图片的autoview       查看attr 属性 可修改
 */

public class TextImageAutoView extends AutoLinearLayout {


    private TextView leftTextTo;
    private TextView leftTextBottom;
    private  TextView centerTextTo;
    private TextView centerTextBottom;
    private TextView rightTextTo;
    private TextView rightTextBottom;
    /**
     * Raw attribute strings. Each one is null when its attribute is absent, which hides the
     * matching text.
     */
    private String xcenterTextBottomString;
    private String xcenterTextToString;
    private String xrightTextToString;
    private String xrightTextBottomString;
    private String xleftTextToString;
    private String xleftTextBottomString;
    /**
     * Only the two left texts have colour attributes. The centre and right texts always use
     * defaultColor.
     */
    private int leftTextToColor;
    private int defaultColor;
    private int leftTextBottomColor;
    private boolean leftTextToVisibility;
    private boolean leftTextBottomVisibility;
    private boolean centerTextToVisibility;
    private boolean centerTextBottomVisibility;
    private boolean rightTextToVisibility;
    private boolean rightTextBottomVisibility;
    private Drawable leftImageBg;
    private ImageView leftImage;
    private ImageView rightImage;
    private Drawable rightImageBg;
    private boolean defaultVisibility;
    /**
     * Fallback text size in pixels, used when a bottom size attribute is absent.
     */
    private int defaultSize;
    private int leftTextBottomSize;
    private int centerTextBottomSize;
    private int rightTextBottomSize;

    public TextImageAutoView(Context context) {
        this(context, null);
    }

    public TextImageAutoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextImageAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    /**
     * Order matters here. initDefault must run before initattributes because its values are passed
     * as fallbacks to getColor and getDimensionPixelSize. Swapped, an unset colour would read as
     * 0, which is fully transparent, and an unset size as 0 px.
     */
    private void init(AttributeSet attrs, Context context) {
        initview(context);
        initDefault(context);
        initattributes(attrs, context);
        // initData comes last because it needs both the children bound in initview and the values
        // read from the attributes.
        initData();
    }

    private void initDefault(Context context) {
        // The colour used by the centre and right texts, and the fallback for the two left
        // colours.
        defaultColor=ContextCompat.getColor(context,R.color._3E3A39);
        // This is 30 pixels, not sp, because the size is later applied with COMPLEX_UNIT_PX.
        defaultSize=30;
    }

    private void initData() {
        initLeftTextTo();
        initLeftTextBottom();
        initCenterTextTo();
        initCenterTextBottom();
        initRightTextTo();
        initrightTextBottom();
        initleftImage();
        initrightImage();
    }

    private void initLeftTextTo() {
        leftTextTo.setText(xleftTextToString);
        leftTextTo.setTextColor(leftTextToColor);
        // isEmpty treats null and "" alike, so an unset attribute gives GONE and the text takes no
        // space.
        leftTextTo.setVisibility(!TextUtils.isEmpty(xleftTextToString)?VISIBLE:GONE);
    }

    private void initLeftTextBottom() {
        // COMPLEX_UNIT_PX matches getDimensionPixelSize, which has already converted a value such
        // as 14sp into pixels for the current density.
        leftTextBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextBottomSize);
        leftTextBottom.setText(xleftTextBottomString);
        leftTextBottom.setTextColor(leftTextBottomColor);
        leftTextBottom.setVisibility(TextUtils.isEmpty(xleftTextBottomString)?GONE:VISIBLE);
    }

    private void initCenterTextTo() {
        centerTextTo.setText(xcenterTextToString);
        centerTextTo.setTextColor(defaultColor);
        centerTextTo.setVisibility(!TextUtils.isEmpty(xcenterTextToString)?VISIBLE:GONE);
    }

    private void initCenterTextBottom() {
        centerTextBottom.setText(xcenterTextBottomString);
        centerTextBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX,centerTextBottomSize);
        centerTextBottom.setTextColor(defaultColor);
        centerTextBottom.setVisibility(TextUtils.isEmpty(xcenterTextBottomString)?GONE:VISIBLE);
    }
    private void initRightTextTo() {
        rightTextTo.setText(xrightTextToString);
        rightTextTo.setTextColor(defaultColor);
        rightTextTo.setVisibility(!TextUtils.isEmpty(xrightTextToString)?VISIBLE:GONE);
    }

    private void initrightTextBottom() {
        rightTextBottom.setText(xrightTextBottomString);
        rightTextBottom.setTextColor(defaultColor);
        rightTextBottom.setVisibility(!TextUtils.isEmpty(xrightTextBottomString)?VISIBLE:GONE);
        rightTextBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightTextBottomSize);

    }

    private void initleftImage() {
        // Without a drawable the image becomes GONE rather than INVISIBLE, so it takes no space in
        // the row.
        if(leftImageBg!=null) {
            leftImage.setBackground(leftImageBg);
            leftImage.setVisibility(VISIBLE);
        }else {
            leftImage.setVisibility(GONE);
        }

    }
    private void initrightImage() {
        if(rightImageBg!=null){
            rightImage.setBackground(rightImageBg);
            rightImage.setVisibility(VISIBLE);
        }else {
            rightImage.setVisibility(GONE);
        }

    }

    private void initattributes(AttributeSet attrs, Context context) {
        // The styleable, the colour and the layout used by this view all come from the imported
        // com.lib.view.R.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImageAutoView);

        xleftTextToString= typedArray.getString(R.styleable.TextImageAutoView_xleft_text_to);
        xleftTextBottomString= typedArray.getString(R.styleable.TextImageAutoView_xleft_text_bottom);

        xcenterTextToString= typedArray.getString(R.styleable.TextImageAutoView_xcenter_text_to);
        xcenterTextBottomString= typedArray.getString(R.styleable.TextImageAutoView_xcenter_text_bottom);

        xrightTextToString= typedArray.getString(R.styleable.TextImageAutoView_xright_text_to);
        xrightTextBottomString= typedArray.getString(R.styleable.TextImageAutoView_xright_text_bottom);

        leftTextToColor=typedArray.getColor(R.styleable.TextImageAutoView_xleft_text_to_color,defaultColor);
        leftTextBottomColor=typedArray.getColor(R.styleable.TextImageAutoView_xleft_text_bottom_color,defaultColor);

        leftTextToVisibility=typedArray.getBoolean(R.styleable.TextImageAutoView_xleft_text_to_visibility,defaultVisibility);
        leftTextBottomVisibility=typedArray.getBoolean(R.styleable.TextImageAutoView_xleft_text_bottom_visibility,defaultVisibility);

        centerTextBottomVisibility=typedArray.getBoolean(R.styleable.TextImageAutoView_xcenter_text_bottom_visibility,defaultVisibility);
        centerTextToVisibility=typedArray.getBoolean(R.styleable.TextImageAutoView_xcenter_text_to_visibility,defaultVisibility);

        rightTextBottomVisibility=typedArray.getBoolean(R.styleable.TextImageAutoView_xright_text_bottom_visibility,defaultVisibility);
        rightTextToVisibility=typedArray.getBoolean(R.styleable.TextImageAutoView_xright_text_to_visibility,defaultVisibility);

        leftImageBg=typedArray.getDrawable(R.styleable.TextImageAutoView_xleft_image_bg);
        rightImageBg=typedArray.getDrawable(R.styleable.TextImageAutoView_xright_image_bg);

        // Example: an unset xleft_text_bottom_size gives 30 px. A value of 12dp becomes 12 times
        // the screen density, rounded to whole pixels.
        leftTextBottomSize=typedArray.getDimensionPixelSize(R.styleable.TextImageAutoView_xleft_text_bottom_size,defaultSize);
        centerTextBottomSize=typedArray.getDimensionPixelSize(R.styleable.TextImageAutoView_xcenter_text_bottom_size,defaultSize);
        rightTextBottomSize=typedArray.getDimensionPixelSize(R.styleable.TextImageAutoView_xright_text_bottom_size,defaultSize);
        // Recycling must stay after the last read, because the TypedArray cannot be read once
        // recycled.
        typedArray.recycle();
    }

    private void initview(Context context) {
        // attachToRoot is true, so the layout's children are added directly under this
        // AutoLinearLayout, and the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_text_image_auto_view,this,true);
        // Hands this view to AutoUtils.auto so the AutoLayout library scales its own layout values
        // to the screen.
        AutoUtils.auto(this);
        leftTextTo = (TextView) findViewById(R.id.left_text_to);
        leftTextBottom = (TextView) findViewById(R.id.left_text_bottom);
        centerTextTo = (TextView) findViewById(R.id.center_text_to);
        centerTextBottom = (TextView) findViewById(R.id.center_text_bottom);
        // The ids use the righ_ spelling as declared in the layout.
        rightTextTo = (TextView) findViewById(R.id.righ_text_to);
        rightTextBottom = (TextView) findViewById(R.id.righ_text_bottom);
        leftImage = (ImageView) findViewById(R.id.left_image);
        rightImage= (ImageView) findViewById(R.id.right_image);

    }





}
