package hc.ttsl.app.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.RxManager;
import com.lib.framework.database.GreenDaoManager;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** on a tall screen, so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MainActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private Activity main;

    @Before
    public void setUp() {
        // a first start: no region chosen, nobody signed in
        GreenDaoManager.getInstance().getSession().getRegionModelDao().deleteAll();
        UserInfoHelp.clearUserInfo();
        ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean("islogin").set(false);
        main = screens.route("/home/MainActivity");
        // located in 上海市, which is not the chosen city yet: the home tab asks to switch
        screens.until(() -> Screens.dialog() != null);
        ((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.until(() -> shown().contains("附近商户"));
    }

    private String shown() {
        return Screens.texts(main.findViewById(R.id.fl_tab_container));
    }

    private void tapTab(String title) {
        Screens.withText(main.findViewById(R.id.bottomNav), title).performClick();
        screens.pass(1000);
    }

    @Test
    public void theTabsShowTheirPagesAndSwitchOnTapsAndOnMainSelect() {
        // home: the backend's articles and nearby shops, nearest first, each with its own services
        String home = shown();
        assertTrue(home, home.startsWith("[视力测试]"));
        assertTrue(home, home.contains("[长时间看屏幕如何护眼] [王建国] [主任医师] [上海市眼科医院]"));
        assertTrue(home, home.contains("[亮睛验光中心(人民广场店)] [黄浦区西藏中路20号] [021-63210002] [170m] [验光服务]"
                + " [明视眼镜(南京东路店)] [黄浦区南京东路100号] [021-63210001] [821m] [验光服务] [配镜服务] [视康眼科门诊(徐汇店)]"));
        assertTrue(home, home.endsWith("[上海市] [搜索商户、服务]"));

        tapTab("我的");
        assertTrue(shown(), shown().startsWith("[我的] [请登录] [我的订单]"));
        tapTab("问诊");
        assertEquals("[问诊] [登录后查看问诊服务] [登录]", shown());

        new RxManager().post("MAIN_SELECT", 0);
        screens.pass(500);
        assertEquals(home, shown());
        assertTrue(Screens.withText(main.findViewById(R.id.bottomNav), "首页").isSelected());
    }

    @Test
    public void whatTheTabsOpenForAResultComesBackToThem() {
        // home's city picker
        main.findViewById(R.id.one_location).performClick();
        Activity picker = screens.open(screens.awaitNext());
        ShadowActivity.IntentForResult pick = screens.lastStartedForResult(main);
        assertEquals(5555, pick.requestCode);
        ((EditText) picker.findViewById(R.id.et_search)).setText("北京");
        ListView results = picker.findViewById(R.id.listview_search_result);
        results.performItemClick(results.getChildAt(0), 0, 0);
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screens.until(() -> shown().contains("京视眼镜"));
        String home = shown();
        // only the shops of 北京市 now
        assertTrue(home, home.endsWith("[附近商户] [京视眼镜(王府井店)] [东城区王府井大街50号] [010-65120004] [1068.0km] [配镜服务]"
                + " [北京市] [搜索商户、服务]"));

        // the Q&A tab's login
        tapTab("问诊");
        Screens.withText(main.findViewById(R.id.fl_tab_container), "登录").performClick();
        Activity hub = screens.open(screens.awaitNext());
        ShadowActivity.IntentForResult login = screens.lastStartedForResult(main);
        assertEquals(1, login.requestCode);
        Screens.withText(hub.getWindow().getDecorView(), "账号密码登录").performClick();
        screens.pass(500);
        List<View> fields = Screens.shown(hub.getWindow().getDecorView(), EditText.class);
        ((EditText) fields.get(0)).setText("13800138001");
        ((EditText) fields.get(1)).setText("abc123");
        Screens.withText(hub.getWindow().getDecorView(), "登录").performClick();
        screens.until(hub::isFinishing);
        assertTrue(hub.isFinishing());
        shadowOf(main).receiveResult(login.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        screens.until(() -> shown().contains("最近看远处"));
        assertTrue(shown(), shown().contains("[最近看远处总是模糊,需要配眼镜吗?]"));
        tapTab("我的");
        assertTrue(shown(), shown().startsWith("[我的] [张明]"));
    }
}
