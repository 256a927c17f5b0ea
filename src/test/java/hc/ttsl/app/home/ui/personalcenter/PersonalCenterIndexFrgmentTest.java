/*
 * Checks the "我的" tab of the main screen under Robolectric by signing a user in, opening the tab
 * through the Screens rule, then reading its visible texts as one bracketed string and tapping
 * entries to see which screen starts. openTab sets the shared main field, so it must run before
 * shown() or opens(). Profile changes reach the tab as RxManager events and sign-out as the
 * "islogin" shared preference. The tests let the main looper run before each check.
 */
package hc.ttsl.app.home.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.RxManager;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** the personal centre tab of the main screen; on a tall screen so that it is laid out whole */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PersonalCenterIndexFrgmentTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Set only by openTab; the helpers below dereference it, so calling them earlier throws a
     * NullPointerException.
     */
    private Activity main;

    private void openTab() {
        main = screens.mainTab("我的");
    }

    private String shown() {
        // The expected strings start with the tab's own title, so texts are read in view-tree
        // order under this container, not the whole window.
        return Screens.texts(main.findViewById(R.id.fl_tab_container));
    }

    /** taps the view showing the text; the screen the app starts, with its extras */
    private String opens(String text) {
        // The result is the started screen's simple class name followed by its extras as
        // key=value, for example "OrderIndexActivity type=ALL_ORDERS".
        return screens.opens(Screens.withText(main.findViewById(R.id.fl_tab_container), text));
    }

    /** what Glide loads into the image view now */
    private static Object loading(ImageView view) throws ReflectiveOperationException {
        // getDeclaredField looks only at the tag object's own class, not its superclasses, so this
        // reads the model of the request Glide keeps in the view's tag.
        java.lang.reflect.Field model = view.getTag().getClass().getDeclaredField("model");
        // Lifts the access check so a non-public field can be read.
        model.setAccessible(true);
        return model.get(view.getTag());
    }

    @Test
    public void signedInTheTabShowsTheUserAndItsEntriesOpenTheirScreens() {
        Screens.signIn("13800138001", "abc123");
        openTab();
        // startsWith fixes only the leading entries; more rows follow the wallet entry.
        assertTrue(shown(), shown().startsWith("[我的] [张明] [我的订单] [已付款] [待点评] [已点评] [退款] [我的钱包]"));
        List<String> opened = new ArrayList<>();
        // Each entry is tapped on the same tab, and the loop order must match the expected list
        // index by index.
        for (String entry : new String[]{"我的订单", "已付款", "待点评", "已点评", "退款", "优惠券", "我的收藏", "我的关注", "我的钱包",
                "推荐记录", "设置", "张明"}) {
            opened.add(opens(entry));
        }
        // The five order entries differ only in the type extra, so comparing the whole list checks
        // both the target screens and which tab each one asks for.
        assertEquals(Arrays.asList("OrderIndexActivity type=ALL_ORDERS", "OrderIndexActivity type=HAS_THE_PAYMENT",
                "OrderIndexActivity type=FOR_COMMENTS", "OrderIndexActivity type=ALREADY_COMMENT", "OrderIndexActivity type=REFUND",
                "CouponActivity", "CollectionActivity type=COLLECTION", "FollowActivity", "WalletActivity", "RecommenderListActivity",
                "SetActivity", "PersonalInformationActivity"), opened);

        // 张明 has a recommend code: the recommender he has, read-only
        String recommender = opens("我的推荐人");
        // The doctor_msg extra is JSON, checked piece by piece so the test does not depend on key
        // order or on other fields.
        assertTrue(recommender, recommender.startsWith("RecommenderConfirmActivity doctor_msg={"));
        assertTrue(recommender, recommender.contains("\"id\":\"4\"") && recommender.contains("\"nickname\":\"王芳\""));
        assertTrue(recommender, recommender.endsWith("} type=PERSONALCENTERINDEXFRGMENT"));
    }

    @Test
    public void aUserWithoutRecommendCodeIsSentToChooseOne() {
        Screens.signIn("13800138001", "abc123");
        UserInfo user = UserInfoHelp.getUserInfo();
        // The tab decides from the stored user info, so the emptied recommend code is saved before
        // the tab opens.
        user.setGroom_code("");
        UserInfoHelp.saveUserInfo(user);
        openTab();
        assertEquals("RecommenderActivity type=PERSONALCENTERINDEXFRGMENT", opens("我的推荐人"));
    }

    @Test
    public void theNameAndAvatarFollowTheProfileAndTheLoginState() throws ReflectiveOperationException {
        Screens.signIn("13800138001", "abc123");
        openTab();
        ImageView avatar = main.findViewById(R.id.imageView);
        // Posted events are handled on the main looper, so idle() runs them before anything is
        // checked.
        new RxManager().post("PersonalInformationActivity_Name", "小明");
        new RxManager().post("PersonalInformationActivity_Header", "file:///avatar.jpg");
        screens.idle();
        assertTrue(shown(), shown().startsWith("[我的] [小明] [我的订单]"));
        assertEquals("file:///avatar.jpg", loading(avatar));

        // Sign-out is signalled only by flipping this preference, and pass(200) advances the clock
        // so the tab can react.
        ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getBoolean("islogin").set(false);
        screens.pass(200);
        assertTrue(shown(), shown().startsWith("[我的] [请登录] [我的订单]"));
        // Once signed out, Glide is given the default drawable's resource id instead of the
        // profile URI.
        assertEquals(R.drawable.icon_toux2, loading(avatar));
        // Signing out also clears the stored user's id.
        assertEquals(null, UserInfoHelp.getUserInfo().getUser_id());
        // signed out, a late name change leaves "请登录"
        new RxManager().post("PersonalInformationActivity_Name", "小明");
        // Even after the looper runs, the late name event must not replace the sign-in prompt.
        screens.idle();
        assertTrue(shown(), shown().startsWith("[我的] [请登录] [我的订单]"));
    }
}
