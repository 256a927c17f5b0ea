/*
 * Both constructors lead into the two-argument ListView constructor, and the only behaviour
 * changed is height measurement. The parent's height spec is ignored in every case, so this list's
 * height follows its content, and any scrolling is left to the enclosing ScrollView.
 */
package com.app.community.widget.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随语音条数完全展开的ListView,放在回复详情的ScrollView里
 */
public class VoiceListView extends ListView {
    public VoiceListView(Context context) {
        this(context, null);
    }

    public VoiceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures with an AT_MOST height so every clip is laid out inside the scrolling parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size inside the bits MeasureSpec reserves for size,
        // because the top two bits hold the mode; an unshifted maximum would corrupt the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
