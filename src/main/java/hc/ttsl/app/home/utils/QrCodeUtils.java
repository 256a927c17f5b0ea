package hc.ttsl.app.home.utils;

import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.utils.L;
import com.lib.framework.utils.OverallDataSingleton;

public class QrCodeUtils {

    /**
     * @param encodeResult 扫码结果，JSON 格式，含 id 和 type
     */
    public static void handleScanResult(String encodeResult, @qr_code_type String showUI) {
        // Any parse failure of encodeResult falls to the catch below, which shows the raw text in
        // QrCodeResultActivity instead of crashing.
        try {
            L.logInfo(encodeResult + "------" + showUI);
            Ason result = new Ason(encodeResult);
            String id = result.a("id");
            String type = result.a("type");
            // Only type "1" or "2" counts as a doctor code; any other or missing type shows the
            // raw text.
            if (!(TextUtils.equals("1", type) || TextUtils.equals("2", type))) {
                ARouter.a().a("/home/QrCodeResultActivity").a("data", encodeResult).j();
            } else {
                // An unmatched showUI with a valid type navigates nowhere and shows nothing.
                if (TextUtils.equals(showUI, "home_page_QR_code")) {
                    // 跳到医生信息界面
                    OverallDataSingleton.getInstance().put("Doctor_Details", 0);
                    // The expert screen reads these keys from the shared singleton, so they must
                    // be put before navigation.
                    OverallDataSingleton.getInstance().put("Doctor_Id", id);
                    OverallDataSingleton.getInstance().put("Doctor_type", type);
                    ARouter.a().a("/community/ExpertInfoActivity").j();
                } else if (TextUtils.equals(showUI, "recommender_qr_code")) {
                    ARouter.a().a("/home/RecommenderConfirmActivity")
                            .a("TYPE", "DOCTOR_ID")
                            .a("Doctor_Id", id).j();
                }
            }
        } catch (Exception e) {
            ARouter.a().a("/home/QrCodeResultActivity").a("data", encodeResult).j();
            e.printStackTrace();
        }
    }


    // 扫码入口类型
    public @interface qr_code_type {
    }
}
