/*
 * Drives the wallet screen against a local backend that is started fresh for each test. A user
 * signs in, the wallet route opens, and the view pager's two tabs are read as flattened text: tab
 * 0 holds the withdrawal form and tab 1 the list of cash records. open waits until both tabs have
 * loaded before any test asserts. The tests cover the form's account choice, a withdrawal filed
 * through the form's presenter, and the paging of the record list together with its detail screen.
 * Each one compares what the screen shows with the backend's tables.
 */
package hc.ttsl.app.home.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lib.framework.base.BaseDataBindingFragment;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.app.home.mvp.presenter.WithdrawalsPresenter;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 张明's wallet (balance 128.50, three withdrawals), on a tall screen so that whole lists are laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WalletActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * This backend's tables are seeded and read back by the tests; the first test counts three
     * cash_records rows in it.
     */
    private BackendServer backend;
    /**
     * Set only by open, and view and page read their tabs from it, so both work only after open
     * has run.
     */
    private ViewPager pages;

    @Before
    public void setUp() {
        backend = Backend.start();
    }

    private Activity open() {
        // Signs in before routing, because the wallet loads the balance and records of the
        // signed-in user.
        Screens.signIn("13800138001", "abc123");
        Activity wallet = screens.route("/home/WalletActivity");
        pages = wallet.findViewById(R.id.viewpage);
        // Both tabs fill asynchronously. Waiting for the balance on tab 0 and a currency sign on
        // tab 1 means later calls to page read loaded text rather than an empty layout.
        screens.until(() -> page(0).contains("128.50") && page(1).contains("￥"));
        return wallet;
    }

    private View view(int tab) {
        // getItem returns the adapter's fragment for that tab. Its view is null until the pager
        // has created the fragment, and page treats that case as empty text.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
    }

    /** the tab's texts, without the times (the zone's) */
    private String page(int tab) {
        // Removes the pull-to-refresh label and every date and time pair, where a ten-character
        // dotted date is followed by a five-character time such as 12:30. This keeps the expected
        // strings independent of the time zone.
        return view(tab) == null ? "" : Screens.texts(view(tab)).replace("[下拉刷新] ", "").replaceAll("\\[[0-9.]{10}\\] \\[[0-9:]{5}\\] ", "");
    }

    @Test
    public void theBalanceIsShownAndAWithdrawalNeedsAnAccount() {
        open();
        // The labels of the form appear in layout order, with the balance taken from the backend's
        // 128.50.
        assertEquals("[提现金额将在3个工作日内到账] [128.50] [支付宝] [微信] [提现]", page(0));
        View withdraw = view(0);
        CheckBox alipay = withdraw.findViewById(R.id.cb_zhifubao);
        CheckBox wechat = withdraw.findViewById(R.id.cb_weixin);
        EditText alipayAccount = withdraw.findViewById(R.id.zhifubao_edit);
        // one way at a time, with its account field
        alipay.performClick();
        assertTrue(alipay.isChecked() && !wechat.isChecked() && alipayAccount.isShown());
        wechat.performClick();
        assertTrue(!alipay.isChecked() && wechat.isChecked() && !alipayAccount.isShown());
        alipay.performClick();
        // Submits first with no account typed, and the checks below show this sends nothing
        // either.
        Screens.withText(withdraw, "提现").performClick();
        // Lets queued work run, so any request the tap made would reach the backend before the
        // rows are counted.
        screens.pass(500);
        alipayAccount.setText("zhangming@example.com");
        Screens.withText(withdraw, "提现").performClick();
        screens.pass(500);
        // the code's type marks are hidden (empty): nothing is sent
        assertEquals(3, backend.state().table("cash_records").size());
        // No activity was started, so the success page never opened.
        assertNull(screens.next());
    }

    @Test
    public void aWithdrawalPastTheTypeMarksIsFiledAndShowsTheSuccessPage() throws ReflectiveOperationException {
        open();
        // The presenter is a private field of the framework's fragment base class. It is read by
        // reflection so that its submit method can be called directly with a pay type and an
        // account.
        java.lang.reflect.Field field = BaseDataBindingFragment.class.getDeclaredField("presenter");
        field.setAccessible(true);
        ((WithdrawalsPresenter) field.get(((FragmentPagerAdapter) pages.getAdapter()).getItem(0))).submitCashInfo("1", "zhangming@example.com");
        // Blocks until the app starts its next activity, which the presenter's success path does.
        Intent success = screens.awaitNext();
        assertEquals(PromptforwithdrawalsActivity.class.getName(), success.getComponent().getClassName());
        // Index 3 is the first row after the three seeded ones, so it is the withdrawal just
        // filed.
        JSONObject record = backend.state().table("cash_records").getJSONObject(3);
        // The amount equals the whole balance, because the submit call passes only a type and an
        // account.
        assertEquals("128.50 1 zhangming@example.com 0", record.getString("total_price") + " " + record.getString("pay_type") + " "
                + record.getString("pay_card") + " " + record.getString("status"));
        // Filing the withdrawal takes the full 128.50 out of the user's balance.
        assertEquals("0.00", backend.state().find("users", "user_id", "1").getString("balance"));
    }

    @Test
    public void theCashRecordsArePagedNewestFirstAndOpenTheirDetails() {
        // Adds nine records, with cash_id 11 to 19 and amounts 1.00 to 9.00. create_time rises
        // with i, so 9.00 is the newest of them and 1.00 the oldest.
        for (int i = 1; i <= 9; i++) {
            backend.state().table("cash_records").add(JSONObject.parseObject("{\"cash_id\": \"" + (10 + i) + "\", \"user_id\": \"1\","
                    + " \"total_price\": \"" + i + ".00\", \"pay_type\": \"微信\", \"status\": \"1\", \"create_time\": " + (1690000000 + i) + "}"));
        }
        open();
        // The first page lists the three seeded records, then the added ones newest first starting
        // at 9.00. It stops at 3.00, which leaves 2.00 and 1.00 for a later page.
        assertTrue(page(1), page(1).startsWith("[￥20.00] [支付宝] [审核中] [￥35.50] [微信] [已驳回] [￥50.00] [支付宝] [已到账] [￥9.00]"));
        assertTrue(page(1), page(1).endsWith("[￥3.00] [微信] [已到账]"));
        RecyclerView list = view(1).findViewById(R.id.lrecyclerview);
        // Scrolling to the last item and then reporting an idle scroll state triggers loading the
        // next page, and the 1000 ms pass lets that page arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screens.pass(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.pass(1000);
        // A second scroll to the end asks past the last page, which makes the list show its
        // no-more footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screens.pass(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        screens.until(() -> page(1).contains("没有更多了"));
        assertTrue(page(1), page(1).endsWith("[￥3.00] [微信] [已到账] [￥2.00] [微信] [已到账] [￥1.00] [微信] [已到账] [没有更多了]"));

        // Taps the 2.00 record from the second page and opens the detail activity it starts.
        Screens.tap(Screens.withText(view(1), "￥2.00"));
        Activity detail = screens.open(screens.awaitNext());
        // its status word is one of the code's hidden strings
        assertEquals("[提现详情] [2.00] [微信] [1] [已到账]", Screens.texts(detail.getWindow().getDecorView()));
    }
}
