/*
 * Lists the answers to one question. newInstance stores an entry type in the arguments. initData
 * first passes that type to the presenter, then binds listeners, then hands over the question id
 * taken from the host activity's intent. No firstLoad call appears here: setQuestionId is the last
 * call made, and the state-layout retry repeats it with the same id. Pull-to-refresh and error
 * retry are the only list gestures, because load-more is switched off in setAdapter.
 */
package com.app.community.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.base.BaseDi2Fragment;
import com.app.community.databinding.FragmentCommunityLrecyclerviewsBinding;
import com.app.community.mvp.contract.ReplyView;
import com.app.community.mvp.presenter.QAndAListPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.adapter.MultiTypeAdapter;

/**
 * 答案的列表
 */

public class QAndAListFragment extends BaseDi2Fragment<QAndAListPresenter, FragmentCommunityLrecyclerviewsBinding>
        implements ReplyView{


    /**
     * state 表示是用通过哪种方式进入到问答界面
     *
     */
    public static QAndAListFragment newInstance(int state) {

        // Kept in the arguments bundle so the type survives the fragment being recreated.
        Bundle args = new Bundle();
        args.putInt("type", state);
        QAndAListFragment fragment = new QAndAListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_lrecyclerviews;
    }
    @Override
    protected void initView() {
        // ARouter injection runs before the Dagger component fills the presenter.
        ARouter.getInstance().inject(this);
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The source type is set before the question id, so the presenter already has it when
        // setQuestionId runs.
        loadByType();
        bindListeners();
        loadQuestion();
    }

    private void loadByType() {
        // getArguments() is null unless arguments were set, so the fragment has to be built
        // through newInstance.
        int type = getArguments().getInt("type");
        presenter.setSourceType(type);
    }

    private void bindListeners() {
        binding.recyclerView.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setNetWorkErrorView(this::onReload);
        binding.stateLayout.setRefreshListener(this::onRefreshClick);
    }

    void onRefresh() {
        presenter.reloadFirstPage();
    }
    void onReload() {
        presenter.loadMore();
    }
    void onRefreshClick() {
        // The retry re-reads "question_id" and sets it again, the same as loadQuestion.
        String questionId = _mActivity.getIntent().getStringExtra("question_id");
        presenter.setQuestionId(questionId);
    }


    private void loadQuestion() {
        // getStringExtra gives null if the host activity's intent has no "question_id".
        String questionId = _mActivity.getIntent().getStringExtra("question_id");
        presenter.setQuestionId(questionId);
    }

    @Override
    public void showState(String stateType) {
        binding.stateLayout.showState(stateType);
    }
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setHasFixedSize(true);
        // Load-more is disabled, so this list fetches pages only through refresh and error retry.
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadedCount(int loadedCount) {
        //刷新完成
        binding.recyclerView.refreshComplete(loadedCount);
    }

    @Override
    public void showLoadState(@IC.showStateView String state) {
        //显示状态
        binding.recyclerView.showStataRecyclerView(state);
    }

}
