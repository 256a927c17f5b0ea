/*
 * Builds the whole city-picker list as one adapter: row 0 shows the located city, row 1 a grid of
 * hot cities, and each later row a city from the given list with a letter header. The constructor
 * puts two placeholder Citys in front and records, for each initial letter, the first row carrying
 * it, so a side letter bar can jump there through getLetterPosition. updateLocateState changes
 * what row 0 shows, and every click goes to one OnCityClickListener. Headers compare each row only
 * with the row before it, so the caller's list has to be ordered by pinyin already.
 */
package com.app.business.ui.citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.business.R;
import com.app.business.ui.citypicker.utils.PinyinUtils;
import com.app.business.ui.citypicker.view.WrapHeightGridView;
import com.lib.framework.bean.Citys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市列表: 第一行定位城市, 第二行热门城市, 其后按首字母排列的全部城市
 * 定位状态: 111 定位中, 666 定位失败, 888 定位成功
 */
public class CityListAdapter extends BaseAdapter {
    /**
     * Holds the three row types: 0 is the locate row, 1 is hot cities, and 2 is an ordinary city.
     * The value 2 is also the index of the first ordinary row.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This is a private copy with the placeholders at 0 and 1, so the caller's city i sits at row
     * i + 2.
     */
    private List<Citys> mCities;
    /**
     * Maps each initial letter to the first row with that letter. Later rows with the same letter
     * never overwrite that entry.
     */
    private HashMap<String, Integer> letterIndexes;
    private OnCityClickListener onCityClickListener;
    /**
     * The state starts at 111, so row 0 shows the locating text until updateLocateState is called.
     */
    private int locateState = 111;
    /**
     * This stays null until updateLocateState supplies a name.
     */
    private String locatedCity;

    public CityListAdapter(Context context, List<Citys> cities) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mCities = new ArrayList<>();
        // 前两行分别是定位和热门, 它们的拼音 "0" 和 "1" 对应 "定位" 和 "热门"
        mCities.add(new Citys(null, null, "定位", "0"));
        mCities.add(new Citys(null, null, "热门", "1"));
        // With null cities, only the two placeholder rows remain.
        if (cities != null) {
            mCities.addAll(cities);
        }
        letterIndexes = new HashMap<>();
        // Example: if rows 2 and 3 start with "A" and row 4 with "B", then A maps to 2 and B to 4.
        for (int i = 0; i < mCities.size(); i++) {
            String letter = PinyinUtils.getInitialLetter(mCities.get(i).getPinyin());
            if (!letterIndexes.containsKey(letter)) {
                letterIndexes.put(letter, i);
            }
        }
    }

    /**
     * 更新定位状态
     */
    public void updateLocateState(int state, String city) {
        // Any state other than 888 or 666 is shown as still locating.
        this.locateState = state;
        this.locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * 获取字母索引的位置, 没有该字母时返回 -1
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        // Returns -1 for a letter that no row starts with.
        return integer == null ? -1 : integer;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 1 keep their own type, and every row from 2 on is type 2. For example,
        // position 7 is type 2.
        return position < VIEW_TYPE_COUNT - 1 ? position : VIEW_TYPE_COUNT - 1;
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public Citys getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Only type 2 reuses the recycled view. Rows 0 and 1 are inflated again on every bind.
        switch (getItemViewType(position)) {
            case 0:     //定位
                view = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
                TextView locateText = (TextView) view.findViewById(R.id.tv_located_city);
                if (locateState == 888) {
                    locateText.setText(locatedCity);
                } else if (locateState == 666) {
                    locateText.setText("定位失败, 点击重试");
                } else {
                    locateText.setText("正在定位...");
                }
                locateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while locating (111) does nothing. After success (888) the tap
                        // reports the matched city; after failure (666) it asks the listener to
                        // locate again.
                        if (locateState == 888) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(findCity(locatedCity));
                            }
                        } else if (locateState == 666) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateClick();
                            }
                        }
                    }
                });
                break;
            case 1:     //热门
                view = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                WrapHeightGridView gridView = (WrapHeightGridView) view.findViewById(R.id.gridview_hot_city);
                // A new hot-city grid adapter is built on each bind. Its item at the tapped index
                // is what gets reported.
                final HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(mContext);
                gridView.setAdapter(hotCityGridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(hotCityGridAdapter.getItem(position));
                        }
                    }
                });
                break;
            case 2:     //所有
                CityViewHolder holder;
                if (view == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(holder);
                } else {
                    holder = (CityViewHolder) view.getTag();
                }
                final Citys city = mCities.get(position);
                holder.name.setText(city.getCity_name());
                String currentLetter = PinyinUtils.getInitialLetter(city.getPinyin());
                // position - 1 always exists, because type 2 starts at row 2. For the first real
                // city, the row before it is the hot-city placeholder.
                String previousLetter = PinyinUtils.getInitialLetter(mCities.get(position - 1).getPinyin());
                // 每个字母分组的第一项显示字母
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    holder.letter.setVisibility(View.VISIBLE);
                    holder.letter.setText(currentLetter);
                } else {
                    holder.letter.setVisibility(View.GONE);
                }
                // The listener is attached on every bind and captures this row's city, so a
                // recycled view reports its current city, not an earlier one.
                holder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(city);
                        }
                    }
                });
                break;
        }
        return view;
    }

    /**
     * 在城市表中按名称查找定位到的城市, 以便返回它的 city_key (定位名去掉了"市"等后缀)
     */
    private Citys findCity(String name) {
        // The scan starts at row 2 to skip the placeholders, and the first prefix match in list
        // order wins. For example, a located "杭州" matches a row named "杭州市".
        for (int i = VIEW_TYPE_COUNT - 1; i < mCities.size(); i++) {
            if (mCities.get(i).getCity_name().startsWith(name)) {
                return mCities.get(i);
            }
        }
        // If nothing matches, the listener gets a Citys that carries only the located name.
        return new Citys().setCity_name(name);
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        // A single listener serves every row; setting a new one replaces the old.
        this.onCityClickListener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(Citys city);

        void onLocateClick();
    }
}
