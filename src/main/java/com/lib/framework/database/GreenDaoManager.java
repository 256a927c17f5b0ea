/*
 * Opens the local database once and hands one shared greenDAO session to the helper classes; the
 * first getInstance call opens it, so BaseApp must already have its context by then.
 */
package com.lib.framework.database;

import com.lib.framework.BaseApp;
import com.lib.framework.bean.DaoMaster;
import com.lib.framework.bean.DaoSession;

/**
 * 类说明:greenDAO数据库管理
 */
public class GreenDaoManager {

    private static GreenDaoManager instance;

    private DaoSession daoSession;

    private GreenDaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApp.getInstance().getContext(), "ttsl-db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return daoSession;
    }
}
