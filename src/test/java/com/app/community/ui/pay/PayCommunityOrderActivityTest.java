/*
 * Tests the pay screen for a question against a local backend whose tables are read after each
 * flow. order() routes to the pay screen with the draft and the chosen doctors as JSON extras, and
 * returns whatever intent that routing produces, since an interceptor may send it elsewhere.
 * payForTwoDoctors opens the screen for two paid doctors. tapPay taps the pay button and feeds the
 * payment screen's result back to the pay screen by hand. The saved draft is set before each test
 * so that its clearing on success can be checked.
 */
package com.app.community.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;
import com.pingplusplus.android.Pingpp;

import hc.ttsl.Screens;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayCommunityOrderActivityTest {

    /**
     * JSON members without the braces, so each test can add its own fields to the same question.
     */
    private static final String QUESTION = "\"archives_id\":\"1\",\"content\":\"看远处模糊一个月了,晚上更明显,需要配眼镜吗\"";

    @Rule
    public final Screens screens = new Screens();
    private BackendServer server;
    /**
     * The same preference key the question form writes its draft to. It is built at field
     * initialisation, before signIn runs.
     */
    private final Preference<String> draft = ARouter.getInstance().navigation(RxSharedPreferencesService.class)
            .getRxSharedPreferences().getString("SubmitModel");

    @Before
    public void signIn() {
        // Started before signing in and kept, so the tests can read its tables afterwards.
        server = Backend.start();
        Screens.signIn("13800138001", "abc123");
        draft.set("{" + QUESTION + "}");
    }

    /** the pay screen as the doctor choice opens it (through the interceptor) */
    private Intent order(String submitModel, String doctors) {
        ARouter.getInstance().build("/community/PayCommunityOrderActivity")
                .withString("submitModel", submitModel).withString("recordDoctorInformation", doctors).navigation(screens.app);
        // The pay screen is not opened here. Callers check whether the interceptor kept this
        // target or sent a free question elsewhere.
        return screens.awaitNext();
    }

    private Activity payForTwoDoctors(String submitModel) {
        Activity pay = screens.open(order(submitModel, "[{\"doctor_id\":\"1\",\"type\":\"1\",\"nickname\":\"王建国\",\"ask_price\":\"30.00\"},"
                + "{\"doctor_id\":\"2\",\"type\":\"2\",\"nickname\":\"陈晓\",\"ask_price\":\"10.00\"}]"));
        // The order total is the sum of the ask prices, 30.00 + 10.00 = 40.0, shown both in the
        // amount row and on the button.
        assertEquals("[支付订单] [订单金额] [¥40.0] [支付方式] [支付宝] [微信] [确认支付  ¥40.0]", Screens.texts(pay.getWindow().getDecorView()));
        return pay;
    }

    /** taps pay; Ping++ (the stand-in) answers its payment screen's result back to the pay screen */
    private ShadowActivity.IntentForResult tapPay(Activity pay) {
        screens.pass(1100);
        Screens.withText(pay.getWindow().getDecorView(), "确认支付  ¥40.0").performClick();
        screens.awaitNext();
        // The charge is started for result and carries the Ping++ request code and the charge
        // JSON. Its screen is opened to get the result it sets.
        ShadowActivity.IntentForResult charge = screens.lastStartedForResult(pay);
        Activity payment = screens.open(charge.intent);
        // Robolectric does not hand a finished activity's result back to its caller, so the
        // payment screen's code and intent are delivered to the pay screen explicitly.
        shadowOf(pay).receiveResult(charge.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        return charge;
    }

    private JSONObject last(String table) {
        // Returns the newest row of the table. With no rows the index becomes -1 and the lookup
        // throws.
        return server.state().table(table).getJSONObject(server.state().table(table).size() - 1);
    }

    @Test
    public void paidTheImagesGoToTheStoreAndTheQuestionAndItsOrderAreFiled() throws IOException {
        File photo = new File(screens.app.getFilesDir(), "eye.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG, so the upload has a file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity pay = payForTwoDoctors("{" + QUESTION + ",\"answer_form\":\"2\",\"member_doctor_ids\":[\"1\"],\"member_optometry_ids\":[\"2\"],"
                + "\"optometry_ids\":[\"11\"],\"images\":[{\"file\":\"" + photo + "\"}]}");
        Pingpp.answerNextPayment("success");
        ShadowActivity.IntentForResult charge = tapPay(pay);
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, charge.requestCode);
        // The amount is in fen: 40.00 yuan becomes 4000. Alipay is the channel without any box
        // being ticked.
        assertTrue(charge.intent.getExtras().toString(), charge.intent.getExtras().toString().contains("\"channel\":\"alipay\",\"currency\":\"cny\",\"amount\":4000"));

        Intent details = screens.awaitNext();
        assertEquals("com.app.business.ui.order.OrderConsultationActivity", details.getComponent().getClassName());
        JSONObject order = last("question_orders");
        // The order details screen receives the new order's id with type 1.
        assertEquals(order.getString("order_id") + "/1", details.getStringExtra("orderId") + "/" + details.getIntExtra("type", 0));
        // The order keeps the total as a two-decimal string, the charge id, and one entry per
        // doctor in the order they were chosen.
        assertEquals("40.00 ch_1 王建国,陈晓", order.getString("total_price") + " " + order.getString("ch_id") + " "
                + order.getJSONArray("doctors").getJSONObject(0).getString("doctor_name") + "," + order.getJSONArray("doctors").getJSONObject(1).getString("doctor_name"));
        JSONObject question = last("questions");
        assertEquals(question.getString("question_id"), order.getString("question_id"));
        // The draft's optometry_ids array is stored on the question as given.
        assertEquals("看远处模糊一个月了,晚上更明显,需要配眼镜吗 [\"11\"]", question.getString("content") + " " + question.getString("optometry_ids"));
        // The question's stored image URI must resolve to a file that exists on disk.
        assertTrue(new File(Uri.parse(question.getJSONArray("images").getString(0)).getPath()).isFile());
        // Filing the question clears the saved draft.
        assertNull(draft.get());
    }

    @Test
    public void unpaidOrCancelledNothingIsFiledAndWechatNeedsItsClient() {
        Activity pay = payForTwoDoctors("{" + QUESTION + ",\"answer_form\":\"2\",\"member_doctor_ids\":[\"1\"],\"member_optometry_ids\":[\"2\"]}");
        // Row counts are taken before any tap, so the end can show that neither table grew.
        int questions = server.state().table("questions").size();
        int orders = server.state().table("question_orders").size();
        // The second check box picks WeChat. With no client installed, the pay screen only toasts
        // and opens nothing.
        Screens.shown(pay.getWindow().getDecorView(), android.widget.CheckBox.class).get(1).performClick();
        Screens.withText(pay.getWindow().getDecorView(), "确认支付  ¥40.0").performClick();
        assertEquals("未安装微信客户端", Screens.toast());
        assertNull(screens.next());

        // Back to Alipay, the first box. This payment has no answer set beforehand, and it files
        // nothing either.
        Screens.shown(pay.getWindow().getDecorView(), android.widget.CheckBox.class).get(0).performClick();
        tapPay(pay);
        screens.pass(500);
        // Then a cancelled payment: the pay screen toasts and stays, with no next screen.
        Pingpp.answerNextPayment("cancel");
        tapPay(pay);
        assertEquals("取消支付了", Screens.toast());
        screens.pass(500);
        assertNull(screens.next());
        assertEquals(questions, server.state().table("questions").size());
        assertEquals(orders, server.state().table("question_orders").size());
    }

    @Test
    public void aFreeQuestionIsFiledWithoutPaymentAndWithoutDoctorsNoOrderIsMade() {
        Intent free = order("{" + QUESTION + ",\"answer_form\":\"2\",\"member_optometry_ids\":[\"4\"]}",
                "[{\"doctor_id\":\"4\",\"type\":\"2\",\"nickname\":\"赵磊\",\"ask_price\":\"0.00\"}]");
        // A zero ask price makes the route land on PayZearActivity instead of the pay screen.
        assertEquals(PayZearActivity.class.getName(), free.getComponent().getClassName());
        screens.open(free);
        Intent details = screens.awaitNext();
        assertEquals("com.app.business.ui.order.OrderConsultationActivity", details.getComponent().getClassName());
        // The free order is filed with a total of 0.00 and no charge id.
        assertEquals("0.00 null 赵磊", last("question_orders").getString("total_price") + " " + last("question_orders").getString("ch_id")
                + " " + last("question_orders").getJSONArray("doctors").getJSONObject(0).getString("doctor_name"));

        // the system picks the doctors: the question alone, then the main screen
        int orders = server.state().table("question_orders").size();
        // answer_form "1" with empty id lists leaves nothing to pay for.
        free = order("{" + QUESTION + ",\"answer_form\":\"1\",\"member_doctor_ids\":[],\"member_optometry_ids\":[]}", "[]");
        screens.open(free);
        assertEquals("hc.ttsl.app.home.ui.MainActivity", screens.awaitNext().getComponent().getClassName());
        assertEquals("1", last("questions").getString("answer_form"));
        // Only the question is filed; the order table keeps its size.
        assertEquals(orders, server.state().table("question_orders").size());
    }
}
