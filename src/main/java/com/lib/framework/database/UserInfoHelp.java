/*
 * Keeps the logged-in user as the only row of the user table, through static methods over the
 * shared greenDAO session.
 */
package com.lib.framework.database;

import com.lib.framework.bean.UserInfo;
import com.lib.framework.bean.UserInfoDao;

import java.util.List;

/**
 * 类说明:当前登录用户的存取,只保存一个用户
 */
public class UserInfoHelp {

    private static UserInfoDao getDao() {
        return GreenDaoManager.getInstance().getSession().getUserInfoDao();
    }

    /**
     * 未保存用户时返回空的UserInfo
     */
    public static UserInfo getUserInfo() {
        List<UserInfo> list = getDao().loadAll();
        // Callers always get an object; an empty UserInfo is returned when no user is stored.
        return list.size() == 0 ? new UserInfo() : list.get(0);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // Deleting first keeps at most one row even when the new user has a different key.
        getDao().deleteAll();
        getDao().insertOrReplace(userInfo);
    }

    /**
     * 清除用户(登录失效)
     */
    public static void clearUserInfo() {
        getDao().deleteAll();
    }
}
