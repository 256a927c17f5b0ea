/*
 * Loads the list of question tags into a ProblemSubmitView and builds the clickable tag views
 * shown for them. loadTags drives the view's state: LOADING when the request is subscribed,
 * CONTENT with the tags on success, and CONTENT with null tags on server code 4000. The presenter
 * serves as both the error view and the network error view for RxErrorAction. Its showNetError
 * switches the view to NOT_NETWORK.
 */
package com.app.community.mvp.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.community.R;
import com.app.community.bean.TagsModel;
import com.app.community.http.CommunityService;
import com.app.community.mvp.contract.ProblemSubmitView;
import com.google.android.flexbox.FlexboxLayout;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.framework.xInterface.IIsNetErrorView;
import com.lib.utils.DensityUtils;

import java.util.List;

import javax.inject.Inject;

public class ProblemSubmitPresenter extends RxPresenter<ProblemSubmitView> implements IIsErrorView, IIsNetErrorView {

    @Autowired
    CommunityService communityService;

    @Inject
    public ProblemSubmitPresenter() {
        // Sets communityService through the companion ARouter injector; loadTags depends on it.
        ARouter.getInstance().inject(this);
    }

    /**
     * 获取标签
     */
    public void loadTags() {
        addSubscription(communityService.getApiService()
                .getTags("get_question_tags")
                .compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    // This runs when the request is subscribed, so the loading state appears
                    // before any result or error.
                    view.showState("LOADING");
                })
                .subscribe(o -> {
                    view.setTags((List<TagsModel>) o);
                    view.showState("CONTENT");
                }, new RxErrorAction(this, this) {
                    @Override
                    public void handleError(Throwable throwable) {
                        // The base error handling runs first for every error. For code 4000, the
                        // CONTENT state set below is therefore the last one applied.
                        super.handleError(throwable);
                        // The server answers 4000 when there are no tags
                        if (throwable instanceof ServerException) {
                            // Other server codes, and errors that are not ServerException, get
                            // only the base handling.
                            if (((ServerException) throwable).code == 4000) {
                                ProblemSubmitPresenter.this.view.setTags(null);
                                ProblemSubmitPresenter.this.view.showState("CONTENT");
                            }
                        }
                    }
                }));
    }


    @Override
    public void showNetError() {
        // A network failure reported to this presenter in its IIsNetErrorView role switches the
        // view to the no-network state.
        view.showState("NOT_NETWORK");
    }


    /**
     * Makes one tag chip. The tag name is its text, the tag's id is stored with setTag, and a
     * click listener flips the selected state and picks the highlight or grey colour to match.
     * Padding is 10 dp at the sides and 6 dp at top and bottom. Margins are 6 dp at the sides, 16
     * dp on top and none below. They are set as FlexboxLayout params, so the chip is built for a
     * Flexbox parent.
     */
    public TextView createTagView(Context context, TagsModel model) {

        TextView textView = new TextView(context);

        textView.setGravity(Gravity.CENTER);
        textView.setText(model.tag_name);
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(context, R.color._9A9B9B));
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_frame_lan_full));
        // The id rides on the view, so code holding the view can tell which tag it stands for.
        textView.setTag(model.id);

        textView.setOnClickListener(v -> {
            // Selection starts false, so the first tap selects the chip and the second deselects
            // it. The colour is worked out again from the new state on each tap.
            textView.setSelected(!textView.isSelected());
            textView.setTextColor(textView.isSelected() ? ContextCompat.getColor(context, R.color._00B2CA) : ContextCompat.getColor(context, R.color._9A9B9B));
        });

        int vertical = DensityUtils.dp2px(context, 6);
        int horizontal = DensityUtils.dp2px(context, 10);
        ViewCompat.setPaddingRelative(textView, horizontal, vertical, horizontal,
                vertical);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtils.dp2px(context, 6);
        params.setMargins(margin, DensityUtils.dp2px(context, 16), margin, 0);
        textView.setLayoutParams(params);

        return textView;
    }
}
