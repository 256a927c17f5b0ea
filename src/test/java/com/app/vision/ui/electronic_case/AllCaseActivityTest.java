/*
 * Covers the electronic case screens of an archive. It tests the case list, opened with the
 * archive id in the global singleton, and a case's details with its image groups and voice notes.
 * It also covers uploading a new case, editing images through the photo pager, the selection
 * screen that posts checked cases for a question, and the read-only list built from a question's
 * JSON. Helpers tap and let the app settle, write small PNG files and answer the gallery picker by
 * hand. Every test runs signed in, and subscriptions and open screens are cleared afterwards.
 */
package com.app.vision.ui.electronic_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.CaseUaseModel;
import com.app.vision.R;
import com.app.vision.item.VoiceItem;
import com.app.vision.ui.PhotoViewViewPageActivity;
import com.lib.framework.base.RxManager;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.utils.DateUtils;
import com.lib.view.CustomTitleBar;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.imageselector.ImageBean;
import com.lib.view.imageselector.ImageUploadView;

import hc.ttsl.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class AllCaseActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private final RxManager events = new RxManager();

    @Before
    public void setUp() {
        Screens.signIn("13800138001", "abc123");
    }

    @After
    public void tearDown() {
        events.clear();
        screens.closeAll();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String message() {
        return ((TextView) Screens.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void tap(View root, String text) {
        Screens.withText(root, text).performClick();
        screens.pass(200);
    }

    /** the archive's cases, as the archive list opens them */
    private Activity cases(String archivesId) {
        // The list reads the archive id from the singleton instead of an extra, so the id must be
        // put there before routing.
        OverallDataSingleton.getInstance().put("vision_test_data_", archivesId);
        Activity list = screens.route("/vision/AllCaseActivity");
        // loaded: a row (its id) or the empty state
        screens.until(() -> Screens.texts(root(list)).matches(".*(\\[\\d+\\]|暂无数据).*"));
        return list;
    }

    private static String row(String id, long updated) {
        // Formats the update time with the app's own DateUtils style 3, so the expected row
        // follows the app's format and time zone.
        return "[" + id + "] [" + DateUtils.format2(updated, 3) + "]";
    }

    /** the details of the list's case */
    private Activity details(Activity list, String id) {
        ((View) Screens.withText(root(list), id).getParent()).performClick();
        Activity details = screens.open(screens.awaitNext());
        // Waits until the edit button is present and the loading text is gone, since the details
        // fill in after a request.
        screens.until(() -> Screens.texts(root(details)).contains("编辑") && !Screens.texts(root(details)).contains("加载中"));
        return details;
    }

    /** a small picture in the app's files, whose path the gallery picker answers */
    private String picture(String name) throws Exception {
        File file = new File(screens.app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed as PNG is enough for the picker answer and the upload
            // to treat the file as an image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** taps the image group's add cell and answers the picker with the pictures */
    private void pick(Activity details, int group, String... paths) {
        ImageUploadView view = details.findViewById(group);
        // The add cell is the group's last child, after any images.
        view.getChildAt(view.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = screens.lastStartedForResult(details);
        // Takes the picker's start off the queue, so later waits see only the screens that follow
        // it.
        screens.next();
        // The answer the gallery picker would give: RESULT_OK with the paths under select_result.
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths))));
        screens.pass(100);
    }

    /** deletes the group's first image in the photo pager, as the edit mode opens it */
    private void deleteFirst(Activity details, int group) {
        ((ImageUploadView) details.findViewById(group)).getChildAt(0).performClick();
        // In edit mode a thumbnail opens the photo pager, whose delete button removes that image
        // from the group.
        Activity pager = screens.open(screens.awaitNext());
        assertEquals(PhotoViewViewPageActivity.class, pager.getClass());
        tap(root(pager), "删除");
    }

    private static List<ImageBean> images(Activity details, int group) {
        return ((ImageUploadView) details.findViewById(group)).getAllData();
    }

    private static void back(Activity activity) {
        ((ViewGroup) Screens.shown(root(activity), CustomTitleBar.class).get(0)).getChildAt(0).performClick();
    }

    @Test
    public void theArchivesCasesAreListedNewestFirstAndInEditModeOneIsDeletedAfterConfirming() {
        Activity list = cases("1");
        // Newest first: case 2's update time, 1696100000, is later than case 1's, 1690200000, so
        // case 2 leads.
        assertEquals("[电子病历] [编辑] " + row("2", 1696100000L) + " " + row("1", 1690200000L), Screens.texts(root(list)));
        tap(root(list), "编辑");
        // Edit mode turns the button into done and adds the new-case row at the end.
        assertEquals("[电子病历] [完成] " + row("2", 1696100000L) + " " + row("1", 1690200000L) + " [新建病历]", Screens.texts(root(list)));
        // the row's delete icon
        ((ViewGroup) Screens.withText(root(list), "2").getParent().getParent()).getChildAt(0).performClick();
        // The delete icon is the first child of the row's container, two levels above the id text.
        assertEquals("确认删除电子病例?", message());
        Screens.withText(Screens.dialog().getWindow().getDecorView(), "确定").performClick();
        screens.until(() -> !Screens.texts(root(list)).contains(row("2", 1696100000L)));
        assertEquals("删除成功!", Screens.toast());
        assertEquals("[电子病历] [完成] " + row("1", 1690200000L) + " [新建病历]", Screens.texts(root(list)));
        tap(root(list), "完成");
        assertEquals("[电子病历] [编辑] " + row("1", 1690200000L), Screens.texts(root(list)));
        screens.closeAll();
        // Closing everything and reopening the list shows the deletion was stored, not only
        // dropped from the adapter.
        assertEquals("[电子病历] [编辑] " + row("1", 1690200000L), Screens.texts(root(cases("1"))));
    }

    @Test
    public void anArchiveWithoutCasesShowsTheEmptyStateWithoutTheEditButtonAndMakesItsFirstCase() {
        Activity list = cases("2");
        // With no cases the list shows only the empty text and the new-case button, and no edit
        // button.
        assertEquals("[电子病历] [暂无数据] [新建病历]", Screens.texts(root(list)));
        tap(root(list), "新建病历");
        assertEquals(CaseDetails2Activity.class.getName(), screens.awaitNext().getComponent().getClassName());
    }

    /** holds the record button down for a moment */
    private void record(Activity details) {
        View button = details.findViewById(R.id.case_record_voice);
        // Down, a pause, then up makes one recording. Both events use time and position 0.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        screens.pass(100);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        screens.pass(100);
    }

    private static int notes(Activity details) {
        // Counts notes through the voice list's adapter, since the visible rows could differ from
        // its items.
        return ((RecyclerView) details.findViewById(R.id.case_voice_list)).getAdapter().getItemCount();
    }

    @Test
    public void aCaseShowsItsImageGroupsAndVoiceNotesAndItsEditorAsksBeforeLeaving() throws Exception {
        screens.grantAll();
        Activity details = details(cases("1"), "1");
        assertEquals("[电子病历] [编辑] [视光档案] [检查记录] [就诊记录] [语音] [点击收听] [4''] [点击收听] [12'']", Screens.texts(root(details)));
        assertEquals(2, images(details, R.id.case_check_images).size());
        tap(root(details), "编辑");
        assertEquals("[电子病历] [保存] [视光档案] [检查记录] [原始检查图像] [就诊记录] [语音] [点击收听] [4''] [点击收听] [12''] [按住 说话]",
                Screens.texts(root(details)));
        // at most 10 voice notes
        for (int i = 0; i < 8; i++) {
            // The case starts with 2 notes, so 8 recordings reach the limit of 10.
            record(details);
        }
        assertEquals(10, notes(details));
        // The eleventh recording is refused with a toast and the count stays at 10.
        record(details);
        assertEquals("一个电子病例最多10条语音", Screens.toast());
        assertEquals(10, notes(details));
        // With the editor open, back asks before leaving. Cancel keeps the screen and confirm
        // finishes it.
        back(details);
        assertEquals("请确认保存数据!是否离开?", message());
        tap(Screens.dialog().getWindow().getDecorView(), "取消");
        assertFalse(details.isFinishing());
        back(details);
        tap(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(details.isFinishing());
    }

    @Test
    public void aNewCaseUploadsItsPicturesAndVoiceNoteAndIsAddedAfterTheFailedStepIsRetried() throws Exception {
        screens.grantAll();
        Activity list = cases("1");
        tap(root(list), "编辑");
        tap(root(list), "新建病历");
        Activity details = screens.open(screens.awaitNext());
        assertEquals("[电子病历] [保存] [视光档案] [检查记录] [原始检查图像] [就诊记录] [语音] [按住 说话]", Screens.texts(root(details)));
        tap(root(details), "保存");
        // Saving with neither a picture nor a voice note is refused.
        assertEquals("图片至少上传一张!或者一段语音", Screens.toast());

        pick(details, R.id.case_doctor_images, picture("a.png"), picture("b.png"));
        record(details);
        // The new note is listed with a zero length.
        assertTrue(Screens.texts(root(details)), Screens.texts(root(details)).contains("[语音] [点击收听] [0'']"));
        tap(root(details), "保存");
        // Robolectric's recorder writes no file, so the voice step fails and is offered again
        screens.until(() -> Screens.dialog() != null && message().contains("重试"));
        assertEquals("语音图片上次失败请点击重试!", message());
        RecyclerView voices = details.findViewById(R.id.case_voice_list);
        // The recorder's path is read from the first voice item. Writing three bytes there gives
        // the retry a file to upload.
        String voice = ((VoiceItem) ((MultiTypeAdapter) voices.getAdapter()).getItems().get(0)).getModel().filePath;
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Confirming the retry dialog repeats the failed voice step; success closes the details
        // screen with a toast.
        Screens.withText(Screens.dialog().getWindow().getDecorView(), "确定").performClick();
        screens.until(details::isFinishing);
        assertEquals("上传成功!", Screens.toast());

        // the list reloads with the new case, which holds the uploaded pictures and note
        screens.until(() -> Screens.texts(root(list)).startsWith("[电子病历] [完成] [4]"));
        Activity added = details(list, "4");
        assertEquals("[电子病历] [编辑] [就诊记录] [语音] [点击收听] [0'']", Screens.texts(root(added)));
        List<ImageBean> doctor = images(added, R.id.case_doctor_images);
        assertEquals(2, doctor.size());
        for (ImageBean image : doctor) {
            // Every uploaded picture's url must resolve to an existing local file.
            assertTrue(image.url, new File(Uri.parse(image.url).getPath()).isFile());
        }
    }

    @Test
    public void anEditedCaseSendsItsDeletedAndNewImagesAndAnEmptiedOneIsRefused() throws Exception {
        Activity details = details(cases("1"), "1");
        tap(root(details), "编辑");
        deleteFirst(details, R.id.case_doctor_images);
        // One doctor image is deleted and one picked, so the saved case holds a single image.
        pick(details, R.id.case_doctor_images, picture("c.png"));
        tap(root(details), "保存");
        screens.until(() -> Screens.texts(root(details)).startsWith("[电子病历] [编辑]"));
        List<ImageBean> doctor = images(details, R.id.case_doctor_images);
        assertEquals(1, doctor.size());
        assertTrue(doctor.get(0).url, doctor.get(0).url.endsWith(".jpg"));
        // The url after saving ends in .jpg, unlike the picked .png path, and reopening the case
        // must give the same url.
        assertEquals(doctor.get(0).url, images(details(cases("1"), "1"), R.id.case_doctor_images).get(0).url);

        // a case whose every image is deleted is not sent
        Activity second = details(cases("1"), "2");
        tap(root(second), "编辑");
        deleteFirst(second, R.id.case_doctor_images);
        deleteFirst(second, R.id.case_old_images);
        tap(root(second), "保存");
        // Saving is refused with a toast, and reopening shows the old image group still holds its
        // one image.
        assertEquals("数据不能为空!", Screens.toast());
        assertEquals(1, images(details(cases("1"), "2"), R.id.case_old_images).size());
    }

    @Test
    public void theCheckedCasesArePostedForTheQuestionAndTheScreenCloses() {
        List<Object> posted = new ArrayList<>();
        events.on("case_select_result", posted::add);
        OverallDataSingleton.getInstance().put("vision_test_data_", "1");
        Activity select = screens.route("/vision/CaseSelectActivity");
        screens.until(() -> Screens.texts(root(select)).contains(row("1", 1690200000L)));
        assertEquals("[选择电子病历] " + row("2", 1696100000L) + " " + row("1", 1690200000L) + " [确定]", Screens.texts(root(select)));
        ((View) Screens.withText(root(select), "2").getParent()).performClick();
        screens.pass(100);
        tap(root(select), "确定");
        // Confirm posts exactly once: a JSON array holding only the checked case 2, and then the
        // screen finishes.
        assertEquals(1, posted.size());
        List<CaseUaseModel> checked = JSON.parseArray((String) posted.get(0), CaseUaseModel.class);
        assertEquals(1, checked.size());
        assertEquals("2", checked.get(0).electronic_id);
        assertTrue(select.isFinishing());
    }

    @Test
    public void aQuestionsCasesAreListedAndOpenReadOnly() {
        // The question's JSON names the archive and a single case with its update time, which the
        // list renders as its only row.
        String question = "{\"archives_id\":\"1\",\"electronic\":[{\"electronic_id\":\"1\",\"electronic_update_time\":1690200000}]}";
        ARouter.getInstance().build("/vision/CaseItemActivity").withString("data", question).navigation(screens.app);
        Activity cases = screens.open(screens.awaitNext());
        assertEquals("[电子病历] " + row("1", 1690200000L), Screens.texts(root(cases)));
        ((View) Screens.withText(root(cases), "1").getParent()).performClick();
        Intent intent = screens.awaitNext();
        // Cases opened from a question carry NOT_MODIFIED true, and their details show no edit
        // button.
        assertTrue(intent.getBooleanExtra("NOT_MODIFIED", false));
        Activity details = screens.open(intent);
        screens.until(() -> Screens.texts(root(details)).contains("视光档案"));
        assertEquals("[电子病历] [视光档案] [检查记录] [就诊记录] [语音] [点击收听] [4''] [点击收听] [12'']", Screens.texts(root(details)));
    }
}
