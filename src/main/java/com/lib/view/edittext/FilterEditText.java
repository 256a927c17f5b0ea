/*
 * EditText whose styled attributes set a maximum input weight, which a MaxInputFilter enforces,
 * and can limit typing to lowercase and/or uppercase letters through a key listener. A text
 * watcher strips spaces after every change. setMaxlen rebuilds the filter from the kept builder
 * and installs it again.
 */
package com.lib.view.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lib.view.R;

/**
 * @Description: 自定义输入扩展
 * 1.自定义是否小写输入，
 * 2.大写输入
 * 3.最大输入长度
 */
public class FilterEditText extends EditText {
    private boolean lowercase; //赋值小写输入
    private boolean capital;   //赋值大写输入
    private boolean given;        //是否限制输入字符
    private int maxlen;     //最大输入长度
    private String lowercaseChars = "qwertyuiopasdfghjklzxcvbnm";
    private String uppercaseChars = "QWERTYUIOPLKJHGFDSAZXCVBNM";
    private String dotChar = ".";
    private String digitChars = "0123456789";
    private MaxInputFilter.Builder builder;
    private android.text.InputFilter[] inputFilter;

    public FilterEditText(Context context) {
        this(context, null);
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FilterEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When an attribute is absent the defaults are a maximum of 16, both letter cases on, and
        // no character limit.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxEditText);
        maxlen = array.getInt(R.styleable.MaxEditText_ed_maxLength, 16);
        lowercase = array.getBoolean(R.styleable.MaxEditText_ed_lowercase, true);
        capital = array.getBoolean(R.styleable.MaxEditText_ed_capital, true);
        given = array.getBoolean(R.styleable.MaxEditText_ed_given, false);
        array.recycle();
        init(context);
    }

    private void init(final Context context) {
        if (given) {

            // NumberKeyListener drops any key that is not in getAcceptedChars; with both lowercase
            // and capital false the set is empty, so no character can be typed.
            setKeyListener(new NumberKeyListener(){
                @Override
                protected char[] getAcceptedChars() {
                    String chars = "";
                    if (lowercase) {
                        chars += lowercaseChars;
                    }
                    if (capital) {
                        // Uppercase letters go in front of any lowercase ones; with both flags on,
                        // all 52 letters are accepted.
                        chars = uppercaseChars + chars;
                    }
                    return chars.toCharArray();
                }
                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_TEXT;
                }
            });
        }

        builder = new MaxInputFilter.Builder().setMaxlen(maxlen);
        // Keeping the array lets setMaxlen replace slot 0 instead of building a new filter list.
        inputFilter = new InputFilter[]{
                builder.builder()
        };
        setFilters(inputFilter);

        //过滤输入中的空格
        MaxLengthWatcher watcher = new MaxLengthWatcher.Builder(this).builder();
        addTextChangedListener(watcher);
    }
    /**
     * The builder keeps its other settings, so only the limit changes, and the new filter applies
     * to later edits, not to text already present.
     */
    public void setMaxlen(int maxlen) {
        builder.setMaxlen(maxlen);
        inputFilter[0] = builder.builder();
        setFilters(inputFilter);
    }
}
