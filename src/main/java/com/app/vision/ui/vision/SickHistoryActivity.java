/*
 * Shows the medical history of the first case in a JSON array passed in the "data" intent extra,
 * by binding that CaseBean to the layout. Empty input, or a first case whose six history fields
 * are all empty, shows the EMPTY state. The state layout's refresh reruns the same parse.
 */
package com.app.vision.ui.vision;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.app.vision.R;
import com.app.vision.databinding.ActivitySickHistoryBinding;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.QAndADetailsModel;
import com.lib.view.CustomTitleBar;

import java.util.List;

@Route(path = "/vision/SickHistoryActivity")
public class SickHistoryActivity extends SimpleBaseDataBindingActivity<ActivitySickHistoryBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sick_history;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        loadHistory();

        setupListeners();
    }

    private void setupListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Refresh re-reads the same intent extra, so the same intent gives the same result again.
        binding.stateLayout.setRefreshListener(() -> reloadHistory());

    }

    void reloadHistory() {
        loadHistory();
    }

    private void loadHistory() {
        String jsonStr = getIntent().getStringExtra("data");
        List<QAndADetailsModel.CaseBean> case_list = JSON.parseArray(jsonStr, QAndADetailsModel.CaseBean.class);
        if (case_list == null || case_list.isEmpty()) {
            // A blank CaseBean is bound before EMPTY is shown, replacing any bean bound by an
            // earlier load.
            binding.setCaseBean(new QAndADetailsModel.CaseBean());
            binding.stateLayout.showState("EMPTY");
            return;
        }
        // Only the first case is checked and shown, and later entries are ignored. When all six
        // fields are empty nothing is bound, so a bean from an earlier load stays in place.
        if (TextUtils.isEmpty(case_list.get(0).getCase_hypertension()) && TextUtils.isEmpty(case_list.get(0).getCase_diabetes()) && TextUtils.isEmpty(case_list.get(0).getCase_eye_disease())
                && TextUtils.isEmpty(case_list.get(0).getCase_eye_operation()) && TextUtils.isEmpty(case_list.get(0).getCase_eye_surgery()) && TextUtils.isEmpty(case_list.get(0).getCase_other_operation())) {
            binding.stateLayout.showState("EMPTY");
        } else {
            binding.setCaseBean(case_list.get(0));
        }
    }
}
