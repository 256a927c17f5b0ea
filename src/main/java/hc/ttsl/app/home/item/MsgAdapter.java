/*
 * Adds sticky date headers to a MultiTypeAdapter. getHeaderId walks positions, groups rows that
 * implement JudgeDataInterface into numbered header groups, and records each group's sort key in
 * dates. bindHeader later formats the entry at the header's position as a date. Because both
 * lastHeaderId and dates change inside getHeaderId, the ids depend on the order and number of
 * calls.
 */
package hc.ttsl.app.home.item;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.recyclerView.ItemDecoration.StickyHeaderAdapter;
import com.lib.utils.DateUtils;
import com.lib.view.adapter.MultiTypeAdapter;

import hc.ttsl.app.home.R;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends MultiTypeAdapter implements StickyHeaderAdapter {
    private LayoutInflater inflater;

    /**
     * Running header id carried between getHeaderId calls. Rows that do not implement
     * JudgeDataInterface reset it to 0.
     */
    private long lastHeaderId;
    private List<String> dates = new ArrayList<>();

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader((HeaderHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderHolder(parent);
    }

    @Override
    public long getHeaderId(int position) {
        if (getItemCount() <= position) {
            return lastHeaderId;
        } else {
            IItem item = getItems().get(position);
            if (item instanceof JudgeDataInterface) {
                // Example, with the id starting at 0 and calls in position order: rows whose
                // shouldShowHeader gives false, true, false get ids 1, 1, 2, and dates gains the
                // first and third sort keys.
                if (((JudgeDataInterface) item).shouldShowHeader(position)) {
                    if (dates.size() == 0 && position == 0)
                        dates.add(String.valueOf(((JudgeDataInterface) item).getSortKey()));
                    return lastHeaderId;
                } else {
                    dates.add(String.valueOf(((JudgeDataInterface) item).getSortKey()));
                    lastHeaderId = lastHeaderId + 1;
                    return lastHeaderId;
                }
            } else {
                lastHeaderId = 0;
                return lastHeaderId;
            }
        }
    }

    /**
     * Creates the inflater from the parent's context when the first header is created.
     */
    public HeaderHolder createHeaderHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_msg_data, parent, false);
        return new HeaderHolder(view);
    }

    public void bindHeader(HeaderHolder holder, int position) {
        // dates is indexed by the header's position. With no entry there, the holder keeps
        // whatever text it had before.
        if(dates.size()>position) {
            holder.dateView.setText(DateUtils.format2(Long.parseLong(dates.get(position)), 1));
        }
    }


    static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView dateView;

        public HeaderHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.date);
        }
    }
}
