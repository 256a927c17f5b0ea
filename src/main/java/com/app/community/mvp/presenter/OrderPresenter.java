/*
 * Runs the screen that pays for a question and then files it. handleIntent reads the doctor list
 * and either a new submission or an existing question id, and sums the ask prices for display.
 * requestPayment gets a Ping++ charge from the server and starts it, keeping the charge id.
 * onActivityResult then reacts to the payment result. For a new question it copies, compresses and
 * uploads the images to Tencent COS, posts the question and then creates the order. For an
 * existing question it creates the order directly. Because of this, handleIntent and a payment
 * must come before the order calls.
 */
package com.app.community.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.community.R;
import com.app.community.bean.CurrencyData;
import com.app.community.bean.SubmitModel;
import com.app.community.http.CommunityService;
import com.app.community.mvp.contract.OrderView;
import com.app.community.ui.BizServer;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.DoctorInfoModel;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.service.interfaces.RxSharedPreferencesService;
import com.lib.framework.utils.L;
import com.lib.framework.utils.T;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.FileUtils;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;
import com.pingplusplus.android.Pingpp;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class OrderPresenter extends RxPresenter<OrderView>
{
    @Autowired
    CommunityService communityService;

    @Autowired
    RxSharedPreferencesService sharedPreferencesService;

    private Activity activity;

    @Inject
    public OrderPresenter(Activity activity)
    {
        // Must run before any request, since it fills communityService and
        // sharedPreferencesService, which every server call goes through.
        ARouter.getInstance().inject(this);
        this.activity = activity;
    }

    public void requestPayment(String channel, double totalPrice)
    {
        // The server is asked for the Ping++ charge JSON for the summed price. Its reply goes on
        // to startPingppPayment, and the loading dialog covers the whole request.
        Subscription subscription = communityService.getApiService()
                .getTextByParam("get_ping_json", new Ason()
                        .put("price", totalPrice)
                        .put("pay_info", "问答交易")
                        .put("channel", channel).toString()).compose(RxUtil.handleResult())
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(pingppJson -> startPingppPayment(pingppJson), new RxErrorAction());

        addSubscription(subscription);
    }

    void showLoading()
    {
        view.showLoading("");
    }

    void hideLoading()
    {
        view.hideLoading();
    }

    /**
     * The charge id of the last payment started. createQuestionOrder sends it as ch_id, so a
     * payment has to start before an order is created.
     */
    private String paymentId;

    void startPingppPayment(String pingppJson)
    {
        // The id is read before the payment UI opens, so it is already set when the activity
        // result comes back.
        paymentId = new Ason(pingppJson).getString("id");
        Pingpp.createPayment(activity, pingppJson);
    }

    public void submitQuestion(SubmitModel submitModel, List<DoctorInfoModel> doctorInfos, boolean isNeedUpload)
    {
        view.showLoading("");
        // When no upload is needed or there are no images, an empty list goes downstream, and
        // addQuickQuestion then leaves the model's own images as they are.
        final Observable<List<ImageBean>> upload = (!isNeedUpload || submitModel.getImages() == null || submitModel.getImages().size() == 0) ?
                Observable.just(new ArrayList<>()) :
                Observable.create(subscriber -> uploadSubmitImages(submitModel, subscriber));
        // The question is posted only after the upload emits. The copy directory is removed once
        // the post succeeds, and any error in the chain goes to onUploadFailed.
        upload.flatMap(submitImages -> addQuickQuestion(submitModel, submitImages))
                .compose(RxUtil.handleResult())
                .doOnNext(uploadStringData -> FileUtils.deleteFile(new File(copyImageDir)))
                .compose(RxUtil.applySchedulers())
                .subscribe(uploadStringData -> handleSubmitResult(submitModel, doctorInfos, uploadStringData),
                        throwable -> onUploadFailed(submitModel, doctorInfos, throwable));
    }

    void handleSubmitResult(SubmitModel submitModel, List<DoctorInfoModel> doctorInfos, String uploadStringData)
    {
        Ason uploadJson = new Ason(uploadStringData);
        // An order is created only when at least one doctor id or optometry id was submitted.
        // Otherwise the question stands alone and the view returns to the main screen.
        boolean isSubmitDoctor = submitModel.getMember_doctor_ids() != null && submitModel.getMember_doctor_ids().size() != 0;
        boolean isSubmitOptometry = submitModel.getMember_optometry_ids() != null && submitModel.getMember_optometry_ids().size() != 0;
        //都未提交专业, 不需要创建订单
        if (!isSubmitDoctor && !isSubmitOptometry)
        {
            view.returnToMain();
            return;
        }
        // Builds the order from the question_id in the reply.
        createQuestionOrder(uploadJson.getString("question_id"), doctorInfos);
    }

    /**
     * A scratch directory under external storage that holds renamed copies of the images. It is
     * deleted after a successful post or after any failure.
     */
    static final String copyImageDir = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";

    void uploadSubmitImages(SubmitModel submitModel, Subscriber<? super List<ImageBean>> subscriber)
    {
        // The type prefix is empty, so the loading messages show no prefix. Every upload-stage
        // error carries code 14444, which onUploadFailed uses to decide whether to upload again.
        compressAndUpload(activity, copyImagesTo(submitModel.getImages(), copyImageDir),
                "", "archives", 14444, subscriber);
    }

    void onUploadFailed(SubmitModel submitModel, List doctorInfos, Throwable throwable)
    {
        FileUtils.deleteFile(new File(copyImageDir));

        // A failure that is not a ServerException gets a retry that skips the upload.
        if (!(throwable instanceof ServerException))
        {
            DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
                    .setMsg("上传失败!")
                    .setOk((dialog, which) ->
                    {
                        submitQuestion(submitModel, doctorInfos, false);
                    }));
            return;
        }

        ServerException exception = (ServerException) throwable;

        // The dialog is built on the UI thread and any open one is hidden first. The retry uploads
        // again only when the code is 14444, meaning the failure came from the image stage. Other
        // server errors resend the question without uploading.
        activity.runOnUiThread(() ->
        {
            DialogHelp.init().hide();
            DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
                    .setMsg(exception.message + "请点击重试!")
                    .setOk((dialog, which) ->
                    {
                        submitQuestion(submitModel, doctorInfos, exception.code == 14444);
                    }));
        });
    }

    /***
     * 增加一键提问
     */
    private Observable<ResultData<String>> addQuickQuestion(SubmitModel submitModel, List<ImageBean> submitImages)
    {
        // Only a non-empty upload result replaces the images, so an empty or null list sends the
        // model as it is.
        if (submitImages != null && submitImages.size() != 0)
        {
            submitModel.setImages(submitImages);
        }

        return communityService.getApiService()
                .getTextByParam("add_quick_question", JSON.toJSONString(submitModel));
    }

    /***
     * 提交问题
     */
    public void createQuestionOrder(String question_id, List<DoctorInfoModel> consult_info)
    {
        CurrencyData currencyData = new CurrencyData();
        currencyData.consult_info = consult_info;
        currencyData.question_id = question_id;
        // paymentId comes from the last startPingppPayment call, linking the order to that charge.
        currencyData.ch_id = paymentId;
        String postData = JSON.toJSONString(currencyData);
        addSubscription(communityService.getApiService().getTextByParam("add_question_order", postData)
                .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers()).subscribe(stringData ->
                {
                    onOrderCreated(stringData);
                }, new RxErrorAction()));
    }

    void onOrderCreated(String stringData)
    {
        Ason jsonData = new Ason(stringData);
        // Deletes the value stored under the key "SubmitModel" once the order exists.
        sharedPreferencesService.getRxSharedPreferences().getString("SubmitModel").delete();
        view.onOrderCreated(jsonData.getString("order_id"));
    }

    private List<DoctorInfoModel> doctorInfos;
    private SubmitModel submitModel;
    private String questionId;

    /**
     * With source "not_close" the question already exists: its id is kept and no submitModel is
     * parsed, so a successful payment only creates the order. Otherwise both the doctor list and
     * the submission must parse, or the activity closes.
     */
    public void handleIntent(Intent intent)
    {
        doctorInfos = JSON.parseArray(intent.getStringExtra("recordDoctorInformation"), DoctorInfoModel.class);
        String source = intent.getStringExtra("source");
        if (!TextUtils.isEmpty(source) && TextUtils.equals(source, "not_close"))
        {
            questionId = intent.getStringExtra("question_id");
            calculateTotal(doctorInfos);
        }
        else
        {
            submitModel = JSON.parseObject(intent.getStringExtra("submitModel"), SubmitModel.class);
            if (doctorInfos == null || submitModel == null)
            {
                T.showToast("数据出错");
                activity.finish();
                return;
            }
            calculateTotal(doctorInfos);
        }
    }

    private double totalPrice;

    private void calculateTotal(List<DoctorInfoModel> doctorInfos)
    {
        // Runs synchronously. Each doctor's price is added in turn, and the display updates once
        // after the whole list is summed.
        Observable.from(doctorInfos)
                .doOnNext(doctorInfoModel -> addAskPrice(doctorInfoModel))
                .toList().subscribe(list -> showTotalPrice(list));
    }

    void addAskPrice(DoctorInfoModel doctorInfoModel)
    {
        // Both values go through their decimal strings so that binary float error does not build
        // up: 0.1 plus 0.2 gives 0.3 here, not 0.30000000000000004. The sum adds onto the current
        // totalPrice field.
        BigDecimal total = new BigDecimal(String.valueOf(totalPrice));
        BigDecimal askPrice = new BigDecimal(String.valueOf(doctorInfoModel.getAsk_price()));
        totalPrice = askPrice.add(total).doubleValue();
    }

    void showTotalPrice(List list)
    {
        String priceText = "¥" + totalPrice;
        view.showPayment(priceText);
        String buyText = "确认支付" + "  " + priceText;
        int buyPayLength = priceText.length();
        int buyTextLength = buyText.length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(buyText);
        // The color span covers only the trailing price. For a total of 30.0 the price text
        // "¥30.0" has 5 chars and the full text "确认支付  ¥30.0" has 11, so the span runs from index
        // 6 to 11.
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color._00B2CA)), buyTextLength - buyPayLength, buyTextLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        view.showPrice(stringBuilder);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only Ping++ results with RESULT_OK are handled. Any pay_result other than success or
        // cancel is ignored.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                String result = data.getExtras().getString("pay_result");
                if (TextUtils.equals(result, "success"))
                {
                    // Without a questionId the question is new, so it is posted with its images
                    // uploaded, and the order follows in handleSubmitResult.
                    if (TextUtils.isEmpty(questionId))
                    {
                        submitQuestion(submitModel, doctorInfos, true);
                    }
                    else
                    {
                        createQuestionOrder(questionId, doctorInfos);
                    }
                }
                else if (TextUtils.equals(result, "cancel"))
                {
                    T.showToast("取消支付了");
                }
            }
        }
    }

    private void compressAndUpload(Context context, List<ImageBean> images, final String type,
                                   final String strategy, final int errorCode, Subscriber<? super List<ImageBean>> subscriber)
    {
        // An empty list finishes at once with null, which addQuickQuestion treats as "keep the
        // model's images".
        if (images == null || images.size() == 0)
        {
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }

        BizServer bizServer = BizServer.getInstance(activity);
        view.showLoading(type + "压缩图片中...");
        // Runs in order: compress, show the signing message, fetch the COS signature, then store
        // the signature and the target folder on the shared BizServer before uploading. Any error
        // before the upload becomes a ServerException with errorCode.
        compressImages(context, images)
                .doOnNext(result -> showSigningProgress(type, result))
                .flatMap(result -> getQcloudSign(result))
                .doOnNext(sign -> bizServer.setSign(sign))
                .doOnNext(result -> bizServer.setFolder(strategy))
                .compose(RxUtil.applySchedulers())
                .subscribe(sign -> uploadToCos(type, images, bizServer, subscriber, errorCode, sign),
                        new Action1<Throwable>()
                        {
                            @Override
                            public void call(Throwable throwable)
                            {
                                throwable.printStackTrace();
                                subscriber.onError(new ServerException(errorCode, type + "上传失败"));
                            }
                        });
    }

    void showSigningProgress(String type, List<ImageBean> result)
    {
        view.showLoading(type + "获取签名中...");
    }

    /**
     * The image list is ignored. It is taken only so this can be used inside flatMap, which makes
     * the signature request wait until compression is done.
     */
    public Observable<String> getQcloudSign(List<ImageBean> result)
    {
        return communityService.getApiService().getText("get_qcloud_sign").compose(RxUtil.handleResult());
    }

    void uploadToCos(String type, List<ImageBean> images, BizServer bizServer,
                     Subscriber<? super List<ImageBean>> subscriber, int errorCode, String sign)
    {
        view.showLoading(type + "图片上传中...");
        // A one-element array, because the anonymous listener can only change the count through a
        // final reference.
        final int[] uploadSuccessCount = {0};
        // URLs are added as each upload succeeds, so they follow completion order, not the input
        // order.
        final List<ImageBean> uploadedImegeUrls = new ArrayList<>();
        int cosCount = images.size();

        for (int i = 0; i < cosCount; i++)
        {
            PutObjectRequest putObjectRequest = new PutObjectRequest();
            putObjectRequest.setBucket(bizServer.getBucket());
            // The COS path is the folder set from strategy plus the local file name, for example
            // "archives/ARCHIVES_<secs>_123456.jpg".
            putObjectRequest.setCosPath(bizServer.getFolder() + File.separator
                    + com.tencent.cos.utils.FileUtils.getFileName(images.get(i).file));
            putObjectRequest.setSign(bizServer.getSign());
            IUploadTaskListener listener = new IUploadTaskListener()
            {
                @Override
                public void onProgress(COSRequest cosRequest, long current, long total)
                {
                    L.logInfo(current + "-------" + total);
                }

                @Override
                public void onCancel(COSRequest cosRequest, COSResult cosResult)
                {
                }

                @Override
                public void onSuccess(COSRequest cosRequest, COSResult cosResult)
                {
                    uploadSuccessCount[0]++;
                    PutObjectResult result = (PutObjectResult) cosResult;
                    ImageBean imageBean = new ImageBean();
                    imageBean.data = result.access_url;
                    uploadedImegeUrls.add(imageBean);
                    // The subscriber completes only when every upload has succeeded.
                    if (uploadSuccessCount[0] == cosCount)
                    {
                        view.showLoading(type + "图片上传成功");
                        subscriber.onNext(uploadedImegeUrls);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onFailed(COSRequest cosRequest, COSResult cosResult)
                {
                    // Each failed upload reports an error carrying errorCode, so onUploadFailed
                    // retries with the upload.
                    subscriber.onError(new ServerException(errorCode, type + "图片上次失败"));
                }
            };
            putObjectRequest.setListener(listener);
            putObjectRequest.setSrcPath(images.get(i).file);
            bizServer.getClient().putObject(putObjectRequest);
        }
    }

    /***
     * 压缩图片
     */
    private Observable<List<ImageBean>> compressImages(Context context, List<ImageBean> originImages)
    {
        Observable<List<ImageBean>> result;
        if (originImages != null && originImages.size() != 0)
        {
            File rootDir = Environment.getExternalStorageDirectory();
            File fileDir = new File(rootDir, "ttsl");
            result = Observable
                    .from(originImages)
                    .flatMap(imageBean ->
                    {
                        // Each image is compressed on its own. The bean is then pointed at the
                        // compressed file, changing the bean it was given.
                        return Compressor.getDefault(context)
                                .compressToFileAsObservable(new File(imageBean.file))
                                .map(file ->
                                {
                                    imageBean.file = file.getAbsolutePath();
                                    return imageBean;
                                });
                    }).toList();
        }
        else
        {
            // A null or empty input is passed through unchanged.
            result = Observable.just(originImages);
        }
        return result;
    }

    private String getFileExtension(String originFileName)
    {
        // The name must contain a dot. The result keeps the dot, so "a/b.jpg" gives ".jpg".
        return originFileName.substring(originFileName.lastIndexOf("."), originFileName.length());
    }

    private String generateFileName()
    {
        String hz = "ARCHIVES";
        long times = System.currentTimeMillis() / 1000;
        // Math.random() * 9 + 1 lies in [1, 10), so multiplying by 100000 and truncating gives a
        // six-digit number from 100000 to 999999.
        int rand = (int) ((Math.random() * 9 + 1) * 100000);
        return hz.toUpperCase() + "_" + times + "_" + rand;
    }

    /***
     * 把图片拷贝到专业目录
     */
    private List<ImageBean> copyImagesTo(List<ImageBean> images, String destDir)
    {
        List<ImageBean> destImages = new ArrayList<>();
        if (images == null || images.size() == 0)
        {
            return destImages;
        }

        for (int i = 0, length = images.size(); i < length; i++)
        {
            ImageBean sourceImage = images.get(i);
            // Each copy gets a fresh generated name that keeps the source extension, and the
            // directory is created if needed.
            File outFile = new File(FileUtils.createDir(destDir), generateFileName() + getFileExtension(sourceImage.file));
            FileUtils.copyFile(sourceImage.file, outFile.getAbsolutePath());
            // The copies are new beans, so the caller's list still points at the original files.
            ImageBean destImage = ImageBean.copyImage(sourceImage);
            destImage.file = outFile.getAbsolutePath();
            destImages.add(destImage);
        }

        return destImages;
    }

    public double getTotalPrice()
    {
        return totalPrice;
    }
}
