/*
 * Lists doctors for a question and passes the chosen ones on to payment. After injection, initData
 * wires the title bar, pull-to-refresh, the state layout's retry and a throttled submit button,
 * then asks the presenter for the first page. The presenter answers through setAdapter,
 * setLoadedCount, showLoadState, showState, showLoading, hideLoading and goToPayment. A result
 * coming back with request and result code 1 carries an item index in its action string, and that
 * index goes to the presenter's selectItem.
 */
package com.app.community.ui.q_a;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityQandAselectDoctorBinding;
import com.app.community.mvp.contract.QAndASelectDoctorView;
import com.app.community.mvp.presenter.QAndASelectDoctorPresenter;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.IC;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/community/DoctorSelectActivity")
public class DoctorSelectActivity
        extends BaseDi2Activity<QAndASelectDoctorPresenter, ActivityQandAselectDoctorBinding>
        implements QAndASelectDoctorView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qand_aselect_doctor;
    }

    @Override
    protected void initView() {
        // Runs the member injector, which supplies the presenter that every later call in this
        // class goes through.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListeners();
        loadData();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Pull-to-refresh and the state layout's retry take different presenter paths:
        // reloadFirstPage for a refresh, firstLoad for a retry after a failed or empty first load.
        binding.recyclerView.setOnRefreshListener(this::refreshData);
        binding.stateLayout.setRefreshListener(this::retryLoad);

        // ignore repeated clicks within one second
        RxView.clicks(binding.tiwenButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> onButtonClick((Void) o));
    }

    void refreshData() {
        presenter.reloadFirstPage();
    }

    void retryLoad() {
        presenter.firstLoad();
    }

    void onButtonClick(Void v) {
        presenter.submit(activity);
    }

    private void loadData() {
        presenter.firstLoad();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setHasFixedSize(true);
        // With load-more off, the list changes only through firstLoad or reloadFirstPage, and
        // refreshComplete receives the loaded count to close each refresh.
        binding.recyclerView.setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadedCount(int count) {
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showLoadState(@IC.showStateView String action) {
        binding.recyclerView.showStataRecyclerView(action);
    }

    @Override
    public void showState(@IC.showStateView String action) {
        binding.stateLayout.showState(action);
    }

    /**
     * Shows the loading dialog; hideLoading hides it again through the same helper.
     */
    @Override
    public void showLoading() {
        DialogHelp.init().show(activity);
    }

    @Override
    public void goToPayment(String submitModel, List<DoctorInfoModel> doctors) {

        // submitModel is passed on as given, while the doctor list is serialised by fastjson into
        // one JSON string; the payment screen must read both extras under these exact keys.
        ARouter.getInstance()
                .build("/community/PayCommunityOrderActivity")
                .withString("submitModel", submitModel)
                .withString("recordDoctorInformation", JSON.toJSONString(doctors))
                .navigation();
    }

    @Override
    public void hideLoading() {
        DialogHelp.init().hide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 paired with result code 1 is handled, and the action string must
        // hold the index as decimal text, so an action of "3" selects index 3.
        if (requestCode == 1 && resultCode == 1) {
            presenter.selectItem(Integer.valueOf(data.getAction()));
        }
    }

}
