/*
 * Hosts a shop's full comment list in one fragment. The target id passed to start travels as the
 * "data" extra into the fragment's factory, and the back button closes the screen.
 */
package com.app.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.business.R;
import com.app.business.databinding.ActivityBusinessCommentBinding;
import com.app.business.ui.fragment.BusinessCommentFragment;
import com.lib.framework.base.SimpleBaseDataBindingActivity;

/**
 * 商家的全部评论
 */
public class BusinessCommentActivity extends SimpleBaseDataBindingActivity<ActivityBusinessCommentBinding> {

    public static void start(Context context, String targetId) {
        Intent intent = new Intent(context, BusinessCommentActivity.class);
        intent.putExtra("data", targetId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_comment;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        binding.leftButton.setOnClickListener(v -> finish());
        // After a re-creation the fragment manager restores the fragment by itself, so adding it
        // only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            // The fragment gets 0 together with the target id from the intent, and goes into the
            // container with id context_fl.
            getSupportFragmentManager().beginTransaction()
                    .add(hc.ttsl.R.id.context_fl, BusinessCommentFragment.newInstance(0, getIntent().getStringExtra("data")))
                    .commit();
        }
    }
}
