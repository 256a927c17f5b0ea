/*
 * Tests the 问诊 tab of the main screen, a ViewPager whose three sub-tabs are fragments from a
 * FragmentPagerAdapter. openTab signs in and waits until every sub-tab shows text. page() reads a
 * sub-tab's texts without the pull-to-refresh header and the zone-dependent times. open() taps a
 * row and reports the screen started. The tests check the three lists and where their rows lead,
 * the empty texts, and that current services load ten at a time as the list is scrolled to its
 * end.
 */
package hc.ttsl.app.home.ui.qanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lib.framework.utils.OverallDataSingleton;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** the Q&A tab of the main screen, signed in; on a tall screen so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class QAndAThreeFragmentTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Set by openTab; the helpers below need it first.
     */
    private ViewPager pages;

    /** signs the user in, opens the main screen and its Q&A tab */
    private void openTab(String cellphone, String password) {
        Screens.signIn(cellphone, password);
        pages = screens.mainTab("问诊").findViewById(R.id.viewpage);
        // The pages load asynchronously, and page() returns "" until a fragment has a view, so
        // this waits for all three.
        screens.until(() -> !page(0).isEmpty() && !page(1).isEmpty() && !page(2).isEmpty());
    }

    /** the sub-tab's page */
    private View view(int tab) {
        // The adapter's fragment has no view until it is created, hence the null check in page().
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
    }

    /** the sub-tab's texts, without the times (the zone's) */
    private String page(int tab) {
        // Drops each "[" plus ten digits or dashes, spaces, five digits or colons "] ", the date
        // and time of a row.
        return view(tab) == null ? "" : Screens.texts(view(tab)).replace("[下拉刷新] ", "").replaceAll("\\[[-0-9]{10} +[:0-9]{5}\\] ", "");
    }

    /** taps the row showing the text; the screen the app opens, with its extras */
    private String open(int tab, String text) {
        return screens.opens(Screens.withText(view(tab), text));
    }

    /** scrolls the current services to their last row, as a user's swipe ends there */
    private void scrollToEnd() {
        RecyclerView list = view(0).findViewById(R.id.recyclerview);
        // scrollToPosition reports no scroll state, so after 100 ms of layout the idle state is
        // delivered by hand, as the end of a swipe would deliver it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screens.pass(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void theThreeSubTabsListTheUsersServicesAndDoctorsAndOpenThem() {
        openTab("13800138001", "abc123");
        assertEquals("[当前服务] [我的医生] [全部服务]", Screens.texts(view(0).getRootView().findViewById(R.id.slidingTablayout)));
        // current: the open question; all: both, the answered one counting its answers; doctors: who answered, doctors first
        assertTrue(page(0), page(0).startsWith("[张明] [32岁] [男] [1] [最近看远处总是模糊,需要配眼镜吗?]") && page(0).endsWith("[暂未有人回答] [问题]"));
        assertTrue(page(2), page(2).startsWith(page(0) + " [张明] [32岁] [男] [2] [眼睛干涩发红怎么缓解?]"));
        assertTrue(page(2), page(2).endsWith("[已有2位医生回复了你] [问题]"));
        // The doctors tab lists who answered, with title, workplace and skills.
        assertEquals("[王建国] [主任医师] [上海市眼科医院] [擅长技能:青少年近视防控] [陈晓] [高级验光师] [明视眼镜(南京东路店)] [擅长技能:散瞳验光、配镜]", page(1));
        assertEquals("QAndADetailsActivity question_id=1", open(0, "最近看远处总是模糊,需要配眼镜吗?"));
        assertEquals("ReplyListActivity question_id=2", open(2, "眼睛干涩发红怎么缓解?"));
        assertEquals("ExpertInfoActivity", open(1, "陈晓"));
        // Tapping a doctor stores its id, type and a details flag in the shared singleton.
        assertEquals("2 2 0", OverallDataSingleton.getInstance().get("Doctor_Id") + " "
                + OverallDataSingleton.getInstance().get("Doctor_type") + " " + OverallDataSingleton.getInstance().get("Doctor_Details"));
    }

    @Test
    public void aUserWithoutQuestionsSeesTheEmptyTexts() {
        openTab("13600136004", "qwe456");
        assertEquals("[您还没有服务哦!]", page(0));
        assertEquals("[您还没有医生哦!]", page(1));
        assertEquals("[您还没有服务哦!]", page(2));
    }

    @Test
    public void currentServicesComeInPagesOfTen() {
        BackendServer backend = Backend.start();
        // Eleven extra open questions, ids 101 to 111, with create_time falling as i grows, so 问题1
        // is the newest of them.
        for (int i = 1; i <= 11; i++) {
            JSONObject question = JSONObject.parseObject("{\"question_id\": \"" + (100 + i) + "\", \"user_id\": \"1\", \"nickname\": \"张明\","
                    + " \"content\": \"问题" + i + "\", \"status\": \"0\", \"create_time\": " + (1700400000 - i) + "}");
            backend.state().table("questions").add(question);
        }
        openTab("13800138001", "abc123");
        // The first page of ten is the existing open question plus 问题1 to 问题9, so 问题10 is not
        // loaded yet.
        assertTrue(page(0), page(0).contains("[问题9]"));
        assertTrue(page(0), !page(0).contains("[问题10]"));
        scrollToEnd();
        // Gives the second page's request time to load and lay out.
        screens.pass(1000);
        // the second page brought both of its rows; the third is empty
        scrollToEnd();
        // The third request returns nothing, which shows "没有更多了".
        screens.until(() -> page(0).contains("没有更多了"));
        // The inserted rows carry no age or sex, shown as "null岁" and "未知".
        assertTrue(page(0), page(0).endsWith("[问题10] [暂未有人回答] [问题] [张明] [null岁] [未知] [111] [问题11] [暂未有人回答] [问题] [没有更多了]"));
    }
}

