/*
 * Routes a scanned QR payload to a screen. The payload is parsed as JSON, and its "id" and "type"
 * values decide the target. Types "1" and "2" go to a doctor screen that depends on the entry
 * point. Any other type, and any parse failure, goes to the generic result screen along with the
 * raw text.
 */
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
        try {
            L.logInfo(encodeResult + "------" + showUI);
            Ason result = new Ason(encodeResult);
            String id = result.getString("id");
            String type = result.getString("type");
            // A type other than "1" or "2", for example "3", is not treated as a doctor code and
            // is passed on unparsed to the result screen.
            if (!(TextUtils.equals("1", type) || TextUtils.equals("2", type))) {
                ARouter.getInstance().build("/home/QrCodeResultActivity").withString("data", encodeResult).navigation();
            } else {
                // For a doctor type, an entry point other than the two names checked below causes
                // no navigation at all.
                if (TextUtils.equals(showUI, "home_page_QR_code")) {
                    // 跳到医生信息界面
                    OverallDataSingleton.getInstance().put("Doctor_Details", 0);
                    OverallDataSingleton.getInstance().put("Doctor_Id", id);
                    OverallDataSingleton.getInstance().put("Doctor_type", type);
                    ARouter.getInstance().build("/community/ExpertInfoActivity").navigation();
                } else if (TextUtils.equals(showUI, "recommender_qr_code")) {
                    ARouter.getInstance().build("/home/RecommenderConfirmActivity")
                            .withString("TYPE", "DOCTOR_ID")
                            .withString("Doctor_Id", id).navigation();
                }
            }
        } catch (Exception e) {
            // Any failure, such as encodeResult not being valid JSON, falls back to the same raw
            // result screen as an unknown type.
            ARouter.getInstance().build("/home/QrCodeResultActivity").withString("data", encodeResult).navigation();
            e.printStackTrace();
        }
    }


    // 扫码入口类型
    public @interface qr_code_type {
    }
}
