package com.lib.framework.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.lib.framework.BaseApp;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.bean.UserInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class UserInfoHelpTest {

    @Test
    public void theSavedUserIsReadBackFromTheDatabaseAndReplacesThePreviousOne() {
        UserInfoDao dao = GreenDaoManager.getInstance().getSession().getUserInfoDao();
        dao.deleteAll();
        // 未登录时是空用户(请求签名从中取no_token)
        assertNull(UserInfoHelp.getUserInfo().getNo_token());

        UserInfoHelp.saveUserInfo(JSON.parseObject("{\"user_id\":\"7\",\"cellphone\":\"13800000000\",\"no_token\":\"a\"}", UserInfo.class));
        UserInfoHelp.saveUserInfo(JSON.parseObject("{\"user_id\":\"8\",\"cellphone\":\"13900000000\",\"nickname\":\"小明\","
                + "\"headurl\":\"http://127.0.0.1/h.png\",\"sex\":\"1\",\"groom_code\":\"G1\",\"no_token\":\"b\"}", UserInfo.class));
        dao.detachAll();

        UserInfo user = UserInfoHelp.getUserInfo();
        assertEquals(1, dao.count());
        assertEquals("8", user.getUser_id());
        assertEquals("13900000000", user.getCellphone());
        assertEquals("小明", user.getNickname());
        assertEquals("http://127.0.0.1/h.png", user.getHeadurl());
        assertEquals("1", user.getSex());
        assertEquals("G1", user.getGroom_code());
        assertEquals("b", user.getNo_token());
    }
}
