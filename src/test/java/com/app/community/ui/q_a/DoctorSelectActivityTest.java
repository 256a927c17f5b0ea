/*
 * Tests choosing doctors for a drafted question: the list of recommended doctors, picking by check
 * box or by a choice returned from the expert page, and where "提交" leads. setUp leaves the draft
 * and the selected archive as earlier screens would, and submitted() reads the SubmitModel JSON
 * the next screen receives. A paid choice goes to PayCommunityOrderActivity with the chosen
 * doctors, and the system's choice alone goes to PayZearActivity. A draft that already names a
 * doctor skips the list.
 */
package com.app.community.ui.q_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.SubmitModel;
import com.app.community.ui.pay.PayCommunityOrderActivity;
import com.app.community.ui.pay.PayZearActivity;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import hc.ttsl.Screens;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** on a tall screen, so that the whole list is laid out */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DoctorSelectActivityTest {

    @Rule
    public final Screens screens = new Screens();
    private final Preference<String> draft = ARouter.getInstance().navigation(RxSharedPreferencesService.class)
            .getRxSharedPreferences().getString("SubmitModel");

    @Before
    public void setUp() {
        // The draft's content and optometry_ids are carried through into the model sent on.
        draft.set("{\"content\":\"看远处模糊一个月了,晚上更明显,需要配眼镜吗\",\"optometry_ids\":[\"11\"]}");
        // as the vision archive list leaves it: the archive the question is about
        OverallDataSingleton.getInstance().put("vision_test_data_", "1");
    }

    private Activity doctors() {
        Activity select = screens.route("/community/DoctorSelectActivity");
        // The last doctor's name shows only once the whole list has loaded.
        screens.until(() -> Screens.texts(select.getWindow().getDecorView()).contains("赵磊"));
        return select;
    }

    private static SubmitModel submitted(Intent intent) {
        return JSON.parseObject(intent.getStringExtra("submitModel"), SubmitModel.class);
    }

    @Test
    public void theChosenRecommendedDoctorsGoToThePayScreenWithTheDraft() {
        Activity select = doctors();
        View root = select.getWindow().getDecorView();
        assertEquals("[选择医生] [系统派发] [王建国] [主任医师] [上海市眼科医院] [擅长技能:青少年近视防控] [30.00元/次] [服务128人]"
                + " [刘芳] [副主任医师] [复旦大学附属眼耳鼻喉科医院] [擅长技能:干眼症、白内障] [20.00元/次] [服务73人]"
                + " [陈晓] [高级验光师] [明视眼镜(南京东路店)] [擅长技能:散瞳验光、配镜] [10.00元/次] [服务56人]"
                + " [赵磊] [验光师] [亮睛验光中心(人民广场店)] [擅长技能:暂无介绍] [0.00元/次] [服务12人] [提交]", Screens.texts(root));
        // With nothing chosen, submitting only shows a toast.
        Screens.withText(root, "提交").performClick();
        screens.pass(500);
        assertEquals("请选择一个医生!", Screens.toast());

        // one ticked in the list, one chosen on the expert's page the row opens
        List<View> boxes = Screens.shown(root, CheckBox.class);
        ((CheckBox) boxes.get(1)).performClick();
        ((View) Screens.withText(root, "服务56人").getParent().getParent()).performClick();
        screens.awaitNext();
        // The tapped card opens the expert page for result with request code 1.
        ShadowActivity.IntentForResult expert = screens.lastStartedForResult(select);
        assertEquals("com.app.community.ui.expert.ExpertInfoActivity/1", expert.intent.getComponent().getClassName() + "/" + expert.requestCode);
        // The expert page answers with code 1 and the row position as the intent action, so the
        // "position" extra this screen sent is handed back the same way.
        shadowOf(select).receiveResult(expert.intent, 1, new Intent(expert.intent.getStringExtra("position")));
        screens.pass(1100);
        // Index 3 counts the system row as 0, so it is the third doctor's box, the one whose card
        // was tapped.
        assertTrue(((CheckBox) Screens.shown(root, CheckBox.class).get(3)).isChecked());

        Screens.withText(root, "提交").performClick();
        Intent pay = screens.awaitNext();
        assertEquals(PayCommunityOrderActivity.class.getName(), pay.getComponent().getClassName());
        SubmitModel model = submitted(pay);
        // Answer form 2 means named doctors. Archive 1 comes from the singleton, the type-1 doctor
        // goes to member_doctor_ids and the type-2 optometrist to member_optometry_ids, and the
        // draft's optometry_ids pass through unchanged.
        assertEquals("2 1 [1] [2] [11]", model.getAnswer_form() + " " + model.getArchives_id() + " " + model.getMember_doctor_ids()
                + " " + model.getMember_optometry_ids() + " " + model.getOptometry_ids());
        List<DoctorInfoModel> chosen = JSON.parseArray(pay.getStringExtra("recordDoctorInformation"), DoctorInfoModel.class);
        // The chosen doctors are passed in list order.
        assertEquals("王建国 陈晓", chosen.get(0).getNickname() + " " + chosen.get(1).getNickname());
    }

    @Test
    public void theSystemsChoiceAloneIsFreeAndADraftThatNamesADoctorSkipsTheChoice() {
        Activity select = doctors();
        View root = select.getWindow().getDecorView();
        ((View) Screens.withText(root, "系统派发").getParent().getParent()).performClick();
        // With only the system row chosen, the question is free: form 1 with an empty doctor list.
        Screens.withText(root, "提交").performClick();
        Intent free = screens.awaitNext();
        assertEquals(PayZearActivity.class.getName(), free.getComponent().getClassName());
        assertEquals("1 []", submitted(free).getAnswer_form() + " " + submitted(free).getMember_doctor_ids());

        // asked from an expert's page: the draft names the doctor
        ARouter.getInstance().build("/community/ProblemSubmitActivity")
                .withString("doctor_msg", "{\"doctor_id\":\"3\",\"type\":\"1\",\"nickname\":\"刘芳\",\"ask_price\":\"20.00\"}").navigation(screens.app);
        Activity ask = screens.open(screens.awaitNext());
        screens.until(() -> Screens.withText(ask.getWindow().getDecorView(), "下一步") != null);
        ((TextView) Screens.shown(ask.getWindow().getDecorView(), EditText.class).get(0)).setText("看远处模糊一个月了,晚上更明显,需要配眼镜吗");
        // With no tag selected, "下一步" goes on to the archive list, which the next line consumes.
        Screens.withText(ask.getWindow().getDecorView(), "下一步").performClick();
        screens.awaitNext();
        // Opening the choice now goes straight to pay with the doctor from "doctor_msg": form 2,
        // archive 1 and doctor id 3.
        ARouter.getInstance().build("/community/DoctorSelectActivity").navigation(screens.app);
        Intent pay = screens.awaitNext();
        assertEquals(PayCommunityOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2 1 [3]", submitted(pay).getAnswer_form() + " " + submitted(pay).getArchives_id() + " " + submitted(pay).getMember_doctor_ids());
        assertEquals("刘芳", JSON.parseArray(pay.getStringExtra("recordDoctorInformation"), DoctorInfoModel.class).get(0).getNickname());
    }
}
