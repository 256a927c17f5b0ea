/*
 * Shows one doctor's details, a list and a bottom bar, with the presenter pushing data back
 * through the view callbacks (showDoctorInfo, showFollowState, setAdapter, setLoadedCount,
 * showLoadState, showState). initView injects the presenter, and initData then wires views and
 * listeners, so every presenter call depends on that injection having run first. An Integer stored
 * under "Doctor_Details" in OverallDataSingleton is read twice: once to choose which sections are
 * visible, and once to choose what the ask-question click does.
 */
package com.app.community.ui.expert;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityExpertInfoBinding;
import com.app.community.mvp.contract.ExpertInfoView;
import com.app.community.mvp.presenter.ExpertInfoPresenter;
import com.githang.statusbar.StatusBarCompat;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.framework.IC;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.view.adapter.MultiTypeAdapter;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

/**
 * Description :  医生详情界面
 */
@Route(path = "/community/ExpertInfoActivity")
public class ExpertInfoActivity extends BaseDi2Activity<ExpertInfoPresenter,ActivityExpertInfoBinding> implements ExpertInfoView{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_info;
    }

    @Override
    protected void initView() {
        // Fills the presenter field through the activity component; all presenter calls below rely
        // on this having happened.
        getActivityComponent().inject(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    @Override
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
        // Uses the same colour that initViews applies to flBg, so the status bar and header match.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color._05B2C9));
    }

    private void bindListeners() {
        binding.leftButton.setOnClickListener(this::onBackClick);
        binding.recyclerView.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setNetWorkErrorView(this::onReload);
        binding.stateLayout.setRefreshListener(this::onRefreshClick);
        // throttleFirst keeps only the first tap in each 300 ms window, so a quick double tap
        // toggles favourite once; the subscription ends when the activity is destroyed.
        RxView.clicks(binding.bottomBinding.favoriteLayout).throttleFirst(300,TimeUnit.MILLISECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(this::onFollowClick);
        // The bottom bar passes the presenter's current doctor info on to the next screen.
        binding.bottomContainer.setOnClickListener(this::navigateToOptometryMsg);
    }

    void onBackClick(View v) {
        finish();
    }

    void onLoadMore() { //设置点击加载更多的事件
        presenter.loadMore();
    }

    void onReload() {   //第一次网络加载数据错误要做的事件
        // A retry from the list's error view continues paging with loadMore instead of restarting.
        presenter.loadMore();
    }

    void onRefreshClick() { //点击网络加载错误后，再次加载数据
        presenter.firstLoad();
    }

    //关注医生
    void onFollowClick(Void v){
       presenter.toggleFavorite();
    }

    /**
     * The doctor info is serialized with fastjson into the "doctormsg" extra.
     */
    void navigateToOptometryMsg(View v){
        //进入验光信息界面
        ARouter.getInstance().build("/business/OptometryMsgByDoctorActivity").
                withString("doctormsg",JSON.toJSONString(presenter.getDoctorInfo())).
                navigation();
    }

    private void initViews() {

        binding.flBg.setBackgroundColor(ContextCompat.getColor(activity,R.color._05B2C9));
        presenter.loadDoctorDetails();
        // The stored value must be an Integer, because a different type or null throws at this
        // cast.
        int flag = (int) OverallDataSingleton.getInstance().get("Doctor_Details");
        // Example: flag 3 hides both sections, flag 2 shows only the bottom bar, and any other
        // value, such as 0 or 1, shows the content and hides the bottom bar.
        if(flag==3){
            binding.contentLayout.setVisibility(View.GONE);
            binding.bottomContainer.setVisibility(View.GONE);
        }
        else {
            binding.contentLayout.setVisibility(flag == 2 ? View.GONE : View.VISIBLE);
            binding.bottomContainer.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        }
    }

    //点击进入提问界面
    public void onClickByTiWen(View v){
        int flag = (int) OverallDataSingleton.getInstance().get("Doctor_Details");
        if(flag==1){ //关闭当前界面
            // Intent(String) uses the "position" extra as the action of the result intent.
            Intent intent = new Intent(getIntent().getStringExtra("position"));
            // Result code 1 with that intent goes back to the caller before finishing.
            setResult(1,intent);
            finish();
        }
        else if(flag==0){
            // Navigation waits until the doctor info has been loaded, and flags other than 0 and 1
            // do nothing.
            if(presenter.getDoctorInfo() != null){
                ARouter.getInstance().build("/community/ProblemSubmitActivity").
                        withString("doctor_msg",JSON.toJSONString(presenter.getDoctorInfo())).
                        navigation();
            }
        }

    }


    @Override
    public void showDoctorInfo(DoctorInfoModel doctorInfo) {
        binding.setDoctorInfo(doctorInfo);
    }

    @Override
    public void showFollowState(boolean unfollowed) {
        //模型赋值
        binding.bottomBinding.setDoctorInfo(presenter.getDoctorInfo());
    }

    @Override
    public void showState(String stateType) {
        binding.stateLayout.showState(stateType);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        // Pull-to-refresh is off, so only load-more and error retries trigger further loads.
        binding.recyclerView.setPullRefreshEnabled(false);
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
