/*
 * Finds cities whose name or pinyin contains a keyword, through a lazily created singleton that
 * queries the shared greenDAO session.
 */
package com.lib.framework.database;

import com.lib.framework.bean.Citys;
import com.lib.framework.bean.CitysDao;

import java.util.List;

/**
 * 类说明:城市表查询
 */
public class CityHelp {

    private static CityHelp instance;

    public static synchronized CityHelp getInstance() {
        if (instance == null) {
            instance = new CityHelp();
        }
        return instance;
    }

    /**
     * 按城市名或拼音模糊查询
     */
    public List<Citys> searchCities(String keyword) {
        // The keyword sits between % wildcards, so an empty keyword matches every row and any % or
        // _ inside it also acts as a wildcard.
        String like = "%" + keyword + "%";
        return GreenDaoManager.getInstance().getSession().getCitysDao().queryBuilder()
                .whereOr(CitysDao.Properties.City_name.like(like), CitysDao.Properties.Pinyin.like(like))
                .list();
    }
}
