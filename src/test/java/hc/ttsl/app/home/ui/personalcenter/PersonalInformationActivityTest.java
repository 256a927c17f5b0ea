/*
 * Drives the personal information screen against a local backend. setUp starts the backend, signs
 * in, subscribes to the two events the screen posts, and only then opens the screen by its route.
 * Edits go through child screens started for a result. answer() waits for the start, checks the
 * request code, opens the child and remembers the request. handBack() then delivers the child's
 * result to the parent with that same request, so it must follow the answer() that opened the
 * child. Each test checks that the screen, the toast, the posted events, the backend's users row
 * and the stored user info agree.
 */
package hc.ttsl.app.home.ui.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lib.framework.base.RxManager;
import com.lib.framework.database.UserInfoHelp;

import hc.ttsl.Screens;
import hc.ttsl.app.home.R;
import hc.ttsl.server.Backend;
import hc.ttsl.server.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** 张明's personal information, opened by its route */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    @Rule
    public final Screens screens = new Screens();
    /**
     * Started fresh in setUp for every test.
     */
    private BackendServer backend;
    private Activity info;
    /** what the screen posts for the personal centre */
    private final List<Object> events = new ArrayList<>();
    /**
     * Written by answer() and read by handBack(); it holds only the most recent request.
     */
    private ShadowActivity.IntentForResult request;

    @Before
    public void setUp() {
        backend = Backend.start();
        Screens.signIn("13800138001", "abc123");
        // Subscribing before the screen opens means no event it posts is missed.
        new RxManager().on("PersonalInformationActivity_Name", events::add);
        new RxManager().on("PersonalInformationActivity_Header", events::add);
        info = screens.route("/home/PersonalInformationActivity");
    }

    private static String shown(Activity activity) {
        // The whole decor view is read, so the title and every row come in one string.
        return Screens.texts(activity.getWindow().getDecorView());
    }

    /** taps the view showing the text (or its nearest ancestor that takes taps) */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static void tap(View root, String text) {
        Screens.tap(Screens.withText(root, text));
    }

    /** the screen the activity started for a result (with that request code), opened */
    private Activity answer(Activity activity, int requestCode) {
        // awaitNext returns once the activity has started something, so the last
        // started-for-result entry read next belongs to that start.
        screens.awaitNext();
        request = screens.lastStartedForResult(activity);
        // The tests use request code 4 for the nickname editor, 1 for the picture picker and 6709
        // for the crop screen.
        assertEquals(requestCode, request.requestCode);
        return screens.open(request.intent);
    }

    /** the answer of the screen opened last by answer(), handed back */
    private void handBack(Activity to, Activity from) {
        // Replays the child's result code and intent into the parent as if the child had returned.
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void aNewNicknameIsSavedShownAndPassedOn() {
        assertEquals("[个人信息] [头像] [昵称] [张明] [性别] [男] [手机号] [13800138001] [我的二维码]", shown(info));
        tap(info, "昵称");
        Activity edit = answer(info, 4);
        View ok = Screens.withText(edit.getWindow().getDecorView(), "确定");
        // The confirm button stays disabled while the input is empty; typing a name enables it.
        assertFalse(ok.isEnabled());
        ((EditText) edit.findViewById(R.id.shuruedit)).setText("小明");
        assertTrue(ok.isEnabled());
        ok.performClick();
        // The editor must have finished, with its result set, before that result is handed back.
        screens.until(edit::isFinishing);
        handBack(info, edit);
        // Lets the save request and its callbacks run before the toast and texts are read.
        screens.idle();
        assertEquals("修改成功", Screens.toast());
        assertTrue(shown(info), shown(info).contains("[昵称] [小明]"));
        // Exactly one name event, carrying the new name.
        assertEquals("[小明]", events.toString());
        // Joining both values lets one assertion cover the server row and the local copy.
        assertEquals("小明 小明", backend.state().find("users", "user_id", "1").getString("nickname") + " " + UserInfoHelp.getUserInfo().getNickname());
    }

    @Test
    public void theSexIsChosenInABottomDialogAndThePhoneByTheLoginModule() {
        tap(info, "性别");
        screens.idle();
        // The choices live in a dialog window, so the text is searched under the dialog's decor
        // view.
        tap(Screens.dialog().getWindow().getDecorView(), "女");
        screens.until(() -> shown(info).contains("[性别] [女]"));
        assertEquals("修改成功", Screens.toast());
        // The chosen option is stored as "2" on the server and locally.
        assertEquals("2 2", backend.state().find("users", "user_id", "1").getString("sex") + " " + UserInfoHelp.getUserInfo().getSex());

        tap(info, "手机号");
        screens.awaitNext();
        ShadowActivity.IntentForResult phone = screens.lastStartedForResult(info);
        // The phone number is changed by another module's screen, opened for result with request
        // code 5; it is not opened here.
        assertEquals("hc.ttsl.app.login.ui.ModiftyPhoneActivity 5", phone.intent.getComponent().getClassName() + " " + phone.requestCode);
        // what that screen answers once the new number is bound
        shadowOf(info).receiveResult(phone.intent, 5, new Intent("13700137007"));
        // The test answers for that screen itself: result code 5 with the new number as the
        // intent's action.
        assertEquals("修改成功", Screens.toast());
        assertTrue(shown(info), shown(info).contains("[手机号] [13700137007]"));
    }

    @Test
    public void aPickedPictureIsCroppedSquareUploadedAndBecomesTheAvatar() throws Exception {
        // The picker is pointed at this folder through a system property, which finally clears so
        // later tests don't see it.
        File pictures = new File(screens.app.getFilesDir(), "pictures");
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            // An 80 by 60 picture is not square, so the square check at the end proves the crop
            // happened.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("multi_image_selector.dir", pictures.getPath());
        try {
            tap(info, "头像");
            // The picker's first list row is the only picture, me.png; clicking it sets the
            // picker's result.
            Activity picker = answer(info, 1);
            ((ListView) Screens.shown(picker.getWindow().getDecorView(), ListView.class).get(0)).performItemClick(null, 0, 0);
            handBack(info, picker);
        } finally {
            System.clearProperty("multi_image_selector.dir");
        }
        // The crop screen is opened by the app itself after the pick; handing back its result
        // starts the upload.
        Activity crop = answer(info, 6709);
        handBack(info, crop);
        // The upload is asynchronous, so the test polls until the server row has a head URL.
        screens.until(() -> !backend.state().find("users", "user_id", "1").getString("headurl").isEmpty());
        String headurl = backend.state().find("users", "user_id", "1").getString("headurl");
        screens.until(() -> !events.isEmpty());
        assertEquals("[" + headurl + "]", events.toString());
        // Server, event and stored user all hold the same URL.
        assertEquals(headurl, UserInfoHelp.getUserInfo().getHeadurl());
        assertEquals("修改成功", Screens.toast());
        // the stored picture is the square crop
        Bitmap stored = android.graphics.BitmapFactory.decodeFile(Uri.parse(headurl).getPath());
        // headurl is a URI whose path is a readable file; equal sides mean the square crop was
        // stored.
        assertEquals(stored.getWidth(), stored.getHeight());
    }

    @Test
    public void myQrCodeCarriesMyIdAndRecommendCode() throws Exception {
        tap(info, "我的二维码");
        Activity qr = screens.open(screens.awaitNext());
        ImageView code = qr.findViewById(R.id.qrimage);
        // The QR image is drawn asynchronously, so the test waits for a drawable before reading
        // it.
        screens.until(() -> code.getDrawable() != null);
        assertEquals("[我的二维码] [张明] [推荐码:TT0001]", shown(qr));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // One ARGB int per pixel, width times height, is the input RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The pixels are binarised and decoded by ZXing to read back the encoded text.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The same JSON form, with type "0" and a groom_code, is what RecommenderActivityTest's
        // scan accepts as a user's code.
        assertEquals("{\"id\":\"1\",\"type\":\"0\",\"groom_code\":\"TT0001\"}", text);
    }
}
