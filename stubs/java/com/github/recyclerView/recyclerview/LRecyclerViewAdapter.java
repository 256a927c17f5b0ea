// Stand-in for the LRecyclerView library's LRecyclerViewAdapter (no registry serves the library).
// Does the work: wraps the app's adapter, putting LRecyclerView's refresh header and the added
// header views before its rows and the load-more footer after them, and passes the wrapped
// adapter's changes on shifted by the headers.
package com.github.recyclerView.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int TYPE_HEADER_FIRST = Integer.MIN_VALUE + 10;

    private final RecyclerView.Adapter innerAdapter;
    private View refreshHeader;
    private final List<View> headerViews = new ArrayList<>();
    private View footer;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        setHasStableIds(innerAdapter.hasStableIds());
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int header = headerCount();
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + header + i, toPosition + header + i);
                }
            }
        });
    }

    void setRefreshHeader(View refreshHeader) {
        this.refreshHeader = refreshHeader;
        notifyDataSetChanged();
    }

    /** Adds a row shown above the wrapped adapter's rows (below the refresh header). */
    public void addHeaderView(View header) {
        headerViews.add(header);
        notifyDataSetChanged();
    }

    void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /** True for the rows this adapter adds (headers and load-more footer). */
    public boolean isHeaderOrFooter(int position) {
        return position < headerCount() || (footer != null && position == getItemCount() - 1);
    }

    private int refreshHeaderCount() {
        return refreshHeader == null ? 0 : 1;
    }

    private int headerCount() {
        return refreshHeaderCount() + headerViews.size();
    }

    @Override
    public int getItemCount() {
        return headerCount() + innerAdapter.getItemCount() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        if (position < headerCount()) {
            return TYPE_HEADER_FIRST + position - refreshHeaderCount();
        }
        if (footer != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return innerAdapter.getItemViewType(position - headerCount());
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderOrFooter(position)) {
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new FixedViewHolder(detach(refreshHeader));
        }
        if (viewType == TYPE_FOOTER) {
            return new FixedViewHolder(detach(footer));
        }
        if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + headerViews.size()) {
            return new FixedViewHolder(detach(headerViews.get(viewType - TYPE_HEADER_FIRST)));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onBindViewHolder(holder, position - headerCount());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onBindViewHolder(holder, position - headerCount(), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        spanFullWidth(recyclerView.getLayoutManager());
    }

    /** In a grid the header and footer take a whole row. */
    void spanFullWidth(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooter(position)) {
                        return grid.getSpanCount();
                    }
                    return inner == null ? 1 : inner.getSpanSize(position - headerCount());
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
