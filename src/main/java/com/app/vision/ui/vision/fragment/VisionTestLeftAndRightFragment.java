/*
 * Runs a one-eye acuity staircase. An optotype drawable with one of four gap directions is shown
 * at the size for the current level, and the yes/no buttons move the level up or down until a
 * stopping rule fires. The level index selects matching entries in sizes, drawableSets and
 * visionLevels, so all three must keep nine entries in the same order. A finished result is posted
 * through mRxManager, either at once or after a dialog depending on the lefttest argument, and
 * then the counters and level are reset. While the fragment is visible the window is forced to
 * full brightness, and the earlier value is restored on pause.
 */
package com.app.vision.ui.vision.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.app.vision.R;
import com.app.vision.databinding.FragmentVisionTestLeftAndRightBinding;
import com.lib.framework.base.SimpleBaseDataBindingFragment;
import com.lib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class VisionTestLeftAndRightFragment extends SimpleBaseDataBindingFragment<FragmentVisionTestLeftAndRightBinding> {
    /**
     * Read from the "lefttest" argument. When true, a finished result waits for dialog
     * confirmation and goes out as "VisionTestResult"; otherwise it is posted at once as
     * "VisionTestLeft". resetState clears it.
     */
    private boolean leftTest;
    /**
     * From the "rightdata" argument and read only by showRightEyeLabel, which does nothing when it
     * is null or empty.
     */
    private String rightData;
    /**
     * 当前的等级
     */
    private int currentLevel = 5;
    /**
     * 每个等级维度对应的图
     */
    private List<int[]> drawableSets = new ArrayList<>();
    /**
     * 每个等级尺寸
     */
    private int[] sizes = {207, 105, 66, 53, 42, 34, 27, 22, 18};
    /**
     * 缺口朝向的参考图
     */
    private int[] acuity40Drawables = {R.drawable.top_4_0, R.drawable.bottom_4_0, R.drawable.left_4_0, R.drawable.right_4_0};
    /**
     * Every set lists its drawables as top, bottom, left, right, so the side index 0-3 from
     * pickRandomSide picks the gap direction at any level.
     */
    private int[] acuity43Drawables = {R.drawable.top_4_3, R.drawable.bottom_4_3, R.drawable.left_4_3, R.drawable.right_4_3};
    private int[] acuity45Drawables = {R.drawable.top_4_5, R.drawable.bottom_4_5, R.drawable.left_4_5, R.drawable.right_4_5};
    private int[] acuity46Drawables = {R.drawable.top_4_6, R.drawable.bottom_4_6, R.drawable.left_4_6, R.drawable.right_4_6};
    private int[] acuity47Drawables = {R.drawable.top_4_7, R.drawable.bottom_4_7, R.drawable.left_4_7, R.drawable.right_4_7};
    private int[] acuity48Drawables = {R.drawable.top_4_8, R.drawable.bottom_4_8, R.drawable.left_4_8, R.drawable.right_4_8};
    private int[] acuity49Drawables = {R.drawable.top_4_9, R.drawable.bottom_4_9, R.drawable.left_4_9, R.drawable.right_4_9};
    private int[] acuity50Drawables = {R.drawable.top_5_0, R.drawable.bottom_5_0, R.drawable.left_5_0, R.drawable.right_5_0};
    private int[] acuity51Drawables = {R.drawable.top_5_1, R.drawable.bottom_5_1, R.drawable.left_5_1, R.drawable.right_5_1};
    /**
     * 当前缺口选中的维度
     */
    private int lastSide;
    /**
     * Created lazily in nextDrawableId; pickRandomSide assumes it is already non-null.
     */
    private Random random;
    /**
     * 选中次数
     */
    private int okClickCount;
    /**
     * 未选中次数
     */
    private int noClickCount;
    /**
     * Kept on the system's 0-255 scale, or 255 when the setting cannot be read;
     * setWindowBrightness rescales it.
     */
    private int initialBrightness = 0; // 记录最初的系统亮度，暂停时恢复为此亮度
    public static final List<String> visionLevels;

    static {
        // Indexed by currentLevel, each entry giving the decimal value and then the five-point
        // value; index 5, "0.6/4.8", is where every test starts.
        visionLevels = Arrays.asList("0.1/4.0", "0.2/4.3", "0.3/4.5",
                "0.4/4.6", "0.5/4.7", "0.6/4.8",
                "0.8/4.9", "1.0/5.0", "1.2/5.1");
    }

    public static VisionTestLeftAndRightFragment newInstance(Bundle bundle) {
        VisionTestLeftAndRightFragment fragment = new VisionTestLeftAndRightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Missing keys leave leftTest false and rightData null.
            leftTest = bundle.getBoolean("lefttest");
            rightData = bundle.getString("rightdata");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_test_left_and_right;
    }

    @Override
    protected void initEventAndData() {
        initialBrightness = readSystemBrightness(); // 记录最初的系统亮度
        // Must run before initViews, because updateOptotype indexes drawableSets by currentLevel
        // and an empty list would throw.
        initDrawableSets();
        bindListeners();
        initViews();
    }

    private void bindListeners() {
        // Tapping the optotype only redraws it with a new gap direction at the same level; it is
        // not counted as an answer.
        mViewBinding.ivOptotype.setOnClickListener(this::onRefreshClick);
        mViewBinding.errorButton.setOnClickListener(this::onNoClick);
        mViewBinding.okButton.setOnClickListener(this::onOkClick);
    }

    /**
     * 重新绘制视标
     */
    void onRefreshClick(View view) {
        updateOptotype();
    }

    /**
     * 点击未选中
     */
    void onNoClick(View view) {
        onWrongAnswer();
    }

    /**
     * 点击选中
     */
    void onOkClick(View view) {
        onClickByOk();
    }

    private void initViews() {
        updateOptotype();
        showRightEyeLabel();
        updateAcuityText();
    }

    /**
     * 添加每一个等级的维度图资源集合
     */
    private void initDrawableSets() {
        drawableSets.add(acuity40Drawables);
        drawableSets.add(acuity43Drawables);
        drawableSets.add(acuity45Drawables);
        drawableSets.add(acuity46Drawables);
        drawableSets.add(acuity47Drawables);
        drawableSets.add(acuity48Drawables);
        drawableSets.add(acuity49Drawables);
        drawableSets.add(acuity50Drawables);
        drawableSets.add(acuity51Drawables);
    }

    private void showRightEyeLabel() {
        if (!TextUtils.isEmpty(rightData)) {
            String rightResultText = String.format("右眼 %1$s", rightData);
            // The colour span starts at the total length minus rightData's length, so only the
            // appended value is coloured. For "1.0/5.0" the text has 10 characters and the span
            // covers 3 to 10.
            SpannableStringBuilder builder = new SpannableStringBuilder(rightResultText);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan visionForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color._00A0E8));
            //将结果部分的文字设置为前景色
            builder.setSpan(visionForegroundColorSpan, rightResultText.length()-rightData.length(), rightResultText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 不认识的时候需要调用这个方法
     */
    public void onWrongAnswer() {
        // Wrong and right counts build up separately and are both cleared only when one of them
        // reaches two, so a step does not need two answers in a row.
        noClickCount++;
        // At index 0 ("0.1/4.0") a second wrong answer ends the test there; finishTest's
        // resetState clears the counters.
        if (currentLevel == 0 && noClickCount == 2) { //为0.1 4.0时连续失败两次,跳到结果页
            finishTest(currentLevel);
            return;
        }
        if (noClickCount == 2) { //初始情况下连续失败两次，降低缺口等级
            noClickCount = 0;
            okClickCount = 0;
            // Above the start level a drop ends the test at the lower level. For example, after
            // reaching index 6, two wrong answers finish with 5 ("0.6/4.8"). At or below the start
            // level the test keeps descending.
            if (currentLevel > 5) {
                finishTest(--currentLevel);
            } else {
                currentLevel--;
            }
        }
        // Runs after a finish too, so the next optotype is drawn at the level that resetState
        // restored.
        updateOptotype();//改变缺口方向
        updateAcuityText();
    }

    /**
     * 认识的时候需要调用这个方法
     */
    public void onClickByOk() {
        okClickCount++;
        // At the top index 8 ("1.2/5.1") a second correct answer ends the test there.
        if (currentLevel == 8 && okClickCount == 2) { //为1.2 5.1时成功,跳到结果页
            finishTest(currentLevel);
            return;
        }
        if (okClickCount == 2) { //初始情况下连续通过两次，提高缺口等级
            okClickCount = 0;
            noClickCount = 0;
            // Levels below 5 are reached only by descending, so two correct answers there settle
            // the result at the current level. At or above 5 the level rises by one.
            if (currentLevel < 5) {
                finishTest(currentLevel);
            } else {
                currentLevel++;
            }
        }
        updateOptotype();
        updateAcuityText();
    }

    /**
     * The parameter shadows the field. The lambda therefore posts the finishing level, even though
     * resetState sets the field back to 5 before the dialog is confirmed.
     */
    private void finishTest(int currentLevel) {
        if (leftTest) {
            showConfirmDialog("测试结束了", (dialog, which) -> mRxManager.post("VisionTestResult", currentLevel));
        } else {
            mRxManager.post("VisionTestLeft", currentLevel);
        }
        resetState();
    }

    /**
     * 确定
     */
    public void showConfirmDialog(String msg, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(msg);
        // Not cancelable, so the listener, and with it any posted result, runs only when the
        // positive button is pressed.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", listener);
        builder.show();
    }

    /**
     * 获取下个缺口维度
     */
    private int nextDrawableId() {
        // Lazy creation here is what makes pickRandomSide safe to call, so sides must always be
        // picked through this method.
        if (random == null) {
            random = new Random();
        }
        return drawableSets.get(currentLevel)[pickRandomSide()];
    }

    /**
     * 随机获取当前维度
     */
    private int pickRandomSide() {
        // Draws again until the side differs from the last one, so the same gap direction never
        // shows twice in a row. lastSide starts at 0, so the first optotype is never the top-gap
        // drawable.
        int currentSide = random.nextInt(4); // 0 1 2 3
        if (currentSide == lastSide) {
            return pickRandomSide();
        }
        lastSide = currentSide;
        return lastSide;
    }

    /**
     * 更新缺口等级文案
     */
    private void updateAcuityText() {
        mViewBinding.textNum.setText(visionLevels.get(currentLevel));
    }

    /**
     * 更新界面中的 feature optotype
     */
    private void updateOptotype() {
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewBinding.ivOptotype.getLayoutParams();
        // The side comes from sizes at the same index and is converted from dp to pixels; level 5
        // gives 34dp and level 8 gives 18dp.
        lp.width = DensityUtils.dp2px(_mActivity, sizes[currentLevel]);
        lp.height = DensityUtils.dp2px(_mActivity, sizes[currentLevel]);
        mViewBinding.ivOptotype.setLayoutParams(lp);
        mViewBinding.ivOptotype.setBackground(ContextCompat.getDrawable(_mActivity, nextDrawableId()));
    }

    /**
     * Returns the staircase to its start: level 5, both counters zero and leftTest false, so a
     * later finish posts "VisionTestLeft" without a dialog.
     */
    private VisionTestLeftAndRightFragment resetState() {
        okClickCount = 0;
        noClickCount = 0;
        currentLevel = 5;
        this.leftTest = false;
        return this;
    }

    /**
     * 设置视力表监测应用的时候 屏幕亮度
     */
    @Override
    public void onResume() {
        super.onResume();
        //将屏幕亮度设置为最大值
        setWindowBrightness(_mActivity, 255);
    }

    /**
     * 将原来的屏幕亮度设回
     */
    @Override
    public void onPause() {
        super.onPause();
        setWindowBrightness(_mActivity, initialBrightness);
    }

    /**
     * Changes only this window's brightness, not the system setting. 255 maps to 1.0 and 128 to
     * about 0.5.
     */
    private void setWindowBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.0-1.0
        lp.screenBrightness = brightness * (1f / 255f);
        window.setAttributes(lp);
    }

    /**
     * 获取系统屏幕亮度值，读取失败时返回255
     */
    private int readSystemBrightness() {
        // A failed read falls back to 255, and onPause then leaves the window at full brightness.
        int systemBrightness = 255;
        try {
            systemBrightness = Settings.System.getInt(_mActivity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }
}
