/*
 * Shows at most two comments for a shop, plus a button that opens the full comment screen for
 * targetId. bindData clears the list, adds the first two comments and refreshes the list once.
 * showEmptyState replaces the list with the alternative text view.
 */
package com.app.business.ui.view;

import android.content.Context;
import android.view.View;

import com.app.business.R;
import com.app.business.bean.CommentInfoModel;
import com.app.business.databinding.LayoutBusinessCommentBinding;
import com.app.business.item.CommentItem;
import com.app.business.ui.BusinessCommentActivity;
import com.lib.framework.http.interfaces.RxErrorActionByPaging;
import com.lib.framework.view.ViewControllerByDataBinding;
import com.lib.view.adapter.MultiTypeAdapter;

import java.util.List;

import rx.Observable;

import utils.FullyLinearLayoutManager;

public class BusinessCommentController extends
    ViewControllerByDataBinding<List<CommentInfoModel>, LayoutBusinessCommentBinding> {

    /**
     * Passed to BusinessCommentActivity when the comment button is tapped.
     */
    private String targetId;
    private MultiTypeAdapter adapter;

    public void setTargetId(final String target) {
        targetId = target;
    }

    public BusinessCommentController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_business_comment;
    }

    @Override
    protected void initView(View view) {
        adapter = new MultiTypeAdapter();
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);

        // The adapter is attached after the layout manager, so the list is measured by
        // FullyLinearLayoutManager from the start.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.dianping.setOnClickListener(
            view1 -> openCommentActivity(view, view1));
    }

    /**
     * targetId is read at click time, so setTargetId may be called after initView.
     */
    void openCommentActivity(View view, View view1) {
        BusinessCommentActivity.start(view.getContext(), targetId);
    }

    @Override
    protected void bindData(List<CommentInfoModel> input) {
        // Cleared first so that binding again replaces the old rows instead of adding to them.
        adapter.clearItems();
        setCommentsVisible(true);

        // Only the first two comments are shown here; the rest are reached through the more
        // button. They are added on the main thread, where the list reads them.
        Observable.from(input)
            .take(2)
            .map(data -> toCommentItem(data))
            .doOnNext(item -> addItem(item))
            .toList()
            .count()
            .subscribe(items -> refreshAdapter(items), new RxErrorActionByPaging());
    }

    CommentItem toCommentItem(final CommentInfoModel data) {
        return new CommentItem(adapter, data);
    }

    void addItem(final CommentItem item) {
        adapter.addItem(item);
    }

    void refreshAdapter(final Integer unused) {
        adapter.notifyDataSetChanged();
    }

    public void showEmptyState() {
        setCommentsVisible(false);
    }

    /**
     * The comment layout and businessCommentText2 are always set to opposite visibility, so
     * exactly one of them is shown.
     */
    private void setCommentsVisible(boolean visible) {
        binding.commentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.businessCommentText2.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
