/*
 * Lists city search results by name only. The caller swaps the whole result list through
 * changeData, which redraws the list, and a null list counts as empty.
 */
package com.app.business.ui.citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.business.R;
import com.lib.framework.bean.Citys;

import java.util.List;

/**
 * 城市搜索结果列表
 */
public class ResultListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Citys> mCities;

    public ResultListAdapter(Context context, List<Citys> cities) {
        this.mContext = context;
        // The list is kept by reference, so the caller's later edits show after the next redraw.
        this.mCities = cities;
    }

    public void changeData(List<Citys> list) {
        mCities = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so no row is ever asked for.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public Citys getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ResultViewHolder holder;
        if (view == null) {
            // The row is inflated only when there is no recycled view, and its holder is cached in
            // the view tag for reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = (TextView) view.findViewById(R.id.tv_item_result_listview_name);
            view.setTag(holder);
        } else {
            holder = (ResultViewHolder) view.getTag();
        }
        holder.name.setText(mCities.get(position).getCity_name());
        return view;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}
