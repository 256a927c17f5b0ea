/*
 * Keeps one of seven states on screen by toggling visibility: switchTo shows one state view, or
 * the content when given null, hides the rest and remembers the choice in currentView. Each show
 * method inflates its view the first time, fills in its image and text, wires its clicks and then
 * calls switchTo; showState maps string names onto these methods. The loading ring is started when
 * loading is shown and stopped by switchTo when leaving it. Listeners are read at tap time, so
 * they can be set before or after the views exist.
 */
package com.pribevia.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevia.statelayout.bean.EmptyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame that shows either its first child (the content) or one state view in its place:
 * loading, empty, error, no network, time-out or login. State views are inflated on first use;
 * error, no network and time-out call the refresh listener when tapped, the login view's button
 * calls the login listener.
 */
public class StateLayout extends FrameLayout {

    public enum State {
        CONTENT, LOADING, EMPTY, ERROR, NOT_NETWORK, TIME_OUT, LOGIN
    }

    /**
     * Holds only the first child, added in onFinishInflate; children after it are never hidden.
     */
    private List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;
    private View timeOutView;
    private View loginView;
    /**
     * Null while the content is shown, including before any state was chosen.
     */
    private View currentView;

    /**
     * Resource ids and texts read from the attributes; a null or empty text keeps whatever text
     * the inflated layout already has.
     */
    private int errorImg, emptyImg, noNetworkImg, timeOutImg, loginImg;
    private String errorText, emptyText, noNetworkText, timeOutText, loginText, loadingText;

    private OnViewRefreshListener refreshListener;
    private OnViewLoginListener mloginListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout);
        errorImg = a.getResourceId(R.styleable.StateLayout_errorImg, R.drawable.ic_state_error);
        errorText = a.getString(R.styleable.StateLayout_errorText);
        emptyImg = a.getResourceId(R.styleable.StateLayout_emptyImg, R.drawable.ic_state_empty);
        emptyText = a.getString(R.styleable.StateLayout_emptyText);
        noNetworkImg = a.getResourceId(R.styleable.StateLayout_noNetworkImg, R.drawable.ic_state_no_network);
        noNetworkText = a.getString(R.styleable.StateLayout_noNetworkText);
        timeOutImg = a.getResourceId(R.styleable.StateLayout_timeOutImg, R.drawable.ic_state_time_out);
        timeOutText = a.getString(R.styleable.StateLayout_timeOutText);
        loginImg = a.getResourceId(R.styleable.StateLayout_loginImg, R.drawable.ic_state_login);
        loginText = a.getString(R.styleable.StateLayout_loginText);
        loadingText = a.getString(R.styleable.StateLayout_loadingText);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the first child is the content; a later one (a bar over the page) stays in every state
        if (getChildCount() > 0) {
            contentViews.add(getChildAt(0));
        }
    }

    /**
     * Page states as the presenters send them ("CONTENT", "LOADING", "EMPTY", "ERROR",
     * "NOT_NETWORK", "TIME_OUT", "LOGIN"), or the IC.showStateView names of the same states.
     * Any other value leaves the layout as it is.
     */
    public void showState(String state) {
        // The state must not be null, since a switch on a null String throws NullPointerException;
        // only the first five states also accept a second name.
        switch (state) {
            case "CONTENT":
            case "type_content":
                showContentView();
                break;
            case "LOADING":
            case "type_loading":
                showLoadingView();
                break;
            case "EMPTY":
            case "type_empty":
                showEmptyView();
                break;
            case "ERROR":
            case "type_error":
                showErrorView();
                break;
            case "NOT_NETWORK":
            case "type_net_error":
                showNoNetworkView();
                break;
            case "TIME_OUT":
                showTimeoutView();
                break;
            case "LOGIN":
                showLoginView();
                break;
            default:
                break;
        }
    }

    public void showContentView() {
        switchTo(null);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = inflate(R.layout.layout_loading);
            if (!TextUtils.isEmpty(loadingText)) {
                ((TextView) loadingView.findViewById(R.id.tv_message)).setText(loadingText);
            }
        }
        // switchTo does not stop the ring here because the target is the loading view itself, and
        // startAnim then restarts it from angle 0, so repeated calls only reset the turn.
        switchTo(loadingView);
        ((LVCircularRing) loadingView.findViewById(R.id.lvcircularRingloing)).startAnim();
    }

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = inflate(R.layout.layout_empty);
            setImageAndText(emptyView, emptyImg, emptyText);
        }
        switchTo(emptyView);
    }

    public void showErrorView() {
        if (errorView == null) {
            errorView = inflate(R.layout.layout_error);
            setImageAndText(errorView, errorImg, errorText);
            // The whole view is the click target, and error, no network and time-out share the
            // single refreshClick listener.
            errorView.setOnClickListener(refreshClick);
        }
        switchTo(errorView);
    }

    public void showNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = inflate(R.layout.layout_no_network);
            setImageAndText(noNetworkView, noNetworkImg, noNetworkText);
            noNetworkView.setOnClickListener(refreshClick);
        }
        switchTo(noNetworkView);
    }

    public void showTimeoutView() {
        if (timeOutView == null) {
            timeOutView = inflate(R.layout.layout_time_out);
            setImageAndText(timeOutView, timeOutImg, timeOutText);
            timeOutView.setOnClickListener(refreshClick);
        }
        switchTo(timeOutView);
    }

    public void showLoginView() {
        if (loginView == null) {
            loginView = inflate(R.layout.layout_login);
            setImageAndText(loginView, loginImg, loginText);
            // Only the button reacts, not the rest of the login view; the layout must hold a view
            // with id button or this line throws.
            loginView.findViewById(R.id.button).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mloginListener != null) {
                        mloginListener.loginClick();
                    }
                }
            });
        }
        switchTo(loginView);
    }

    /**
     * Image and tip of the empty view; they replace the ones from the attributes.
     */
    public void setEmptyItem(EmptyItem emptyItem) {
        // emptyItem must not be null. Both fields are replaced, but on an already inflated view an
        // empty tip keeps the previous text while the image still changes, because setImageAndText
        // skips empty text.
        emptyImg = emptyItem.getResId();
        emptyText = emptyItem.getTip();
        if (emptyView != null) {
            setImageAndText(emptyView, emptyImg, emptyText);
        }
    }

    public void setRefreshListener(OnViewRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setMloginListener(OnViewLoginListener mloginListener) {
        this.mloginListener = mloginListener;
    }

    private View inflate(int layout) {
        // Inflating with this as parent but without attaching gives the view this layout's
        // LayoutParams. It is then added at index min(1, childCount): 1, right after the content,
        // or 0 when there are no children. Each new state view therefore lands before any later
        // child.
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        // Starts hidden so it never shows alongside the content before switchTo runs.
        view.setVisibility(GONE);
        // under a bar that follows the content
        addView(view, Math.min(1, getChildCount()));
        return view;
    }

    private void setImageAndText(View view, int img, String text) {
        ((ImageView) view.findViewById(R.id.iv_img)).setImageResource(img);
        if (!TextUtils.isEmpty(text)) {
            ((TextView) view.findViewById(R.id.tv_message)).setText(text);
        }
    }

    /**
     * Shows the given state view, or the content for null, and hides everything else.
     */
    private void switchTo(View view) {
        // The loadingView null check matters: at start both fields are null, so the equality alone
        // would pass and findViewById would run on null. The ring stops only when leaving loading,
        // not when loading is shown again.
        if (currentView == loadingView && loadingView != null && view != loadingView) {
            ((LVCircularRing) loadingView.findViewById(R.id.lvcircularRingloing)).stopAnim();
        }
        // Content shows only for null; children outside contentViews and the state views keep
        // their visibility in every state.
        for (View content : contentViews) {
            content.setVisibility(view == null ? VISIBLE : GONE);
        }
        for (View state : new View[]{loadingView, emptyView, errorView, noNetworkView, timeOutView, loginView}) {
            if (state != null) {
                state.setVisibility(state == view ? VISIBLE : GONE);
            }
        }
        // Set last, so the next call still sees the view being left.
        currentView = view;
    }

    /**
     * One listener for all refresh views; while refreshListener is null, taps do nothing.
     */
    private final OnClickListener refreshClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (refreshListener != null) {
                refreshListener.refreshClick();
            }
        }
    };

    public interface OnViewRefreshListener {
        void refreshClick();
    }

    public interface OnViewLoginListener {
        void loginClick();
    }
}
