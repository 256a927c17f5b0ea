/*
 * Skips the doctor selection screen when a cached submission already names a doctor. For
 * navigation to the doctor-select path, process reads the cached SubmitModel JSON from shared
 * preferences. If there is none, or it names no doctor, routing continues unchanged. Otherwise it
 * fills in the answer form and archive id, redirects to the pay-order screen with the submission
 * and a one-doctor list, and interrupts the original route. Routes to any other path continue
 * untouched.
 */
package com.app.community;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.SubmitModel;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;

import java.util.ArrayList;
import java.util.List;

/**
 * 1、跳转到医生选择页面的时候要拦截
 * 2、拦截数据是否满足
 * 2.1、缓存的提交数据不为空
 * 2.2、是否指定了特定的一名医生
 */
@Interceptor(priority = 5)
public class DoctorSelectInterceptor implements IInterceptor {
    /**
     * Null until init runs ARouter.inject, which fills it through the companion Autowired class.
     */
    @Autowired
    RxSharedPreferencesService  sharedPreferencesService;
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TextUtils.equals(postcard.getPath(),"/community/DoctorSelectActivity")){
            String submitJson = sharedPreferencesService.getRxSharedPreferences().getString("SubmitModel").get();
            if (TextUtils.isEmpty(submitJson)) {
                callback.onContinue(postcard);
            } else {
                SubmitModel submitModel = JSON.parseObject(submitJson,SubmitModel.class);
                if (submitModel.getDoctorInfoModel()==null){
                    callback.onContinue(postcard);
                }else{
                    // The redirected payload carries answer_form "2" and the archive id stored
                    // under "vision_test_data_". The cast throws if that entry holds a non-String
                    // value.
                    submitModel.setAnswer_form("2");
                    submitModel.setArchives_id((String) OverallDataSingleton.getInstance().get("vision_test_data_"));
                    // The single doctor is wrapped in a list because PayCommunityOrderInterceptor
                    // parses recordDoctorInformation as a JSON array and sums each entry's ask
                    // price.
                    List<DoctorInfoModel> members = new ArrayList<>();
                    members.add(submitModel.getDoctorInfoModel());
                    // This navigation passes through the interceptor chain itself. Since no
                    // "source" extra is set, PayCommunityOrderInterceptor takes its submitModel
                    // branch.
                    ARouter.getInstance().build("/community/PayCommunityOrderActivity")
                            .withString("submitModel", JSON.toJSONString(submitModel))
                            .withString("recordDoctorInformation", JSON.toJSONString(members))
                            .navigation();
                    // Interrupting stops the original route to the doctor-select screen, so only
                    // the pay-order screen opens.
                    callback.onInterrupt(null);
                }
            }
        }else{
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
    }
}
