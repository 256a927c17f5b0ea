/*
 * Test screen whose buttons open other screens through ARouter paths: three open
 * DocumentListActivity with different activity_mode values, and two open selection screens for a
 * result.
 */
package com.app.vision.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;

/**
 * 测试用的
 */

public class TestActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vision_test);
    }

    public void onclick1(View view) {

        // greenChannel makes this navigation skip ARouter interceptors; the activity_mode string
        // decides how DocumentListActivity sets up its adapter.
        ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", "VisionTestActivity").greenChannel().navigation();

    }

    public void onclick2(View view) {

        ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", "onefragment_VisionDocumentActivity").greenChannel().navigation();

    }

    public void onclick3(View view) {

        ARouter.getInstance().build("/vision/DocumentListActivity").withString("activity_mode", "onefragment_AllCaseActivity").greenChannel().navigation();

    }

    public void onclick4(View view) {
        // Starts the screen for a result with request code 1 and a null "data" string.
        ARouter.getInstance().build("/vision/VisionSelectActivity").withString("data", (String) null).navigation(this, 1);
    }


    public void onclick5(View view) {
        ARouter.getInstance().build("/vision/CaseSelectActivity").withString("data", (String) null).navigation(this, 1);
    }


}
