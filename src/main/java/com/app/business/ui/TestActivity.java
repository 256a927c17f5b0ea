/*
 * A test screen whose public View-taking methods can act as layout click handlers. Each one opens
 * another screen by its ARouter path.
 */
package com.app.business.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.business.R;

/**
 * 测试用Activity
 */
public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_test);
    }

    public void button1(View view) {
        // The path string must equal a @Route path declared on a target activity. ARouter resolves
        // it only when navigation runs.
        ARouter.getInstance().build("/business/SearchActivity").navigation();
    }

    public void button2(View view) {
        ARouter.getInstance().build("/business/CollectionActivity").navigation();
    }

    public void button3(View view) {
    }
}
