/*
 * A paged message list. The injected presenter loads a page, hands over the item adapter, and
 * reports how many items arrived and what footer or state to show, all through the IPagingView
 * methods. This activity only forwards list gestures to the presenter. getTitleText and
 * getMessageType are hooks: a subclass changes which message type the same screen lists by
 * overriding them.
 */
package hc.ttsl.app.home.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.recyclerView.ItemDecoration.DividerDecoration;
import com.github.recyclerView.recyclerview.LRecyclerViewAdapter;
import com.lib.framework.IC;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;
import hc.ttsl.app.home.base.BaseDi2Activity;
import hc.ttsl.app.home.databinding.ActivityMajorMsgBinding;
import hc.ttsl.app.home.mvp.IPagingView;
import hc.ttsl.app.home.mvp.presenter.MajorMsgPresenter;

/**
 * 重要消息
 */
@Route(path = "/home/MajorMsgActivity")
public class MajorMsgActivity extends BaseDi2Activity<MajorMsgPresenter, ActivityMajorMsgBinding> implements IPagingView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_msg;
    }

    @Override
    protected void initView() {
        // The presenter is assigned here, before initData uses it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleBar.setTitle_text(getTitleText());
        binding.titleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickImpi() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        // Scrolling to the end requests the next page, and pulling down reloads from the first
        // page.
        binding.recyclerView.setOnLoadMoreListener(() -> presenter.loadMore());
        binding.recyclerView.setOnRefreshListener(() -> presenter.loadFirstPage());
        // Retrying after a network error in the footer repeats loadMore, so the page that failed
        // is the one requested again.
        binding.recyclerView.setNetWorkErrorView(() -> presenter.loadMore());
        // The retry on the state layout repeats the same setMessageType call that starts the
        // screen.
        binding.stateLayout.setRefreshListener(() -> presenter.setMessageType(getMessageType()));
        // Called last, once every listener above is attached, with the type from the overridable
        // hook: 1 here, 3 in NoticeMsgActivity.
        presenter.setMessageType(getMessageType());
    }

    protected String getTitleText() {
        return "重要消息";
    }

    protected int getMessageType() {
        return 1;
    }

    @Override
    public void setViewState(String state) {
        binding.stateLayout.showState(state);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // The presenter owns the adapter. The view adds a divider between rows, of height
        // R.dimen.dp_4 and colour R.color._F1F1F0, and a vertical layout.
        DividerDecoration itemDecoration = new DividerDecoration.Builder(activity)
                .setHeight(R.dimen.dp_4)
                .setColorResource(R.color._F1F1F0)
                .build();
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The presenter's adapter is wrapped in LRecyclerViewAdapter before it is set on the list.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void setLoadedCount(int count) {
        // Passes on how many items the last load brought, which ends the list's refresh or
        // load-more state.
        binding.recyclerView.refreshComplete(count);
    }

    @Override
    public void showFooterType(@IC.showStateView String type) {
        // The footer state string is handed to the list unchanged.
        binding.recyclerView.showStataRecyclerView(type);
    }
}
