/*
 * Shows the vision test result list and lets the user attach the result to an archive. Scores
 * passed through newInstance go to the injected presenter, which loads the list and reports back
 * through the VisionTestResultView callbacks for loading, state and adapter. The submit button
 * opens a document list for result. A "LOAD_DATA_VISON_TEST" event on the presenter's rxManager
 * makes the presenter submit the result, and onTestResultSaved then closes the test screens and
 * opens the document screen.
 */
package com.app.vision.ui.vision.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.vision.R;
import com.app.vision.base.BaseDi2Fragment;
import com.app.vision.databinding.FragmentVisionLrecyclerviewBinding;
import com.app.vision.mvp.contract.VisionTestResultView;
import com.app.vision.mvp.presenter.VisionResultPresenter;
import com.app.vision.ui.vision.VisionTestLeadActivity;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.IC;
import com.lib.framework.base.AppManager;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class VisionTestResultFragment extends BaseDi2Fragment<VisionResultPresenter, FragmentVisionLrecyclerviewBinding> implements VisionTestResultView {

    public static VisionTestResultFragment newInstance(int[] arr) {
        VisionTestResultFragment fragment = new VisionTestResultFragment();
        Bundle bundle = new Bundle();
        // Stored under "data" and read back by setTestData.
        bundle.putIntArray("data", arr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vision_lrecyclerview;
    }

    @Override
    protected void initView() {
        // Fills in presenter, which every later method in this class relies on.
        createFragmentComponent().injectVisionTestResultFragment(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Scores must reach the presenter before startRefresh asks it to load.
        setTestData();
        bindEvents();
        refreshData();
    }

    private void bindEvents() {
        binding.container.setOnClickListener(this::onBackClick);
        // Clicks within three seconds of an accepted one are dropped, and the subscription ends
        // when the view is destroyed.
        RxView.clicks(binding.submitButton)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openDocumentList(aVoid);
                    }

                    private void openDocumentList(Void aVoid) {
                        // Started for result with request code 100, tagged with the mode
                        // "VisionTestActivity".
                        ARouter.getInstance().build("/vision/DocumentListActivity")
                                .withString("activity_mode", "VisionTestActivity")
                                .navigation(_mActivity, 100);
                    }
                });
        binding.stateLayout.setRefreshListener(VisionTestResultFragment.this::reloadData);
        // Retrying after a network error asks the presenter for the next page rather than a full
        // refresh.
        binding.recyclerView.setNetWorkErrorView(VisionTestResultFragment.this::retryLoad);
        binding.recyclerView.setOnRefreshListener(VisionTestResultFragment.this::onRefresh);
        binding.recyclerView.setOnLoadMoreListener(VisionTestResultFragment.this::onLoadMore);
        presenter.rxManager
                .on("LOAD_DATA_VISON_TEST", VisionTestResultFragment.this::onArchiveSelected);
    }

    /**
     * 返回
     */
    void onBackClick(View view) {
        // Finishes the host first, then routes to the test screen; greenChannel skips ARouter
        // interceptors for this navigation.
        getActivity().finish();
        ARouter.getInstance()
                .build("/vision/VisionTestActivity")
                .greenChannel()
                .navigation();
    }

    void reloadData() {
        presenter.startRefresh();
    }

    void retryLoad() {
        presenter.loadMore();
    }

    void onRefresh() {
        presenter.resetPage();
    }

    void onLoadMore() {
        presenter.loadMore();
    }

    void onArchiveSelected(Object object) {
        presenter.submitTestResult();
    }

    private void setTestData() {
        // Throws if the fragment has no arguments, so it must be created through newInstance.
        int[] arr = getArguments().getIntArray("data");
        presenter.initScores(arr);
    }

    private void refreshData() {
        presenter.startRefresh();
    }

    @Override
    public void showLoading(int flag) {
        DialogHelp.init().show(_mActivity);
    }

    @Override
    public void hideLoading(int flag) {
        DialogHelp.init().hide();
    }

    @Override
    public void showState(String result) {
        binding.stateLayout.showState(result);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // The list is fixed once the adapter is set, because pull refresh and load more are both
        // turned off.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void showPageSize(int pageSize) {
        binding.recyclerView.refreshComplete(pageSize);
    }

    @Override
    public void showStateView(@IC.showStateView String stateType) {
        binding.recyclerView.showStataRecyclerView(stateType);
    }

    @Override
    public void onTestResultSaved() {
        // Closes every open VisionTestLeadActivity, opens the document screen and then finishes
        // this fragment's own activity.
        AppManager.getInstance().finishActivities(VisionTestLeadActivity.class);
        ARouter.getInstance()
                .build("/vision/VisionDocumentActivity")
                .navigation();
        _mActivity.finish();
    }
}
