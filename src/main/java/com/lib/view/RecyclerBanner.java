/*
 * Shows one page per BannerEntity in a horizontal RecyclerView that a PagerSnapHelper snaps to
 * whole pages, with a row of dots laid over the bottom edge. A main-thread Handler reposts
 * playTask to advance one page at a time. The scroll listener, not playTask, updates currentIndex
 * and the dots once scrolling settles. setDatas, onAttachedToWindow and onDetachedFromWindow each
 * remove the pending task before reposting or stopping, so at most one chain runs.
 */
package com.lib.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages of images (one per entity, loaded from its url) that turn every three seconds,
 * with a dot for each page; a tap on a page goes to the OnPagerClickListener.
 */
public class RecyclerBanner extends FrameLayout {

    private static final long INTERVAL = 3000;

    private RecyclerView recyclerView;
    private LinearLayout indicator;
    private List<BannerEntity> datas = new ArrayList<>();
    private OnPagerClickListener onPagerClickListener;
    /**
     * Index of the fully visible page, updated only when scrolling goes idle.
     */
    private int currentIndex;
    private Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page, the task stops and does not repost; it starts again only from
            // setDatas or reattaching.
            if (datas.size() > 1) {
                // Wraps to the first page after the last: with 3 pages, index 2 scrolls to (2 + 1)
                // % 3 = 0, smoothly back across the pages.
                recyclerView.smoothScrollToPosition((currentIndex + 1) % datas.size());
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public RecyclerBanner(Context context) {
        this(context, null);
    }

    public RecyclerBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        final LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        // Snaps a fling or drag to one page, so a settled page is fully visible.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new BannerAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION means no page is fully visible; currentIndex is then left
                    // unchanged.
                    int position = manager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        currentIndex = position;
                        updateIndicator();
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
    }

    public void setDatas(List<BannerEntity> list) {
        // Cancels the running chain first, so replacing data never starts a second one.
        handler.removeCallbacks(playTask);
        datas.clear();
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        datas.addAll(list);
        currentIndex = 0;
        recyclerView.getAdapter().notifyDataSetChanged();
        // Jumps without animation, so the new data starts at page 0, matching currentIndex.
        recyclerView.scrollToPosition(0);
        indicator.removeAllViews();
        // One 6 dp dot with 3 dp side margins per page, rebuilt from scratch each time.
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        updateIndicator();
        handler.postDelayed(playTask, INTERVAL);
    }

    public void setOnPagerClickListener(OnPagerClickListener onPagerClickListener) {
        this.onPagerClickListener = onPagerClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(playTask);
        // Restarting on attach resumes play after a detach; removing first avoids a duplicate
        // chain.
        handler.postDelayed(playTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(playTask);
    }

    private void updateIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // A new oval is made for each dot on every update; the current page's dot gets the
            // first colour and the rest get the second.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentIndex ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // The cast truncates, so fractional pixel values round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page fills the RecyclerView, which makes one page per view width.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final BannerEntity entity = datas.get(position);
            Glide.with(holder.itemView.getContext()).load(entity.getUrl()).into((ImageView) holder.itemView);
            // The listener is reset on every bind, so a recycled view reports the entity now bound
            // to it.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPagerClickListener != null) {
                        onPagerClickListener.onClick(entity);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    public interface BannerEntity {
        String getUrl();
    }

    public interface OnPagerClickListener {
        void onClick(BannerEntity entity);
    }
}
