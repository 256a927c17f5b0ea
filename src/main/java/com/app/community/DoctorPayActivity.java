/*
 * Submits a quick question and then opens payment. It reads a SubmitModel saved as JSON in shared
 * preferences, compresses each image file and stores its encoded text in the image entry, sets the
 * answer form and archive id, and posts the model under "add_quick_question". On success it opens
 * the order payment screen with the model and its doctor, then closes once that screen is reached.
 * On failure it shows a toast and closes. All of this work starts in initEventAndData.
 */
package com.app.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.bean.SubmitModel;
import com.app.community.databinding.ActivityDoctorPayBinding;
import com.app.community.http.CommunityService;
import com.githang.statusbar.StatusBarCompat;
import com.lib.framework.base.SimpleBaseDataBindingActivity;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.ImageUtils;
import com.lib.view.imageselector.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 医生选择支付
 */
@Route(path = "/community/DoctorPayActivity")
public class DoctorPayActivity extends SimpleBaseDataBindingActivity<ActivityDoctorPayBinding> {
    @Autowired
    CommunityService communityService;
    @Autowired
    RxSharedPreferencesService sharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_pay;
    }

    @Override
    protected void initStatusBar(@Nullable Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Injection must come first: it sets communityService and sharedPreferences, which stay
        // null until then.
        ARouter.getInstance().inject(this);
        //提问题
        String data = sharedPreferences.getRxSharedPreferences().getString("SubmitModel").get();
        submitQuestion(JSON.parseObject(data, SubmitModel.class));
    }

    /**
     * 提交问题
     */
    private void submitQuestion(SubmitModel model) {
        // The chain works on the same model object throughout, so the model later passed to
        // navigateToPay already carries the encoded images and the fields set below.
        rx.Observable.just(model).flatMap(new Func1<SubmitModel, rx.Observable<SubmitModel>>() {
            @Override
            public rx.Observable<SubmitModel> call(SubmitModel submitModel) {
                return compressImages(submitModel);
            }

            public rx.Observable<SubmitModel> compressImages(final SubmitModel model) {
                // Each image is compressed separately, and toList waits for all of them; an empty
                // image list yields an empty list.
                return rx.Observable.from(model.getImages())
                        .flatMap(new Func1<ImageBean, rx.Observable<ImageBean>>() {
                            @Override
                            public rx.Observable<ImageBean> call(ImageBean imageBean) {
                                return compressImage(imageBean);
                            }

                            public rx.Observable<ImageBean> compressImage(ImageBean imageBean) {
                                return Compressor.getDefault(activity)
                                        .compressToFileAsObservable(new File(imageBean.file))
                                        .map(file -> ImageUtils.encodeImage(file.getAbsolutePath()))
                                        .filter(text -> !TextUtils.isEmpty(text))
                                        .map(text -> {
                                            // Writes the encoded text into the existing ImageBean,
                                            // so the text is sent with the request.
                                            imageBean.data = text;
                                            return imageBean;
                                        });
                            }
                        })
                        .toList()
                        .map(new Func1<List<ImageBean>, SubmitModel>() {
                            @Override
                            public SubmitModel call(List<ImageBean> imageBeans) {
                                return attachImages(imageBeans);
                            }

                            public SubmitModel attachImages(List<ImageBean> list) {
                                // Replaces the model's images with only the successfully encoded
                                // ones.
                                model.setImages(list);
                                return model;
                            }
                        });
            }
        }).doOnNext(new rx.functions.Action1<SubmitModel>() {
            @Override
            public void call(SubmitModel submitModel) {
                fillModel(submitModel);
            }

            public void fillModel(SubmitModel submitModel) {
                // The answer form is a fixed value. The archive id comes from the process-wide
                // singleton under "vision_test_data_" and must be a String, or the cast throws.
                submitModel.setAnswer_form("2");
                submitModel.setArchives_id((String) OverallDataSingleton.getInstance().get("vision_test_data_"));
            }
        }).flatMap(new Func1<SubmitModel, Observable<ResultData<String>>>() {
            @Override
            public Observable<ResultData<String>> call(SubmitModel submitModel) {
                return requestSubmit(submitModel);
            }

            public Observable<ResultData<String>> requestSubmit(SubmitModel submitModel) {
                // The whole model, encoded image text included, is sent as one JSON parameter.
                return communityService.getApiService().getTextByParam("add_quick_question", JSON.toJSONString(submitModel));
            }
        }).compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .subscribe(s -> navigateToPay(model, s), new RxErrorAction() {
                    @Override
                    public void call(Object throwable) {
                        handleError((Throwable) throwable);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // After the base handling, a toast is shown and the screen closes,
                        // returning the user to the previous screen.
                        super.handleError(e);
                        T.showToast("提问失败");
                        finish();
                    }
                });
    }

    /**
     * The posted model (without encoded image data) and its doctor wrapped in a one-item list go to the
     * payment screen as JSON.
     */
    void navigateToPay(SubmitModel model, String data) {
        new Ason(data);
        final List<Object> doctorInformationModels = new ArrayList<>();
        doctorInformationModels.add(model.getDoctorInfoModel());
        // These are the same image objects that were sent; clearing their data keeps the large
        // encoded strings out of the navigation extras.
        for (ImageBean imageBean : model.getImages()) {
            imageBean.data = null;
        }
        ARouter.getInstance().build("/community/PayCommunityOrderActivity")
                .withString("submitModel", JSON.toJSONString(model))
                .withString("recordDoctorInformation", JSON.toJSONString(doctorInformationModels))
                .navigation(activity, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // The screen closes only when the payment screen arrives; if the route is
                        // lost or interrupted, it stays open.
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }
}
