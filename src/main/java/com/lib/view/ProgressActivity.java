/*
 * Switches a container between its own content children and one of four overlay panels: loading,
 * empty, error and network error. Children added to it are recorded as content unless they carry
 * one of the panel tags. Each show method goes through switchState, which hides the other panels
 * and inflates the chosen panel the first time it is needed. On later uses the same panel is
 * reused by making it visible, and the content views are shown or hidden to match. Clicks on the
 * error and network-error panels are passed to the IErrorOnClick listener when one is set.
 */
package com.lib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgressActivity extends AutoRelativeLayout {

    /**
     * State names compared by switchState and showState as exact strings; any other value matches
     * no case.
     */
    public final static String CONTENT = "type_content";
    public final static String LOADING = "type_loading";
    public final static String EMPTY = "type_empty";
    public final static String ERROR = "type_error";
    public final static String NETERROR = "type_net_error";


    Drawable currentBackground;

    AutoRelativeLayout.LayoutParams layoutParams;

    LayoutInflater inflater;

    /**
     * Panel roots stay null until their state is first shown, and the hide methods skip a null
     * panel.
     */
    RelativeLayout loadingStateRelativeLayout;
    RelativeLayout netErrorStateRelativeLayout;
    RelativeLayout emptyStateRelativeLayout;
    RelativeLayout errorStateRelativeLayout;

    View view;
    /**
     * Every added child that is not a panel, in the order added; only these are toggled when
     * content is shown or hidden.
     */
    List<View> contentViews = new ArrayList<>();
    /**
     * Starts as CONTENT and holds the last value passed to switchState, which getState returns.
     */
    private String state = CONTENT;

    IErrorOnClick iErrorOnClick;

    /**
     * Set on each panel root before it is added, so addView can keep panels out of contentViews.
     */
    private static final String TAG_LOADING = "ProgressActivity.TAG_LOADING";
    private static final String TAG_EMPTY = "ProgressActivity.TAG_EMPTY";
    private static final String TAG_ERROR = "ProgressActivity.TAG_ERROR";
    private static final String TAG_NETERROR = "ProgressActivity.TAG_NETERROR";

    public ProgressActivity(Context context) {
        super(context);
    }

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressActivity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        currentBackground = getBackground();
    }


    @Override
    public void addView(@NonNull View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A child counts as content when it has no tag or its tag is none of the four panel tags.
        // The shorter ViewGroup addView overloads route to this three-argument one, so children
        // inflated from XML are recorded as well.
        if(child.getTag() == null || !(child.getTag().equals(TAG_LOADING) || child.getTag().equals(TAG_EMPTY) || child.getTag().equals(TAG_ERROR) || child.getTag().equals(TAG_NETERROR))) {
            contentViews.add(child);
        }
    }

    public void showContent() {
        // An empty id list exempts no content view, so all of them become visible.
        switchState(CONTENT, Collections.emptyList());
    }

    /**
     * Content views whose ids are in the list keep their current visibility while the rest are
     * shown.
     */
    public void showContent(List<Integer> otherShowContentId) {
        switchState(CONTENT, otherShowContentId);
    }

    public void showLoading() {
        switchState(LOADING, Collections.emptyList());
    }

    public void showLoading(List<Integer> otherShowContentId) {
        switchState(LOADING, otherShowContentId);
    }

    public void showEmpty() {
        switchState(EMPTY, Collections.emptyList());
    }

    public void showError() {
        switchState(ERROR, Collections.emptyList());
    }

    public void showNetError() {
        switchState(NETERROR, Collections.emptyList());
    }

    @ProgressActivity.showStateView
    public String getState() {
        return this.state;
    }

    public @interface showStateView {
    }


    /**
     * The state is stored before the switch, so an unknown string is still recorded but changes
     * nothing on screen. Each known state hides the other panels and then shows or creates its
     * own. Content becomes VISIBLE only for CONTENT and GONE for every other state.
     */
    private void switchState(String state, List<Integer> ocns) {
        this.state = state;

        switch (state) {

            case CONTENT:
                hideLoadingView();
                hideEmptyView();
                hideErrorView();
                hideNetErrorView();
                setContentVisibility(true, ocns);
                break;

            case LOADING:
                hideEmptyView();
                hideErrorView();
                hideNetErrorView();
                setLoadingView();
                setContentVisibility(false, ocns);
                break;

            case EMPTY:
                hideLoadingView();
                hideErrorView();
                hideNetErrorView();
                setEmptyView();
                setContentVisibility(false, ocns);
                break;

            case ERROR:
                hideLoadingView();
                hideEmptyView();
                hideNetErrorView();
                setErrorView();
                setContentVisibility(false, ocns);
                break;
            case NETERROR:
                hideEmptyView();
                hideErrorView();
                hideLoadingView();
                setNetErrorView();
                setContentVisibility(false, ocns);
                break;
            default:
                break;
        }
    }


    private void setNetErrorView() {
        if (netErrorStateRelativeLayout == null) {
            // Here the inflated root itself is the panel, whereas the other panels are looked up
            // by id inside their layout. Inflating with a null parent ignores the root's layout
            // attributes, so full-size params centred in the parent are supplied when adding.
            view = inflater.inflate(R.layout.layout_net_error2, null);
            netErrorStateRelativeLayout = (RelativeLayout) view;
            netErrorStateRelativeLayout.setTag(TAG_NETERROR);
            layoutParams = new AutoRelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            netErrorStateRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iErrorOnClick != null) {
                        iErrorOnClick.onClickByError();
                    }
                }
            });
            // The tag is already set, so the overridden addView leaves this panel out of
            // contentViews.
            addView(netErrorStateRelativeLayout, layoutParams);

        } else {
            netErrorStateRelativeLayout.setVisibility(VISIBLE);
        }
    }

    private void setLoadingView() {

        if (loadingStateRelativeLayout == null) {

            view = inflater.inflate(R.layout.view_progress_loading_view, null);
            // The panel is the view with this id inside the inflated layout, not necessarily the
            // layout's root.
            loadingStateRelativeLayout = (RelativeLayout) view.findViewById(R.id.loadingStateRelativeLayout);
            loadingStateRelativeLayout.setTag(TAG_LOADING);
            layoutParams = new AutoRelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(loadingStateRelativeLayout, layoutParams);

        } else {
            loadingStateRelativeLayout.setVisibility(VISIBLE);
        }
    }

    private void setEmptyView() {

        if (emptyStateRelativeLayout == null) {


            view = inflater.inflate(R.layout.view_progress_empty_view, null);
            emptyStateRelativeLayout = (RelativeLayout) view.findViewById(R.id.emptyStateRelativeLayout);
            emptyStateRelativeLayout.setTag(TAG_EMPTY);
            layoutParams = new AutoRelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(emptyStateRelativeLayout, layoutParams);

        } else {
            emptyStateRelativeLayout.setVisibility(VISIBLE);
        }
    }


    private void setErrorView() {
        if (errorStateRelativeLayout == null) {
            view = inflater.inflate(R.layout.view_progress_error_view, null);
            errorStateRelativeLayout = (RelativeLayout) view.findViewById(R.id.errorStateRelativeLayout);
            errorStateRelativeLayout.setTag(TAG_ERROR);
            layoutParams = new AutoRelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            errorStateRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iErrorOnClick != null) {
                        iErrorOnClick.onClickByError();
                    }
                }
            });
            addView(errorStateRelativeLayout, layoutParams);

        } else {
            errorStateRelativeLayout.setVisibility(VISIBLE);
        }
    }

    private void setContentVisibility(boolean show, List<Integer> id) {
        for (View view : contentViews) {
            // Views whose id is listed are skipped. A view without an id reports View.NO_ID (-1),
            // so it is skipped only if -1 is listed. Example: ids [toolbar id] with show false
            // hides every other content view but leaves the toolbar as it was.
            if (!id.contains(view.getId())) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }


    private void hideLoadingView() {

        if (loadingStateRelativeLayout != null) {
            loadingStateRelativeLayout.setVisibility(GONE);
        }
    }

    private void hideContent() {
    }

    private void hideEmptyView() {

        if (emptyStateRelativeLayout != null) {
            emptyStateRelativeLayout.setVisibility(GONE);
        }
    }

    private void hideErrorView() {

        if (errorStateRelativeLayout != null) {
            errorStateRelativeLayout.setVisibility(GONE);
        }
    }

    private void hideNetErrorView() {

        if (netErrorStateRelativeLayout != null) {
            netErrorStateRelativeLayout.setVisibility(GONE);
        }
    }


    /**
     * Public entry by state name; it forwards to the matching show method with no exempt ids and
     * ignores unknown names without touching the stored state.
     */
    public void showState(String type) {
        switch(type) {
            case CONTENT:
                showContent();
                break;
            case LOADING:
                showLoading();
                break;
            case EMPTY:
                showEmpty();
                break;
            case ERROR:
                showError();
                break;
            case NETERROR:
                showNetError();
                break;
            default:
                break;
        }
    }

    /**
     * Passing null stops click forwarding, because both panel click handlers check for null before
     * calling.
     */
    public void setiErrorOnClick(IErrorOnClick iErrorOnClick){
        this.iErrorOnClick = iErrorOnClick;
    }

    public interface IErrorOnClick {
        void onClickByError();
    }
}
