/*
 * Submits an order evaluation and, when asked, uploads its comment images first. Images are copied
 * into a scratch directory under new names, compressed, and then a sign is fetched from the server
 * and stored with the region on the shared BizServer. Each copy is then put to Tencent COS, and
 * the returned access URLs replace comment_images before the model goes out as JSON with
 * "add_comment". The scratch directory is deleted after a successful submit and on any error, and
 * the loading text changes at each stage. Errors end in a dialog whose OK button calls
 * submitEvaluate again, re-uploading only when the failure carried code 214444.
 */
package com.app.business.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.business.BizServer;
import com.app.business.bean.EvaluateModel;
import com.app.business.http.BusinessApiService;
import com.app.business.mvp.contract.OrderEvaluateView;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.L;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.FileUtils;
import com.lib.utils.ImageUtils;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class OrderPresenter extends RxPresenter<OrderEvaluateView> {
    /**
     * Left null until ARouter.inject in the constructor fills it, so the constructor must run that
     * inject before any submit.
     */
    @Autowired
    BusinessApiService apiService;
    /**
     * Scratch directory on external storage for the image copies; the submit pipeline deletes the
     * whole directory after success and on error.
     */
    static final String copyImageDir = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";
    private Activity activity;

    @Inject
    public OrderPresenter(Activity activity) {
        this.activity = activity;
        ARouter.getInstance().inject(this);
    }

    /**
     * Chains the optional upload, the add_comment call, cleanup and UI updates into one
     * subscription. Values passing RxUtil.handleResult go to onEvaluateSuccess; any error from
     * upload, sign fetch or the request goes to onEvaluateError. Loading is hidden on both
     * outcomes through doOnTerminate.
     */
    public void submitEvaluate(EvaluateModel evaluateModel, boolean uploadImages) {
        view.showLoading("上次中");
        // Images are uploaded only when uploadImages is set and the list is non-empty; otherwise an
        // empty list flows on, so the model's existing comment_images are sent unchanged.
        addSubscription((uploadImages && evaluateModel.comment_images != null && evaluateModel.comment_images.size() != 0 ? Observable.create((Observable.OnSubscribe<List<ImageBean>>) (subscriber1) ->
                uploadCommentImages(evaluateModel, subscriber1)) : Observable.<List<ImageBean>>just(new ArrayList<ImageBean>())).flatMap((commentImages) -> {
            // The null check covers compressAndUploadImages, which emits null rather than a list
            // when it gets no images.
            if (commentImages != null && commentImages.size() != 0) {
                evaluateModel.comment_images = commentImages;
            }
            // Serialised after the swap, so after an upload the server receives beans holding only
            // the COS access URL in data.
            return apiService.getApiService().getText("add_comment", JSON.toJSONString(evaluateModel));
        }).compose(RxUtil.handleResult()).doOnNext((s) -> FileUtils.deleteFile(new File(copyImageDir))).compose(RxUtil.applySchedulers()).doOnTerminate(() -> hideLoading()).subscribe((s) -> {
            onEvaluateSuccess(s);
        }, (throwable -> {
            onEvaluateError(evaluateModel, throwable);
        })));
    }

    /**
     * Uploads the scratch copies, not the originals; the empty tag leaves the status texts
     * unprefixed, "archives" becomes the COS path prefix, and 214444 is the code that onRetryClick
     * checks.
     */
    void uploadCommentImages(EvaluateModel evaluateModel, Subscriber<? super List<ImageBean>> subscriber1) {
        compressAndUploadImages(activity, copyImages(evaluateModel.comment_images, copyImageDir), "", "archives", 214444, subscriber1);
    }

    void hideLoading() {
        view.hideLoading();
    }

    void onEvaluateSuccess(String s) {
        // Broadcasts the order-state change through rxManager before the view is told of success.
        rxManager.post("UPDATEORDERSTATE", "");
        view.onEvaluateSuccess();
    }

    void onEvaluateError(EvaluateModel evaluateModel, Throwable throwable) {
        // Cleanup runs on its own chain with an empty result handler, so it does not hold up the
        // error dialog.
        Observable.just("").doOnNext((i) -> FileUtils.deleteFile(new File(copyImageDir))).compose(RxUtil.applySchedulers()).subscribe(s -> {
        });
        boolean serverError = throwable instanceof ServerException;
        // The dialog is posted to the UI thread, whatever thread the error arrived on.
        activity.runOnUiThread(() -> {
            showErrorDialog(serverError, throwable, evaluateModel);
        });
    }

    void showErrorDialog(boolean serverError, Throwable throwable, EvaluateModel evaluateModel) {
        // Hides whatever dialog DialogHelp currently shows, so the error dialog replaces it.
        DialogHelp.init().hide();
        // A ServerException shows its own message with a retry prompt; any other error shows the
        // fixed failure text.
        DialogHelp.init().showDialog(new DialogHelp.Builder(activity).setMsg(serverError ? ((ServerException) throwable).message + "请点击重试!" : "上次失败!")
                .setOk((dialog, which) -> {
                    onRetryClick(evaluateModel, serverError, throwable, dialog, which);
                }));
    }

    /**
     * Retrying with uploadImages false re-sends comment_images as they stand, which after a partial
     * run may already hold uploaded entries instead of local files.
     */
    void onRetryClick(EvaluateModel evaluateModel, boolean serverError, Throwable throwable, DialogInterface dialog, int which) {
        // Images are uploaded again only when the image upload itself failed
        submitEvaluate(evaluateModel, serverError && ((ServerException) throwable).code == 214444);
    }

    /**
     * Compresses each bean's file, encodes the result and stores it in the bean's data, dropping
     * beans whose encoding is empty. toList gathers the survivors into one list, in flatMap's
     * emission order; a null or empty input passes through as a single emission.
     */
    private Observable<List<ImageBean>> compressImages(Context context, List<ImageBean> imageBeans) {
        return imageBeans != null && imageBeans.size() != 0 ? Observable.from(imageBeans).flatMap(new Func1<ImageBean, Observable<ImageBean>>() {
            @Override
            public Observable<ImageBean> call(final ImageBean recordSubmitImage) {
                return Compressor.getDefault(context)
                        .compressToFileAsObservable(new File(recordSubmitImage.file))
                        .map(new Func1<File, String>() {
                            public String call(File file) {
                                return ImageUtils.encodeImage(file.getAbsolutePath());
                            }
                        })
                        .filter(new Func1<String, Boolean>() {
                            public Boolean call(String obsfile) {
                                return !TextUtils.isEmpty(obsfile);
                            }
                        })
                        .map(new Func1<String, ImageBean>() {
                            public ImageBean call(String obsfile) {
                                recordSubmitImage.data = obsfile;
                                return recordSubmitImage;
                            }
                        });
            }
        }).toList() : Observable.just(imageBeans);
    }

    private String getFileExtension(String sourceFile) {
        // Keeps the dot, e.g. "/sd/pic.jpg" gives ".jpg"; a path with no dot makes lastIndexOf
        // return -1 and substring throw StringIndexOutOfBoundsException.
        return sourceFile.substring(sourceFile.lastIndexOf("."), sourceFile.length());
    }

    private String generateFileName() {

        // Math.random() * 9 + 1 lies in [1, 10), so the suffix is 100000 to 999999; a random value
        // of 0.5 gives 5.5 * 100000 = 550000 and the name "ARCHIVES_<seconds>_550000".
        return "archives".toUpperCase() + "_" + System.currentTimeMillis() / 1000 + "_" +
                (int) ((Math.random() * 9 + 1) * 100000);

    }

    /**
     * Returns one new bean per input pointing at its copy, leaving the caller's beans untouched;
     * null or empty input gives an empty list.
     */
    private List<ImageBean> copyImages(List<ImageBean> imageBeans, String copyImageDir) {
        List<ImageBean> imageBeans1 = new ArrayList<>();

        if (imageBeans != null && imageBeans.size() != 0) {
            int size = imageBeans.size();
            for (int i = 0; i < size; i++) {
                ImageBean imageBean = imageBeans.get(i);
                // createDir runs for each image, so the directory exists before each copy even if
                // it was deleted between submits.
                File file = new File(FileUtils.createDir(copyImageDir), generateFileName() + getFileExtension(imageBean.file));
                FileUtils.copyFile(imageBean.file, file.getAbsolutePath());
                ImageBean imageBean1 = ImageBean.copyImage(imageBean);
                imageBean1.file = file.getAbsolutePath();
                imageBeans1.add(imageBean1);
            }
        }

        return imageBeans1;
    }

    /**
     * With no images it emits null and completes at once. Otherwise it compresses, fetches the
     * sign and hands off to uploadToCos. Any error before the upload becomes a ServerException
     * with errCode, so a retry re-uploads.
     */
    private void compressAndUploadImages(Context ctx, final List<ImageBean> uploadImages, String errTag, String region, int errCode, Subscriber<? super List<ImageBean>> subscriber) {
        if (uploadImages == null || uploadImages.size() == 0) {
            subscriber.onNext(null);
            subscriber.onCompleted();
        } else {
            final BizServer instance = BizServer.getInstance(activity);
            view.showLoading(errTag + "压缩图片中...");
            // The sign and region are written to the shared BizServer before uploadToCos reads
            // them back for every request.
            compressImages(ctx, uploadImages).doOnNext(ss -> showSignProgress(errTag, ss)).flatMap((dd) -> apiService.getApiService().queryConsult("get_qcloud_sign").compose(RxUtil.handleResult())).doOnNext((s) ->
                    instance.setAccessToken(s)).doOnNext((s) -> instance.setRegion(region)).compose(RxUtil.applySchedulers()).subscribe(s ->
                    uploadToCos(errTag, uploadImages, instance, subscriber, errCode, s),
                    throwable -> {
                        throwable.printStackTrace();
                        subscriber.onError(new ServerException(errCode, errTag + "上传失败"));
                    });
        }
    }

    void showSignProgress(String errTag, List list) {
        view.showLoading(errTag + "获取签名中...");
    }

    /**
     * Starts one COS put per image without waiting. Each success adds a bean holding only the
     * access URL, so the result list follows completion order, not input order.
     */
    void uploadToCos(final String errTag, final List uploadImages, BizServer instance, final Subscriber<? super List<ImageBean>> subscriber, int errCode, String s) {
        view.showLoading(errTag + "图片上传中...");
        int count = uploadImages.size();
        // One-element array so the anonymous listeners can raise a count captured from this
        // method.
        final int[] uploadedCount = new int[1];
        final List<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PutObjectRequest put = new PutObjectRequest();
            put.setBucket(instance.getBucket());
            put.setCosPath(
                    instance.getRegion() + File.separator + com.tencent.cos.utils.FileUtils.getFileName(((ImageBean) uploadImages.get(i)).file));
            put.setSign(instance.getAccessToken());
            put.setListener(new IUploadTaskListener() {
                @Override
                public void onCancel(COSRequest arg0, COSResult arg1) {
                }

                @Override
                public void onProgress(COSRequest arg0, long arg1, long arg2) {
                    L.logInfo(arg1 + "-------" + arg2);
                }

                @Override
                public void onFailed(COSRequest put, COSResult result) {
                    // Each failed put reports its own error to the subscriber.
                    subscriber.onError(new ServerException(errCode, errTag + "图片上次失败"));
                }

                @Override
                public void onSuccess(COSRequest put, COSResult result) {
                    uploadedCount[0] += 1;
                    PutObjectResult por = (PutObjectResult) result;
                    ImageBean headImage = new ImageBean();
                    headImage.data = por.access_url;
                    imageBeans.add(headImage);
                    // The list is emitted only when every put has succeeded; a single failure
                    // keeps the count below count, so onNext is never reached.
                    if (uploadedCount[0] == count) {
                        view.showLoading(errTag + "图片上传成功");
                        subscriber.onNext(imageBeans);
                        subscriber.onCompleted();
                    }
                }
            });
            put.setSrcPath(((ImageBean) uploadImages.get(i)).file);
            instance.getClient().putObject(put);
        }
    }
}
