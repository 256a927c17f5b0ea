/*
 * A grid adapter over a fixed list of nine hot cities, built in the constructor with a key and a
 * name for each. getView inflates an item layout only when there is no recycled view, and keeps
 * its TextView in a holder stored as the view's tag. getItem returns the Citys object, so a click
 * handler can read both key and name.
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

import java.util.ArrayList;
import java.util.List;

public class HotCityGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<Citys> mCities;

    public HotCityGridAdapter(Context context) {
        mContext = context;
        mCities = new ArrayList<>();
        // The keys and names are written here and are not read from the database. The order of
        // these calls is the order of the grid.
        mCities.add(new Citys().setCity_key("200849525").setCity_name("北京"));
        mCities.add(new Citys().setCity_key("200192209").setCity_name("上海"));
        mCities.add(new Citys().setCity_key("200548564").setCity_name("广州"));
        mCities.add(new Citys().setCity_key("200800988").setCity_name("深圳"));
        mCities.add(new Citys().setCity_key("200739325").setCity_name("杭州"));
        mCities.add(new Citys().setCity_key("200090834").setCity_name("南京"));
        mCities.add(new Citys().setCity_key("200394370").setCity_name("天津"));
        mCities.add(new Citys().setCity_key("200077267").setCity_name("武汉"));
        mCities.add(new Citys().setCity_key("200060667").setCity_name("重庆"));
    }

    @Override
    public int getCount() {
        // mCities is assigned in the constructor, so with the code shown the null branch is not
        // taken.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public Citys getItem(int position) {
        // Positions outside 0 to getCount() - 1 make List.get throw IndexOutOfBoundsException.
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder viewHolder;
        // A recycled view already carries its holder in the tag, so only new views are inflated
        // and searched for the TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_hot_city_gridview,
                    parent, false);
            viewHolder = new HotCityViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HotCityViewHolder) convertView.getTag();
        }

        // The list is read directly here, not through getItem, which skips that method's null
        // check.
        viewHolder.textView.setText(mCities.get(position).getCity_name());

        return convertView;
    }

    /**
     * Holds the one TextView per cell so findViewById runs once per inflated view.
     */
    public static class HotCityViewHolder {
        TextView textView;
    }
}
