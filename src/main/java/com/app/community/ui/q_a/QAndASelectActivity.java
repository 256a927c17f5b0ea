/*
 * Builds a question from chosen vision results and cases and submits it. The presenter supplies
 * two adapters, one for choices and one for selected items, each shown in a list that does not
 * scroll on its own. Buttons open the vision, case and doctor selection screens by route, and a
 * throttled confirm button calls presenter.submit. initView stores this instance in a static field
 * before injecting.
 */
package com.app.community.ui.q_a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.base.BaseDi2Activity;
import com.app.community.databinding.ActivityQandaSelectBinding;
import com.app.community.mvp.contract.QAndASelectContract;
import com.app.community.mvp.presenter.QAndASelectPresenter;
import com.github.recyclerView.recyclerview.RecycleViewDivider;
import com.jakewharton.rxbinding.view.RxView;
import com.lib.utils.DensityUtils;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.recyclerview.CustomLinearLayoutManager;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

@Route(path = "/community/QAndASelectActivity")
public class QAndASelectActivity
        extends BaseDi2Activity<QAndASelectPresenter, ActivityQandaSelectBinding>
        implements QAndASelectContract.View {

    /**
     * Static, so it outlives any one screen; each initView overwrites it with the newest instance.
     */
    private static Activity currentActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qanda_select;
    }

    @Override
    protected void initView() {
        currentActivity = this;
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only listeners are wired here; this class starts no load and shows lists only when the
        // presenter calls setAdapter or setSelectedAdapter.
        initListeners();
    }

    private void initListeners() {
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // Same route that openDoctorSelection opens.
                ARouter.getInstance().build("/community/DoctorSelectActivity").navigation();
            }
        });

        //3.点击提交
        RxView.clicks(binding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object e) {
                        // The raw Action1 receives Object, so the click event is cast back to Void
                        // before the helper is called.
                        onSubmitClick((Void) e);
                    }

                    public void onSubmitClick(Void event) {
                        presenter.submit();
                    }
                });
    }

    /**
     * 1.选择检查结果
     */
    @Override
    public void onClickByAddVision(View v) {
        ARouter.getInstance().build("/vision/VisionSelectActivity").navigation();
    }

    /**
     * Opens doctor selection, the same screen as the title bar's right button.
     */
    @Override
    public void openDoctorSelection() {
        ARouter.getInstance().build("/community/DoctorSelectActivity").navigation();
    }

    /**
     * 2.选择病例
     */
    @Override
    public void onClickByAddCase(View v) {
        ARouter.getInstance().build("/vision/CaseSelectActivity").navigation();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activity);
        // Scrolling is turned off on this layout manager, so the list does not scroll by itself.
        customLinearLayoutManager.setScrollEnabled(false);
        binding.recyclerView.setLayoutManager(customLinearLayoutManager);
        // The divider height is 2dp converted to pixels for the screen density, so on a density of
        // 2 it is 4px.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider.Builder(activity).setDividerHeight(DensityUtils.dp2px(activity, 2)).builder());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSelectedAdapter(MultiTypeAdapter adapter) {

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activity);

        customLinearLayoutManager.setScrollEnabled(false);

        binding.selectedRecyclerView.setLayoutManager(
                customLinearLayoutManager
        );
        binding.selectedRecyclerView.setAdapter(adapter);
        // Each call adds another divider decoration on top of any already attached to this list.
        binding.selectedRecyclerView.addItemDecoration(
                new RecycleViewDivider
                        .Builder(activity)
                        .setDividerHeight(DensityUtils.dp2px(activity, 2))
                        .builder()
        );
    }

}
