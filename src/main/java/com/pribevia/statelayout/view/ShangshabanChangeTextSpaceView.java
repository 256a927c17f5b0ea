/*
 * Every setText stores the raw text in originalText and hands a spaced version to the real
 * TextView. With spacing above 0 and at least two characters, a non-breaking space goes after
 * every character but the last, and a ScaleXSpan sets its width. The constructor reads spacing
 * only after TextView has set the initial text, so it calls applySpacing again to respace it.
 */
package com.pribevia.statelayout.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import com.pribevia.statelayout.R;

/**
 * TextView that spreads its letters: a narrow space goes between every two characters, its
 * width set by the spacing attribute.
 */
public class ShangshabanChangeTextSpaceView extends AppCompatTextView {

    // no initialisers: TextView's constructor already calls setText before they would run
    private float spacing;
    private CharSequence originalText;

    public ShangshabanChangeTextSpaceView(Context context) {
        this(context, null);
    }

    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShangshabanChangeTextSpaceView);
        spacing = a.getFloat(R.styleable.ShangshabanChangeTextSpaceView_spacing, 0);
        a.recycle();
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text == null ? "" : text;
        // From here getText returns the spaced text, not originalText.
        applySpacing(type);
    }

    private void applySpacing() {
        // The constructor's re-apply uses NORMAL, whatever buffer type the first setText had.
        applySpacing(BufferType.NORMAL);
    }

    private void applySpacing(BufferType type) {
        // before the constructor has read the attribute, or with no spacing, the text stays as it is
        if (originalText == null || spacing <= 0 || originalText.length() < 2) {
            super.setText(originalText, type);
            return;
        }
        // Characters are copied one by one into a plain String, so spans in a styled input are not
        // kept.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        // The spaces sit at odd indices: "abc" becomes a, space, b, space, c, with spans at 1 and
        // 3. Spacing 10 keeps a full space width and 5 halves it.
        for (int i = 1; i < builder.length(); i += 2) {
            finalText.setSpan(new ScaleXSpan(spacing / 10), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(finalText, BufferType.SPANNABLE);
    }
}
