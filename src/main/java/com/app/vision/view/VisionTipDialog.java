/*
 * Full-screen, slightly transparent dialog that tells the user which eye to cover before a vision
 * test, with a start button and a tappable tip line. onCreate inflates the layout and finds the
 * views, and the chainable setters write into those views. Because of that, the setters work only
 * once the dialog has been created, for example after show(). Clicks on the button and the tip are
 * passed to the OnClick listener when one is set.
 */
package com.app.vision.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.vision.R;

public class VisionTipDialog extends Dialog {
    View rootView;
    private TextView startButton;
    TextView tipText, detailText;
    ImageView eyeImage;
    /**
     * Kept so onCreate can inflate the layout with this context.
     */
    Context context;
    public VisionTipDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_vision_test_right, null);
        setContentView(rootView);
        // Makes the dialog window fill the screen, so that together with the transparent
        // background and the 0.9 alpha the layout overlays the page behind it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setAlpha(0.9f);
        setCancelable(true);
        bindViews();
        bindListeners();
    }

    private void bindListeners() {

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onStart();
            }
        });
        tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onTipClick();
            }
        });

    }

    private void bindViews() {
        startButton = rootView.findViewById(R.id.vision_test_kais);
        tipText = rootView.findViewById(R.id.tv_tishi);
        eyeImage = rootView.findViewById(R.id.vision_test_image);
        detailText =rootView.findViewById(R.id.vision_test_tis);
    }

    /**
     * Like the other setters, this uses a view that bindViews assigns in onCreate, so calling it
     * before the dialog is created throws a NullPointerException.
     */
    public VisionTipDialog setTip(String data) {
        tipText.setText(data);
        return this;
    }

    public VisionTipDialog setEyeSide(int type) {//0for right 1for left
        eyeImage.setBackgroundResource(type == 0 ? R.drawable.vision_test_right : R.drawable.vision_test_left);
        return this;
    }
    /**
     * Uses the same convention as setEyeSide: 0 means the right eye is tested with the left
     * covered, and any other value means the left eye.
     */
    public VisionTipDialog setInstruction(int type){
        detailText.setText( type == 0 ? "请遮盖左眼,现在开始测试右眼": "请遮盖右眼,现在开始测试左眼");
        return this;
    }


    /**
     * May stay null, since both click handlers check it before calling.
     */
    public OnClick listener;

    public void setListener(OnClick listener) {
        this.listener = listener;
    }

    public interface OnClick {
        void onStart();

        void onTipClick();
    }
}
