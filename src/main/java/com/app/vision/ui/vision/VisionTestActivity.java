/*
 * Runs a two-step eye test, right eye then left, swapping fragments in one container and tracking
 * the step in state (0 right, 1 left, 2 result). Steps advance through events on rxManager2.
 * "VisionTestLeft" carries the right-eye index and moves to the left-eye fragment,
 * "VisionTestResult" carries the left-eye index and shows the result fragment, and
 * "VisionTestAgain" returns to the right-eye step. One tip dialog introduces each eye test, and
 * dismissing it other than through its own buttons closes the activity. An index of -1 means no
 * result and is shown as "N/A".
 */
package com.app.vision.ui.vision;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.databinding.ActivityVisionTestOkBinding;
import com.app.vision.ui.vision.fragment.VisionTestLeftAndRightFragment;
import com.app.vision.ui.vision.fragment.VisionTestResultFragment;
import com.app.vision.view.VisionTipDialog;
import com.lib.framework.base.RxManager;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.view.CustomTitleBar;

import java.util.List;

@Route(path = "/vision/VisionTestActivity")
public class VisionTestActivity extends SimpleBaseDataBindingActivity<ActivityVisionTestOkBinding> {

    @Autowired
    RxSharedPreferencesService sharedPreferencesService;
    VisionTipDialog tipDialog;
    /**
     * Each holds an index into VisionTestLeftAndRightFragment.visionLevels, or -1 when that eye
     * has no result.
     */
    private int rightEyeResult = -1;
    private int leftEyeResult = -1;
    private int state = 0;//0-right; 1-left; 2-result
    /**
     * The dialog's buttons set this just before dismiss() so the dismiss listener can tell their
     * dismissals from any other. The listener clears it after every dismissal.
     */
    private boolean dismissedByUser = false;

    /**
     * This is separate from the inherited rxManager; its subscriptions are removed in onDestroy.
     */
    public RxManager rxManager2 = new RxManager();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_test_ok;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Fills sharedPreferencesService through the matching ARouter Autowired class.
        ARouter.getInstance().inject(this);
        initListeners();
        resetTest();
    }

    public void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // The event names are shifted from what they carry: "VisionTestLeft" delivers the
        // right-eye result and "VisionTestResult" delivers the left-eye result.
        rxManager2.on("VisionTestLeft", this::onRightEyeResult);
        rxManager2.on("VisionTestResult", this::onLeftEyeResult);
        rxManager2.on("VisionTestAgain", this::onAgainEvent);
    }

    /**
     * The "VisionTestLeft" event carries the right-eye result and starts the left-eye test. The
     * payload must be an Integer.
     */
    void onRightEyeResult(Object object) {
        state = 1;
        // A null payload fails here with NullPointerException when it is unboxed.
        rightEyeResult = (int) object;
        binding.titleBar.setTitle_text("左眼测试");
        Bundle bundle = new Bundle();
        // For example, index 3 is passed on as visionLevels.get(3), while -1 becomes "N/A", so the
        // left-eye fragment always has a right-eye value to display.
        bundle.putString("rightdata", rightEyeResult == -1 ? "N/A" : VisionTestLeftAndRightFragment.visionLevels.get(rightEyeResult));
        bundle.putBoolean("lefttest", true);
        replaceFragment(R.id.vision_text_content, VisionTestLeftAndRightFragment.newInstance(bundle), false);
        // After a skipped right eye (result -1), the left-eye test starts without a tip dialog.
        if (rightEyeResult != -1) showTipDialog(state);
    }

    void onLeftEyeResult(Object object) {
        state = 2;
        leftEyeResult = (int) object;
        binding.titleBar.setTitle_text("测试报告").setRight_button_textColor(ContextCompat.getColor(this, R.color._3E3A39));
        // The result fragment receives {left eye, right eye}.
        replaceFragment(R.id.vision_text_content, VisionTestResultFragment.newInstance(new int[]{leftEyeResult, rightEyeResult}), false);
    }

    /**
     * Unlike resetTest, starting again shows no tip dialog, and it clears the right button text of
     * the report title. The stored results stay until the next events overwrite them.
     */
    void onAgainEvent(Object object) {
        binding.titleBar.setTitle_text("右眼测试").setRight_button_text("");
        replaceFragment(R.id.vision_text_content, VisionTestLeftAndRightFragment.newInstance(null), false);
        state = 0;
    }

    public void resetTest() {
        binding.titleBar.setTitle_text("右眼测试");
        replaceFragment(R.id.vision_text_content, VisionTestLeftAndRightFragment.newInstance(null), false);
        state = 0;
        // On first entry the right-eye tip is shown; closing it without its buttons finishes the
        // activity.
        showTipDialog(state);
    }

    public void showTipDialog(int state) {
        // The dialog and its listeners are built once and reused. The listeners read the
        // activity's current state field, not the state argument of the call that built them.
        if (tipDialog == null) {
            tipDialog = new VisionTipDialog(activity);
            tipDialog.setListener(new VisionTipDialog.OnClick() {
                @Override
                public void onStart() {
                    dismissedByUser = true;
                    tipDialog.dismiss();
                }

                @Override
                public void onTipClick() {
                    // The tip link acts only during the right-eye step. It posts -1 as the
                    // right-eye result, which moves to the left-eye test through onRightEyeResult.
                    // In other steps a tap does nothing.
                    if (VisionTestActivity.this.state == 0) {
                        dismissedByUser = true;
                        rxManager2.post("VisionTestLeft", -1);
                        tipDialog.dismiss();
                    }
                }
            });
            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal not flagged by the buttons ends the test. The flag is then
                    // cleared, so the next time the dialog is shown it starts unflagged.
                    if (!dismissedByUser) {
                        finish();
                    }
                    dismissedByUser = false;
                }
            });
        }
        tipDialog.show();
        // The text is set after show(). In state 1 it looks up visionLevels at rightEyeResult,
        // which is never -1 here.
        tipDialog.setTip(this.state == 0 ? "直接开始左眼测试" : String.format("右眼的测试结果:%1$s", VisionTestLeftAndRightFragment.visionLevels.get(rightEyeResult)))
                .setEyeSide(state)
                .setInstruction(state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null fragment gets the same result whatever the request code, so each fragment
        // must filter by requestCode itself.
        List<Fragment> frgaments = getSupportFragmentManager().getFragments();
        for (Fragment f : frgaments) {
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy drops the subscriptions so later events cannot swap
        // fragments in a destroyed activity.
        rxManager2.clear();
        super.onDestroy();
    }
}
