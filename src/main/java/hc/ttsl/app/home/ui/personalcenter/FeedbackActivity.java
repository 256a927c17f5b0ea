/*
 * Collects free-text feedback and sends it to FeedbackPresenter. The submit button's enabled state
 * is tied to the content field. A click sends that text to the presenter, and the screen closes
 * only when the presenter calls onFeedbackSubmitted. initView injects the presenter before the
 * click handler can use it.
 */
package hc.ttsl.app.home.ui.personalcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.framework.utils.UView;
import com.lib.view.CustomTitleBar;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityFeedbackBinding;
import hc.ttsl.app.home.mvp.component.FeedbackView;
import hc.ttsl.app.home.mvp.presenter.FeedbackPresenter;

/**
 * 意见收集
 */
@Route(path = "/home/FeedbackActivity")
public class FeedbackActivity extends BaseDi2Activity<FeedbackPresenter, ActivityFeedbackBinding> implements FeedbackView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        // onClickByUpData does no emptiness check of its own and relies on this binding to keep
        // the button disabled while the field is empty.
        UView.bindButtonEnabled(binding.loginButton, new EditText[]{binding.contentEditText});
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    public void onClickByUpData(View view) {
        // The raw, untrimmed text is sent. The screen stays open until the presenter answers
        // through onFeedbackSubmitted.
        presenter.submitFeedback(binding.contentEditText.getText().toString());
    }

    @Override
    public void onFeedbackSubmitted() {
        // Closing waits for this callback rather than happening on click, so the typed text stays
        // on screen while the presenter works.
        finish();
    }

}
