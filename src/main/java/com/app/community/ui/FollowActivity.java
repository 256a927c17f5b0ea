/*
 * Screen reached through the "/community/FollowActivity" route that lists followed entries using a
 * presenter-driven, refreshable list. After injection, initData wires the title back button,
 * pull-to-refresh, the state-layout retry and the network-error view. It then starts the first
 * load. The presenter calls back through the IDialogStateView methods to supply the adapter,
 * report how many items were loaded, switch the list or page state view, and show or hide a
 * progress dialog.
 */
package com.app.community.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityFollowBinding;
import com.app.community.mvp.IDialogStateView;
import com.app.community.mvp.presenter.FollowPresenter;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;

@Route(path = "/community/FollowActivity")
public class FollowActivity extends BaseDi2Activity<FollowPresenter, ActivityFollowBinding>
    implements IDialogStateView {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_follow;
  }

  @Override
  protected void initView() {
    // The presenter field is only filled by this injection, so it has to run before initData calls
    // presenter methods.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    initListeners();
    loadData();
  }

  private void loadData() {
    presenter.firstLoad();
  }

  private void initListeners() {
    binding.customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
      @Override
      public void onLeftClick() {
        finish();
      }
    });

    // Pull-to-refresh and the network-error view reload the first page; the state-layout retry
    // reruns the first load.
    binding.recyclerView.setOnRefreshListener(() -> refreshData());


    binding.stateLayout.setRefreshListener(() -> retryLoad());

    binding.recyclerView.setNetWorkErrorView(() -> reloadOnNetworkError());
  }

  /**
   * Pull-to-refresh and the network-error view both go through reloadFirstPage, while the
   * state-layout retry calls firstLoad again.
   */
  void refreshData() {
    presenter.reloadFirstPage();
  }

  void retryLoad() {
    presenter.firstLoad();
  }

  void reloadOnNetworkError() {
    presenter.reloadFirstPage();
  }

  @Override
  public void setLoadedCount(int count) {
    // The count is handed to refreshComplete, which ends the refresh indicator for that batch.
    binding.recyclerView.refreshComplete(count);
  }

  @Override
  public void showLoadState(@IC.showStateView String state) {
    // Changes the state shown inside the list itself; showState below changes the surrounding
    // state layout instead.
    binding.recyclerView.showStataRecyclerView(state);
  }

  @Override
  public void showState(String state) {
    binding.stateLayout.showState(state);
  }

  @Override
  public void setAdapter(MultiTypeAdapter mAdapter) {

    // A 1dp divider in colour _F1F1F0 between rows.
    DividerDecoration divider = new DividerDecoration.Builder(activity).setHeight(R.dimen.dp_1)
        .setColorResource(R.color._F1F1F0)
        .build();

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // The presenter's adapter is wrapped in LRecyclerViewAdapter, which the refreshable list needs
    // for its refresh header.
    binding.recyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
    // 禁止加载更多
    binding.recyclerView.setLoadMoreEnabled(false);
    binding.recyclerView.addItemDecoration(divider);
  }

  @Override
  public void showDialog() {
    // DialogHelp.init() is called again to hide, so showing and hiding go through the same helper.
    DialogHelp.init().show(this);
  }

  @Override
  public void dismissDialog() {
    DialogHelp.init().hide();
  }
}
