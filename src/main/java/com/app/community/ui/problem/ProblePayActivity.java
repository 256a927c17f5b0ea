/*
 * Activity that shows the activity_proble_pay layout and gets a ProblemMsgPresenter injected in
 * initView. It loads no data, so it does nothing beyond showing that layout.
 */
package com.app.community.ui.problem;

import android.os.Bundle;

import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityProblePayBinding;
import com.app.community.mvp.contract.Contract;
import com.app.community.mvp.presenter.ProblemMsgPresenter;

public class ProblePayActivity extends BaseDi2Activity<ProblemMsgPresenter, ActivityProblePayBinding> implements Contract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proble_pay;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);

    }

    /**
     * Empty: no intent extras are read and the presenter is not called.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
