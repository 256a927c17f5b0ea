/*
 * Checks the material selection step of asking a question. It seeds a draft in shared preferences,
 * opens the screen and confirms that each add row starts its vision selection screen. It then
 * feeds back the selections those screens post on the event bus. Overlapping selections posted
 * twice must merge without duplicates, and confirming must write the chosen record and case ids
 * into that same draft before the doctor selection screen starts.
 */
package com.app.community.ui.q_a;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.SubmitModel;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.bean.VisionDocumentBean;
import com.lib.framework.base.RxManager;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.rxandroid.rxPreferences.Preference;

import hc.ttsl.Screens;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** on a tall screen, so that both lists are laid out whole */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class QAndASelectActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Builds the minimal check record the screen reads: an id and a date in epoch seconds, which
     * the list renders as a day.
     */
    private static VisionDocumentBean record(String id, long date) {
        VisionDocumentBean record = new VisionDocumentBean();
        record.setOptometry_id(id);
        record.setOptometry_date(date);
        return record;
    }

    /**
     * Every case gets the same update time, so the case rows differ only by id.
     */
    private static CaseUaseModel medicalCase(String id) {
        CaseUaseModel model = new CaseUaseModel();
        model.electronic_id = id;
        model.update_time = 1700000000;
        return model;
    }

    @Test
    public void theRecordsAndCasesTheVisionScreensAnswerAreAddedOnceAndGoIntoTheDraftBeforeTheDoctors() {
        // The draft lives under the key SubmitModel. The test keeps this preference to read the
        // saved ids back after confirming.
        Preference<String> draft = ARouter.getInstance().navigation(RxSharedPreferencesService.class).getRxSharedPreferences().getString("SubmitModel");
        // Seeded with only the content, so the screen has an existing draft to extend. The id
        // lists are checked at the end.
        draft.set("{\"content\":\"看远处模糊一个月了,晚上更明显,需要配眼镜吗\"}");
        Activity select = screens.route("/community/QAndASelectActivity");
        View root = select.getWindow().getDecorView();
        assertEquals("[选择资料] [跳过] [请选择需要提交的资料] [病例] [+ 添加] [检查结果] [+ 添加] [确认]", Screens.texts(root));
        // each list's add row opens its vision screen
        List<View> adds = Screens.shown(root, TextView.class).stream()
                .filter(view -> "+ 添加".contentEquals(((TextView) view).getText())).collect(Collectors.toList());
        // Order follows the add rows on screen: the case list comes first, then the check results.
        String[] visionScreens = {"electronic_case.CaseSelectActivity", "vision.VisionSelectActivity"};
        for (int i = 0; i < visionScreens.length; i++) {
            ((View) adds.get(i).getParent()).performClick();
            // The click goes to the label's parent because the row, not the text view, handles it.
            assertEquals("com.app.vision.ui." + visionScreens[i], screens.awaitNext().getComponent().getClassName());
        }

        // as the vision screens answer: a JSON array of what was ticked there
        new RxManager().post("Vison_Select_Result", JSON.toJSONString(Arrays.asList(record("11", 1700000000L), record("12", 1700100000L))));
        new RxManager().post("case_select_result", JSON.toJSONString(Arrays.asList(medicalCase("21"))));
        // The second record post overlaps the first on id 12, so the list must hold 11, 12 and 13
        // once each. Likewise, cases 21 and then 21 and 22 must leave only 21 and 22.
        new RxManager().post("Vison_Select_Result", JSON.toJSONString(Arrays.asList(record("12", 1700100000L), record("13", 1700200000L))));
        new RxManager().post("case_select_result", JSON.toJSONString(Arrays.asList(medicalCase("21"), medicalCase("22"))));
        // Lets the posted events be handled before the screen's text is read.
        screens.pass(300);
        assertEquals("[选择资料] [跳过] [请选择需要提交的资料] [病例] [21] [2023-11-14  22:13] [删除] [22] [2023-11-14  22:13] [删除]"
                + " [检查结果] [2023-11-14] [删除] [2023-11-16] [删除] [2023-11-17] [删除] [确认]", Screens.texts(root));

        Screens.withText(root, "确认").performClick();
        Intent doctors = screens.awaitNext();
        assertEquals(DoctorSelectActivity.class.getName(), doctors.getComponent().getClassName());
        SubmitModel saved = JSON.parseObject(draft.get(), SubmitModel.class);
        // Ids keep the order of first arrival: [11, 12, 13] for records and [21, 22] for cases,
        // stored in the same preference that was seeded above.
        assertEquals("[11, 12, 13] [21, 22]", saved.getOptometry_ids() + " " + saved.getElectronic_ids());
    }
}
