/*
 * Lets the user pick a city in one of two ways. The full city table is loaded from the GreenDao
 * database into a letter-indexed list, and the user can also search by keyword through CityHelp.
 * Baidu location fills in the current city. Choosing from either list writes the city into the
 * stored RegionModel and returns its name and key with RESULT_OK. The location listener updates
 * the adapter on the UI thread and stops the service after every fix. The locate item restarts it.
 */
package com.app.business.ui.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.business.R;
import com.app.business.ui.citypicker.adapter.CityListAdapter;
import com.app.business.ui.citypicker.adapter.ResultListAdapter;
import com.app.business.ui.citypicker.utils.StringUtils;
import com.app.business.ui.citypicker.view.SideLetterBar;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.githang.statusbar.StatusBarCompat;
import com.lib.framework.bean.Citys;
import com.lib.framework.bean.RegionModel;
import com.lib.framework.database.CityHelp;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.RegionHelp;
import com.lib.view.location.LocationService;

import java.util.List;

/**
 * A simple {@link android.app.Activity} subclass that load a city list. You could pick you
 * city from the list, or search city which you want by the search bar.
 */
@Route(path = "/business/CityPickerActivity")
public class CityPickerActivity extends AppCompatActivity implements View.OnClickListener {

    //核心的全部城市ListView
    private ListView allCityListView;

    //搜索结果的ListView
    private ListView searchResultListView;

    //城市列表的Adapter
    private CityListAdapter cityListAdapter;
    //搜索结果城市列表的Adapter
    private ResultListAdapter resultListAdapter;

    //侧边栏
    private SideLetterBar sideLetterBar;

    /**
     * These views are assigned in initWidgets. The search watcher shows and hides the clear icon,
     * empty view and result list.
     */
    private EditText searchEditText;
    private ImageView clearSearchView, backView;
    private ViewGroup emptyView;


    private LocationService locationService;
    /**
     * The full city table, read once in initAdapters and handed to cityListAdapter.
     */
    private List<Citys> cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cp_activity_city_list);

        setupStatusBar(savedInstanceState);

        // The adapters must exist before initWidgets attaches them to the list views. Location
        // starts last, because its callback writes to cityListAdapter.
        initAdapters();
        initWidgets();
        startLocation();
    }

    private void setupStatusBar(@Nullable Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_app));
    }

    private void startLocation() {
        // The service is built and the listener registered only on the first call. Later calls
        // only restart it, so the listener is never registered twice.
        if (locationService == null) {
            locationService = new LocationService(this);
            locationService.registerListener(locationListener);
        }
        locationService.start();
    }

    private BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location or TypeServerError takes the failure branch. Any other location type
            // is treated as a fix.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                final String cityName = StringUtils.trimCitySuffix(bdLocation.getAddress().city,
                        bdLocation.getAddress().district);

                //定位到城市回调
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter receives state 888 with a city name on success and 666 with
                        // null on failure. When the user taps locate, onLocateClick sends 111
                        // before restarting.
                        cityListAdapter.updateLocateState(888, cityName);
                    }
                });
            } else {
                //定位失败回调
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cityListAdapter.updateLocateState(666, null);
                    }
                });
            }
            // The service is stopped after each single result, whether it succeeded or failed. A
            // new fix requires locationService.start again, which the locate click does.
            locationService.stop();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    private void initAdapters() {
        // Every city row is read synchronously on the calling thread, which here is onCreate on
        // the main thread.
        cityList = GreenDaoManager.getInstance()
                .getSession()
                .getCitysDao()
                .loadAll();

        cityListAdapter = new CityListAdapter(this, cityList);
        cityListAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(Citys city) {
                returnPickedCity(city);
            }

            @Override
            public void onLocateClick() {
                // 重新定位
                cityListAdapter.updateLocateState(111, null);
                locationService.start();
            }
        });
        // The search adapter starts with null data and gets results only through changeData in the
        // text watcher.
        resultListAdapter = new ResultListAdapter(this, null);
    }

    private void initWidgets() {
        allCityListView = (ListView) findViewById(R.id.listview_all_city);
        allCityListView.setAdapter(cityListAdapter);

        TextView overlayTextView = (TextView) findViewById(R.id.tv_letter_overlay);
        sideLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        sideLetterBar.setOverlay(overlayTextView);
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the sidebar letter to a list index, and setSelection jumps the
                // full list there.
                int position = cityListAdapter.getLetterPosition(letter);
                allCityListView.setSelection(position);
            }
        });


        searchEditText = (EditText) findViewById(R.id.et_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // This runs after every edit, including the setText("") done by the clear icon, and
            // searches the database each time.
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // With an empty keyword, the clear icon, empty view and result list are hidden, so
                // the full city list shows again.
                if (TextUtils.isEmpty(keyword)) {
                    clearSearchView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchResultListView.setVisibility(View.GONE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                    searchResultListView.setVisibility(View.VISIBLE);

                    List<Citys> result = CityHelp.getInstance().searchCities(keyword);
                    // A null or empty result shows the empty view. Only a non-empty result is
                    // pushed into the adapter.
                    if (null == result || result.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        resultListAdapter.changeData(result);
                    }
                }
            }
        });

        // These views are assigned after the watcher is attached. The watcher fires only on later
        // text changes, so by then they are set.
        emptyView = (ViewGroup) findViewById(R.id.empty_view);

        searchResultListView = (ListView) findViewById(R.id.listview_search_result);
        searchResultListView.setAdapter(resultListAdapter);
        searchResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                returnPickedCity(resultListAdapter.getItem(position));
            }
        });

        clearSearchView = (ImageView) findViewById(R.id.iv_search_clear);
        backView = (ImageView) findViewById(R.id.back);
        clearSearchView.setOnClickListener(this);
        backView.setOnClickListener(this);
    }


    /**
     * Name and key go back under "picked_city" and "picked_city_key". The choice is also saved as
     * the selected city in the stored region.
     */
    private void returnPickedCity(Citys city) {
        Intent data = new Intent();
        data.putExtra("picked_city", city.getCity_name());
        data.putExtra("picked_city_key", city.getCity_key());

        // This is a read-modify-write of the stored region: only the selected city key and name
        // are changed before saving.
        RegionModel regionModel = RegionHelp.getInstance().getRegion();
        regionModel.setSelect_city_key(city.getCity_key());
        regionModel.setSelect_city(city.getCity_name());
        RegionHelp.getInstance().saveRegion(regionModel);
        setResult(RESULT_OK, data);
        // setResult is called before finish so the caller receives the data.
        finish();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_search_clear) {
            // Clearing the text also triggers the watcher's empty branch, which hides the same
            // three views again.
            searchEditText.setText("");
            clearSearchView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            searchResultListView.setVisibility(View.GONE);
        } else if (i == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationService is non-null here because onCreate called startLocation. The listener is
        // unregistered before the service is stopped.
        locationService.unregisterListener(locationListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

}
