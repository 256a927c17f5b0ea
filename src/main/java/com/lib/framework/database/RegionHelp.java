/*
 * Stores the located city and the user-chosen city in one RegionModel row and tells which of them
 * is current. getRegion reads the first row, and the switch and current-city methods build on it,
 * each reading the table again.
 */
package com.lib.framework.database;

import android.text.TextUtils;

import com.lib.framework.bean.RegionModel;
import com.lib.framework.bean.RegionModelDao;

import java.util.List;

/**
 * 类说明:定位城市和选择城市的存取,只保存一条
 */
public class RegionHelp {

    private static RegionHelp instance;

    public static synchronized RegionHelp getInstance() {
        if (instance == null) {
            instance = new RegionHelp();
        }
        return instance;
    }

    private RegionModelDao getDao() {
        return GreenDaoManager.getInstance().getSession().getRegionModelDao();
    }

    /**
     * 未保存时返回空的RegionModel
     */
    public RegionModel getRegion() {
        List<RegionModel> list = getDao().loadAll();
        // Returns a new RegionModel rather than null when nothing is stored, so the getters below
        // get empty values instead of failing.
        return list.size() == 0 ? new RegionModel() : list.get(0);
    }

    public void saveRegion(RegionModel region) {
        getDao().insertOrReplace(region);
    }

    /**
     * 选择了与定位不同的城市
     */
    public boolean isCitySwitched() {
        RegionModel region = getRegion();
        // Switched only when a city was chosen and its key differs from the located key: location
        // A with selection B gives true, and an empty selection gives false.
        return !TextUtils.isEmpty(region.getSelect_city_key())
                && !TextUtils.equals(region.getSelect_city_key(), region.getLocation_city_key());
    }

    public String getCurrentCityKey() {
        RegionModel region = getRegion();
        // Falls back to the located city whenever no different city was chosen.
        return isCitySwitched() ? region.getSelect_city_key() : region.getLocation_city_key();
    }

    public String getCurrentCity() {
        RegionModel region = getRegion();
        return isCitySwitched() ? region.getSelect_city() : region.getLocation_city();
    }
}
