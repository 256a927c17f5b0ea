/*
 * Builds the case-record screen's voice list and submits a case as either a new record or a change
 * to an existing one. The view supplies four image groups, and a VoiceItem adapter holds the voice
 * clips. Each submit copies the images into a local folder, compresses them, gets an upload
 * signature from the API and puts every file into cloud storage. The resulting URLs are then
 * posted in a CaseUaseModel. The work is one RxJava chain of steps, and each callback-based upload
 * is wrapped in Observable.create. A step index lets a retry resume at the step whose error code
 * failed, while caseModel keeps the results of steps that were not rerun.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.CaseUaseModel;
import com.app.vision.bean.CurrencyData;
import com.app.vision.bean.CurrencyData2;
import com.app.vision.http.VisionApiService;
import com.app.vision.item.VoiceItem;
import com.app.vision.mvp.contract.CaseInfoContract;
import com.app.vision.ui.BizServer;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.YuYingModel;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.L;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.framework.xInterface.IIsErrorView;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.DeleteObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ICmdTaskListener;
import com.tencent.cos.task.listener.IUploadTaskListener;
import com.tencent.cos.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Passed to RxErrorAction as the IIsErrorView when deleting a stored voice clip, so failures of
 * that request are reported through this presenter.
 */
public class CasePresenter extends RxPresenter<CaseInfoContract.View> implements CaseInfoContract.Presenter,IIsErrorView {
    /**
     * Filled by the ARouter inject call in the constructor, not by the Dagger constructor
     * injection, so it is only usable after that call.
     */
    @Autowired
    VisionApiService apiService;
    /**
     * Used as the host for dialogs, runOnUiThread, VoiceItem creation and the BizServer instance
     * that does the cloud uploads.
     */
    Activity activity;

    /**
     * Holds the voice clips; submitArchives and updateArchives cast every item to VoiceItem, so
     * only VoiceItems may be added (addVoice and loadCase do this).
     */
    private MultiTypeAdapter adapter;
    /**
     * Collects the uploaded URLs step by step; a retry with i greater than 1 keeps the fields
     * filled by earlier attempts instead of rebuilding them.
     */
    private CaseUaseModel caseModel;
    /**
     * Replaced by loadCase with the record that was last loaded.
     */
    private CaseUaseModel originalModel;

    @Inject
    public CasePresenter(Activity activity) {
        // Must run before any request, since apiService is null until the router injects it.
        ARouter.getInstance().inject(this);
        this.activity = activity;
        this.adapter = new MultiTypeAdapter();
        this.adapter.setTag(activity);
        //病例数据模型
        this.caseModel = new CaseUaseModel();
        // Starts as an empty model so the field is never null before loadCase runs.
        originalModel = new CaseUaseModel();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Hands the shared voice adapter to the view each time it attaches.
        view.setAdapter(adapter);
    }

    /**
     * Reads the IS_THE_CURRENT_PAGE_NEW_OR_LOADED flag as a Boolean, so the flag must be set
     * before this call or the unboxing throws. Both paths start at step 1, and a successful save
     * sets the flag to false so the next call modifies the record instead of adding it again.
     */
    public void upload(Context context){
        // 根据当前页面是新建还是已加载的病历，分别走提交或修改流程
        if((boolean)OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")){
            // 新建提交
            submitArchives(context,1);
        }else{
            // 原来病历
            updateArchives(context,1);
        }
    }

    //上传语音
    private void uploadAudios(List<YuYingModel> list, String title, String dir , int code,
                                Subscriber<? super List<ImageBean>> subscriber){
        // Emitting null rather than an empty list tells the submit chains that this step produced
        // nothing, so submitArchives leaves the field as it was.
        if(list == null || list.size()==0){
            subscriber.onNext(null);
            subscriber.onCompleted();
        } else{
            // The session id is the directory prefix for the cloud path, so each clip ends up at
            // dir/fileName, for example audio/AUDIO_<seconds>_<six digits>.
            BizServer bizServer = BizServer.getInstance(activity);
            bizServer.setSessionId(dir);

            // The list is only a seed: the chain fetches a signature, stores it as the token that
            // uploadAudioFiles reads, and any failure is turned into a ServerException carrying
            // this step's code so the retry dialog can resume here.
            Observable.just((Object) list)
                    // 先获取签名
                    .flatMap(new Func1<Object, Observable<String>>() {
                        @Override
                        public Observable<String> call(Object str) {
                            // Endpoint name passed to getSign; handleResult unwraps the response
                            // so the signature string reaches doOnNext.
                            String urlPath= "get_qcloud_sign";
                            return apiService.getApiService().getSign(urlPath)
                                    .compose(RxUtil.handleResult());
                        }
                    })
                    .doOnNext((data)->bizServer.setToken((String) data))
                    .compose(RxUtil.applySchedulers())
                    .subscribe((data)->this.uploadAudioFiles(list,bizServer,title,subscriber,code,(String)data),
                       (error)-> subscriber.onError(new ServerException(code, title + "图片上次失败")));
        }
    }

    /**
     * Starts one put request per clip and reports through the subscriber only once every clip has
     * succeeded. The listeners are anonymous classes, so the counter and result list are final
     * holders shared by all of them. Results are added in the order successes arrive, which need
     * not match the order of the list.
     */
    void uploadAudioFiles(List<YuYingModel> list, BizServer bizServer, String title, Subscriber<? super List<ImageBean>> subscriber, int code, String data) {
        int total = list.size();
        // A one-element array acts as a mutable counter that the listeners can capture.
        final int[] imageCount = {0};
        final List<ImageBean> uploadImages = new ArrayList<>();
        for(int i=0;i<total;i++){
            PutObjectRequest imagePutRequest = new PutObjectRequest();
            //桶名
            imagePutRequest.setBucket(bizServer.getBucket());
            //上传目录
            imagePutRequest.setCosPath(bizServer.getSessionId()+ File.separator
                    + FileUtils.getFileName(list.get(i).filePath));
            //签名
            imagePutRequest.setSign(bizServer.getToken());
            // A final copy of the loop index so each listener reads the duration of its own clip.
            int finalI = i;
            imagePutRequest.setListener(new IUploadTaskListener(){

                @Override
                public void onProgress(COSRequest request, long l, long l1) {
                    L.logInfo(l+"-------"+l1);
                }

                @Override
                public void onCancel(COSRequest request, COSResult result) {

                }

                @Override
                public void onSuccess(COSRequest request, COSResult result) {
                    // 计数，全部上传完成后才通知订阅者
                    imageCount[0]++;
                    // The upload result is a PutObjectResult, and its access_url is what gets
                    // saved with the case.
                    PutObjectResult putObjectResult = ((PutObjectResult) result);
                    ImageBean newImageBean = new ImageBean();
                    newImageBean.data = putObjectResult.access_url;
                    // The duration travels with the URL so the saved record keeps the length of
                    // each clip.
                    newImageBean.audio_second = list.get(finalI).audio_second;

                    uploadImages.add(newImageBean);

                    // Only the last success emits. With three clips the third onSuccess sees count
                    // 3 equal to total 3 and emits the full list once, then completes.
                    if(imageCount[0] == total){
                        view.showMessage(title+"上传成功...");

                        subscriber.onNext(uploadImages);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onFailed(COSRequest request, COSResult result) {
                    // The code identifies the failed step; for voice it is 4448, which
                    // onRetryClick maps to step 4.
                    subscriber.onError(new ServerException(code, title + "图片上次失败"));
                }
            });

            //上传本地文件路径
            imagePutRequest.setSrcPath(list.get(i).filePath);
            // Each request is handed to the client inside the loop; the outcome is known only
            // through the listener set above.
            bizServer.getClient().putObject(imagePutRequest);
        }
    }

    // 压缩图片后上传
    private void compressAndUpload(Context context, List<ImageBean> list, String title, String dir , int code ,
                                   Subscriber<? super List<ImageBean>> subscriber){
        // Same empty rule as uploadAudios: null is emitted so the step counts as having nothing to
        // upload.
        if(list == null || list.size()==0){
            subscriber.onNext(null);
            subscriber.onCompleted();
        } else{
            // Unlike uploadAudios, the session id is set only after the signature arrives, on the
            // same chain as the token.
            BizServer bizServer = BizServer.getInstance(activity);

            view.showMessage(title+"压缩图片中...");
            // compressImages writes the compressed path back into the same ImageBean objects, so
            // the list later given to uploadImageFiles already points at the compressed files.
            compressImages(context,list)
                    .doOnNext((imageList)->view.showMessage(title+"获取签名中..."))
                    .flatMap(new Func1<List<ImageBean>, Observable<String>>() {
                        @Override
                        public Observable<String> call( List<ImageBean> str) {
                            String urlPath= "get_qcloud_sign";
                            return apiService.getApiService().getSign(urlPath)
                                    .compose(RxUtil.handleResult());
                        }
                    })
                    .doOnNext((data)->bizServer.setToken(data))
                    .doOnNext((data)->bizServer.setSessionId(dir))
                    .compose(RxUtil.applySchedulers())
                    .subscribe((data)->this.uploadImageFiles(title,list,bizServer,subscriber,code,(String)data),
                            (error)->{
                                // The original error is printed before it is replaced by a
                                // ServerException carrying the step code and title.
                                error.printStackTrace();
                                subscriber.onError(new ServerException(code, title + "上传失败"));
                            });
        }
    }

    /**
     * Works like uploadAudioFiles, but uses the image file path and stores only the URL in each
     * result bean.
     */
    void uploadImageFiles(String title, List<ImageBean> list, BizServer bizServer, Subscriber<? super List<ImageBean>> subscriber, int code, String data) {
        // Progress text is prefixed with the step title so the user can see which group is
        // uploading.
        view.showMessage(title+"图片上传中...");
        int total = list.size();
        final int[] imageCount = {0};
        final List<ImageBean> uploadImages = new ArrayList<>();
        for(int i=0;i<total;i++){
            PutObjectRequest imagePutRequest = new PutObjectRequest();
            //桶名
            imagePutRequest.setBucket(bizServer.getBucket());
            //上传目录
            imagePutRequest.setCosPath(bizServer.getSessionId()+ File.separator
                    + FileUtils.getFileName(list.get(i).file));
            //签名
            imagePutRequest.setSign(bizServer.getToken());
            imagePutRequest.setListener(new IUploadTaskListener(){

                @Override
                public void onProgress(COSRequest request, long l, long l1) {
                    L.logInfo(l+"-------"+l1);
                }

                @Override
                public void onCancel(COSRequest request, COSResult result) {

                }

                @Override
                public void onSuccess(COSRequest request, COSResult result) {
                    // 计数，全部上传完成后才通知订阅者
                    imageCount[0]++;
                    PutObjectResult putObjectResult = ((PutObjectResult) result);
                    ImageBean newImageBean = new ImageBean();
                    newImageBean.data = putObjectResult.access_url;

                    uploadImages.add(newImageBean);

                    // Emits once when the count reaches the number of images, for example after
                    // the fifth success for five images.
                    if(imageCount[0] == total){
                        view.showMessage(title+"图片上传成功");

                        subscriber.onNext(uploadImages);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onFailed(COSRequest request, COSResult result) {
                    // Carries the code given by the caller: 4444 doctor, 4445 check, 4446 old,
                    // 4449 optometry images.
                    subscriber.onError(new ServerException(code, title + "图片上次失败"));
                }
            });

            //上传本地文件路径
            imagePutRequest.setSrcPath(list.get(i).file);
            // Sends the request; completion is reported only through the listener above.
            bizServer.getClient().putObject(imagePutRequest);
        }
    }

    // i 为从第几步开始上传，出错重试时跳过已完成的步骤
    private void submitArchives(Context context, int i){
        // All four groups are read from the view on each attempt, so a retry uploads the view's
        // current content for the steps it reruns.
        List<ImageBean> allDoctorImages = view.getDoctorImages();
        List<ImageBean> allCheckImages = view.getCheckImages();
        List<ImageBean> allOldImages = view.getOldImages();
        List<ImageBean> allOptometryImages = view.getOptometryImages();

        List<YuYingModel> newAudios = new ArrayList<>();

        // Submits only when at least one image group or the voice list is non-empty; otherwise a
        // toast is shown and the view goes back to edit mode.
        if((allDoctorImages!=null&&allDoctorImages.size()!=0) || (allCheckImages!=null && allCheckImages.size()!=0)
                || (allOldImages!=null&&allOldImages.size()!=0) || (allOptometryImages!=null && allOptometryImages.size()!=0)
                || adapter.getItemCount()!=0){

            // 先把图片拷贝到本地文件夹
            String copyImageFold = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";
            // Step 1 means a full submit, so earlier results are dropped; a retry from a later
            // step keeps the fields already filled.
            if(i <= 1){
                //重置
                caseModel = null;
                caseModel = new CaseUaseModel();
            }
            // The step thresholds are 1 for doctor images, 2 for check images, 3 for old images, and
            // 5 for both optometry images and voice. The chain runs the optometry step before the
            // voice step, so a retry with i = 4 or 5 skips steps 1 to 3 and still runs both.
            final List<ImageBean> doctorImageList = (i <=1) ? copyImages(allDoctorImages, copyImageFold) : null;
            // Copies are made only for steps that will run, so skipped steps do not leave files in
            // the copy folder.
            final List<ImageBean> checkImageList = i<=2 ? copyImages(allCheckImages, copyImageFold):null;
            final List<ImageBean> oldImageList = i<=3 ? copyImages(allOldImages, copyImageFold):null;
            final List<ImageBean> optometryImageList = i<=5 ? copyImages(allOptometryImages, copyImageFold):null;
            // Gives every clip a fresh name before upload, including on a retry that reruns the
            // voice step.
            if(i <= 5){
                List<MultiTypeAdapter.IItem> items = adapter.getItems();
                if(items!=null&&items.size()!=0){
                    int itemCount = items.size();
                    for(int j=0;j<itemCount;j++){
                        // Every adapter item is cast to VoiceItem; the adapter only ever receives
                        // VoiceItems in this presenter.
                        VoiceItem item = ((VoiceItem) items.get(j));
                        // Math.random() * 9 + 1 lies in [1, 10), and multiplying by 100000 and
                        // truncating gives a number from 100000 to 999999, so the name has the
                        // form AUDIO_<seconds>_<six digits>.
                        String audiofName = "audio".toUpperCase()+"_"+System.currentTimeMillis()/1000+"_"+(int)((Math.random() * 9.0D + 1.0D) * 100000.0D);
                        // renameFile returns the new path, which replaces the clip's path so the
                        // upload reads the renamed file.
                        item.getModel().filePath = com.lib.utils.FileUtils.renameFile(item.getModel().filePath,audiofName);
                        newAudios.add(item.getModel());
                    }
                    // Refreshes the list so the items reflect the renamed paths.
                    this.adapter.notifyDataSetChanged();
                }
            }

            // The archive id comes from the global store under vision_test_data_ and is sent with
            // the new case.
            caseModel.archives_id = (String) OverallDataSingleton.getInstance().get("vision_test_data_");

            // Each step either wraps an upload helper in Observable.create, handing it the
            // subscriber it completes or fails, or emits null when the step index skips it. A null
            // leaves the matching field from an earlier attempt unchanged.
            Observable.just("")
                    .flatMap((data)->{
                        // Runs only on a full submit; a failure here carries code 4444 and
                        // restarts at step 1.
                        if(i<=1) {return Observable.<List<ImageBean>>create(subscriber -> { uploadRecords(context,doctorImageList,subscriber);});}
                        else return Observable.<List<ImageBean>>just(null);
                    })
                    .doOnNext((doctorImages)->{
                        // Null means either an empty group or a skipped step; in both cases the
                        // field keeps its previous value.
                        if(doctorImages!=null)
                        {caseModel.doctor_images = doctorImages;
                        }

                    })
                    .flatMap((data)->{
                        // Runs for i of 1 or 2; a failure carries 4445 and resumes at step 2.
                        if(i<=2) {return Observable.<List<ImageBean>>create(subscriber -> { uploadCheckRecords(context,checkImageList,subscriber);});}
                        else return Observable.<List<ImageBean>>just(null);
                    })
                    .doOnNext((checkImages)->{
                        // Stores the uploaded check image URLs only when the step produced a list.
                        if(checkImages!=null)
                            caseModel.check_images = checkImages;

                    })

                    .flatMap((data)->{
                        // Runs for i up to 3; a failure carries 4446 and resumes at step 3.
                        if(i<=3) {return Observable.<List<ImageBean>>create(subscriber -> { uploadRawChecks(context,oldImageList,subscriber);});}
                        else return Observable.<List<ImageBean>>just(null);
                    })
                    .doOnNext((oldImages)-> {
                        if(oldImages!=null)
                            caseModel.old_images = oldImages;
                    })

                    .flatMap((data)->{
                        // Runs for any i up to 5, so this step is repeated whenever the voice step
                        // is retried.
                        if(i<=5) {return Observable.<List<ImageBean>>create(subscriber -> { uploadVisionRecords(context,optometryImageList,subscriber);});}
                        else return Observable.<List<ImageBean>>just(null);
                    })
                    .doOnNext(optometryImages ->{
                        if(optometryImages!=null)
                            caseModel.optometry_images = optometryImages;

                    })

                    .flatMap((data)->{
                        // The voice clips renamed above are uploaded last; a failure carries 4448,
                        // and step 4 reruns this step and the optometry step.
                        if(i<=5) {return Observable.<List<ImageBean>>create(subscriber -> { uploadAudioList(newAudios,subscriber);});}
                        else return Observable.<List<ImageBean>>just(null);
                    })
                    .doOnNext((audios)->{
                        if(audios!=null)
                            caseModel.new_audios = audios;
                    })

                    // 提交所有数据
                    .flatMap((data)->{
                        // Posts the whole model as JSON to add_archives_electronic. The local copy
                        // folder is deleted only after handleResult lets a successful response
                        // through. Loading is hidden on both outcomes, and the error path gets the
                        // same step index i for a generic retry.
                        return apiService.getApiService()
                                .queryCase("add_archives_electronic", JSON.toJSONString(caseModel));
                    })
                    .compose(RxUtil.handleResult())
                    .doOnNext((data)-> com.lib.utils.FileUtils.deleteFile(new File(copyImageFold))) // 删除本地文件
                    .compose(RxUtil.applySchedulers())
                    .doAfterTerminate(()-> { dismissProgress(); })
                    .subscribe((data)->onArchivesSaved(data),(error)->onUploadError(context,i, error));

        }else{
            // Switches the view back to edit mode, so the user can add content and try again.
            com.lib.framework.utils.T.showToast("图片至少上传一张!或者一段语音");view.setEditMode(true);
        }
    }

    /**
     * Doctor images use title 就诊记录 and code 4444 under the archives directory.
     */
    private void uploadRecords(Context context, List<ImageBean> doctorImages2, Subscriber<? super List<ImageBean>> subscriber) {
        compressAndUpload(context,doctorImages2,"就诊记录","archives",4444,subscriber);
    }

    /**
     * Check images use code 4445.
     */
    private void uploadCheckRecords(Context context, List<ImageBean> checkImages, Subscriber<? super List<ImageBean>> subscriber) {
        compressAndUpload(context,checkImages,"检查记录","archives",4445,subscriber);
    }

    /**
     * Old images use code 4446.
     */
    private void uploadRawChecks(Context context, List<ImageBean> oldImages, Subscriber<? super List<ImageBean>> subscriber) {
        compressAndUpload(context,oldImages,"原始检查图像","archives",4446,subscriber);
    }

    /**
     * Optometry images use code 4449.
     */
    private void uploadVisionRecords(Context context, List<ImageBean> optometryImages, Subscriber<? super List<ImageBean>> subscriber) {
        compressAndUpload(context,optometryImages,"视光档案","archives",4449,subscriber);
    }

    /**
     * Voice clips go under the audio directory with code 4448.
     */
    private void uploadAudioList(List<YuYingModel> newAudios2, Subscriber<? super List<ImageBean>> subscriber) {
        uploadAudios(newAudios2,"语音","audio",4448,subscriber);
    }


    /**
     * Called after the submit chain ends, whether it succeeded or failed.
     */
    void dismissProgress() {
        view.hideLoading();
    }

    /**
     * The server's response is treated as the saved CaseUaseModel. The flag is set to false so the
     * next upload modifies this record, and CASEPRESENTER_UPDATE is posted to listeners on the
     * presenter's rxManager.
     */
    void onArchivesSaved(Object data) {
        view.onCaseAdded((CaseUaseModel)data);
        view.setEditMode(false);
        OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);
        rxManager.post("CASEPRESENTER_UPDATE","");

    }
    /**
     * Edit mode is restored first so the user can change the case before retrying. A
     * ServerException leads to a retry keyed on its step code; any other error offers a retry from
     * the same step index.
     */
    void onUploadError(Context context,int i,Throwable error) {
        view.setEditMode(true);
        if(error instanceof ServerException){
            ServerException e = (ServerException) error;
            activity.runOnUiThread(()->{
                showRetryDialog(e,context);
            });
        }else {
            DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
                    .setMsg("上传失败!")
                    .setOk((_x, _y) -> {
                        // Reruns submitArchives with the step index of the failed attempt.
                        onSubmitRetry(context, i, _x, _y);
                    }));
        }
    }

    void showRetryDialog(ServerException e,Context context) {
        // Any dialog already showing is hidden before the retry dialog opens.
        DialogHelp.init().hide();
        DialogHelp.init().showDialog(new DialogHelp.Builder(activity).setMsg(e.message+"请点击重试!")
                .setOk((_x,_y)->{
                    onRetryClick(e,context,_x,_y);
                }));
    }

    // 根据出错的步骤从该步骤重新提交
    void onRetryClick(ServerException e,Context context, DialogInterface _x, int _y) {
        // Maps each step code to the index that reruns it, for example 4446 to step 3, which skips
        // the doctor and check uploads. An exception with any other code starts no retry.
        if(e.code == 4444){
            submitArchives(context,1);
        }else  if(e.code == 4445){
            submitArchives(context,2);
        }else  if(e.code == 4446){
            submitArchives(context,3);
        }else  if(e.code == 4448){
            submitArchives(context,4);
        }else  if(e.code == 4449){
            submitArchives(context,5);
        }
    }

    /**
     * Retry from the generic failure dialog, keeping the step index of the failed attempt.
     */
    void onSubmitRetry(Context context, int i, DialogInterface _x, int _y) {
        submitArchives(context, i);
    }


    /**
     * Modifies an existing archive. The view's getters return the new images and the deleted stored
     * images of each group. Voice clips that already have a URL are skipped. The
     * remote files listed afterwards are deleted once the modify call succeeds.
     */
    private void updateArchives(Context context, int i) {
        //修改档案
        List<ImageBean> deletedDoctorImages= view.getDeletedDoctorImages();
        // New images are uploaded; deleted images are sent as they are and removed from cloud
        // storage after a successful modify.
        List<ImageBean> newDoctorImages = view.getNewDoctorImages();
        List<ImageBean> deletedCheckImages = view.getDeletedCheckImages();
        List<ImageBean> newCheckImages = view.getNewCheckImages();

        List<ImageBean> deletedOldImages = view.getDeletedOldImages();

        List<ImageBean> newOldImages = view.getNewOldImages();
        // Read as a raw List; its entries are added to the optometry result list and to the cloud
        // delete list.
        List deletedOptometryImages = view.getDeletedOptometryImages();

        List<ImageBean> newOptometryImages = view.getNewOptometryImages();

        // Collects only clips with no URL yet, since clips loaded from the server already have
        // one.
        List<YuYingModel> newAudios = new ArrayList<>();
        // 只上传还没有url的语音
        List<MultiTypeAdapter.IItem> items = adapter.getItems();
        if(items != null && items.size() != 0){
            int itemCount = items.size();
            for(int j=0; j<itemCount; j++){
                VoiceItem item = (VoiceItem) items.get(j);
                if(TextUtils.isEmpty(item.getModel().url)){
                    // Same naming rule as in submitArchives: AUDIO_<seconds>_<number from 100000
                    // to 999999>.
                    String audioName = "audio".toUpperCase()+"_"+System.currentTimeMillis()/1000+"_"+(int)((Math.random() * 9.0D + 1.0D) * 100000.0D);
                    item.getModel().filePath = com.lib.utils.FileUtils.renameFile(item.getModel().filePath, audioName);
                    newAudios.add(item.getModel());
                }
            }
            // The list is refreshed only when at least one clip was renamed.
            if(newAudios.size()!=0){
                this.adapter.notifyDataSetChanged();
            }
        }

        // Stops before any upload when all four current groups, the new optometry images and the
        // new clips are empty. The view's group getters must return lists here, because size() is
        // called on each one.
        if(view.getDoctorImages().size() == 0 && view.getCheckImages().size() == 0
                && view.getOldImages().size()==0 && view.getOptometryImages().size()==0
                && newOptometryImages.size() == 0  && newAudios.size() == 0){
            com.lib.framework.utils.T.showToast("数据不能为空!");
            view.setEditMode(true);
            view.setEditable(true);
            return ;
        }

        // Local folder that holds the copies; it is deleted after a successful modify.
        String copyImageFold = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";

        // A full modify starts from an empty model; a retry from a later step keeps fields from
        // earlier steps.
        if(i <= 1){
            //重置
            caseModel = null;
            caseModel = new CaseUaseModel();
        }
        // Only the new images of each group are copied and uploaded, and only for steps the index
        // does not skip.
        final List<ImageBean> doctorImageList = (i <=1) ? copyImages(newDoctorImages, copyImageFold) : null;
        final List<ImageBean> checkImageList = i<=2 ? copyImages(newCheckImages, copyImageFold):null;
        final List<ImageBean> oldImageList = i<=3 ? copyImages(newOldImages, copyImageFold):null;
        final List<ImageBean> optometryImageList = i<=5 ? copyImages(newOptometryImages, copyImageFold):null;

        // Both ids come from the global store; the electronic id names the existing record being
        // modified.
        caseModel.archives_id = (String) OverallDataSingleton.getInstance().get("vision_test_data_");
        // Sent with the modify request so the server knows which record to change.
        caseModel.electronic_id = (String) OverallDataSingleton.getInstance().get("CASE_TEST_IMAGE_ELECTRONIC_ID");

        // Same step layout as submitArchives. Each step also adds that group's deleted images, so
        // a field sent to the server holds both the new uploads and the deletions.
        Observable.just("")
                .flatMap((data)->{
                    // Step 1 runs only on a full modify; a failure carries 4444.
                    if(i<=1) {return Observable.<List<ImageBean>>create(subscriber -> { uploadRecords(context,doctorImageList,subscriber);});}
                    else return Observable.<List<ImageBean>>just(null);
                })
                .doOnNext((uploadedDoctorImages)->{
                    // When a step was skipped because of i, only the deleted images from the view
                    // are sent for that field.
                    if(uploadedDoctorImages!=null){
                        // The deleted images are appended to the uploaded list, so both go in one
                        // field.
                        uploadedDoctorImages.addAll(deletedDoctorImages);
                        caseModel.doctor_images = uploadedDoctorImages;
                    }else{
                        // Even when the step is skipped or nothing was uploaded, the field still
                        // carries the deleted images of this group.
                        caseModel.doctor_images = deletedDoctorImages;
                    }
                })
                .flatMap((data)->{
                    // Runs for i of 1 or 2; a failure carries 4445.
                    if(i<=2) {return Observable.<List<ImageBean>>create(subscriber -> { uploadCheckRecords(context,checkImageList,subscriber);});}
                    else return Observable.<List<ImageBean>>just(null);
                })
                .doOnNext((uploadedCheckImages)->{
                    if(uploadedCheckImages!=null){
                        // Merges deleted check images into the uploaded list before storing it on
                        // the model.
                        uploadedCheckImages.addAll(deletedCheckImages);
                        caseModel.check_images = uploadedCheckImages;
                    }else{
                        // With no upload result only the deleted check images are sent.
                        caseModel.check_images = deletedCheckImages;
                    }

                })
                ///'原始检查图像'
                .flatMap((data)->{
                    // Runs for i up to 3; a failure carries 4446.
                    if(i<=3) {return Observable.<List<ImageBean>>create(subscriber -> { uploadRawChecks(context,oldImageList,subscriber);});}
                    else return Observable.<List<ImageBean>>just(null);
                })
                .doOnNext((oldImages2)-> {
                    // Same merge rule for the old image group.
                    if(oldImages2!=null){
                        oldImages2.addAll(deletedOldImages);
                        caseModel.old_images = oldImages2;
                    } else{
                        caseModel.old_images = deletedOldImages;
                    }
                })

                .flatMap((data)->{
                    // Calls compressAndUpload directly with its own title but the same code 4449,
                    // so a failure still resumes at step 5.
                    if(i<=5) {return Observable.<List<ImageBean>>create(subscriber -> { compressAndUpload(context,optometryImageList,"视力档案","archives",4449,subscriber);});}
                    else return Observable.<List<ImageBean>>just(null);
                })
                .doOnNext(uploadedOptometryImages ->{
                    if(uploadedOptometryImages!=null){
                        // The raw list's entries are added into the uploaded list before it is
                        // stored.
                        uploadedOptometryImages.addAll(deletedOptometryImages);
                        caseModel.optometry_images = uploadedOptometryImages;
                    }else{
                        // When nothing was uploaded, only the deleted optometry images are sent
                        // for this field.
                        caseModel.optometry_images = deletedOptometryImages;
                    }
                })

                .flatMap((data)->{
                    // Runs for any i up to 5; a failure carries 4448 and resumes at step 4.
                    if(i<=5) {return Observable.<List<ImageBean>>create(subscriber -> { uploadAudioList(newAudios,subscriber);});}
                    else return Observable.<List<ImageBean>>just(null);
                })
                .doOnNext((audios)-> caseModel.new_audios = audios)
                .doOnNext((_x)->{
                    // Shown once every upload step has finished, before the modify request is
                    // sent.
                    view.showMessage("提交数据");
                })
                .flatMap((data)->{
                    // Posts the model as JSON to modify_archives_electronic.
                    return apiService.getApiService()
                            .modifyArchives("modify_archives_electronic", JSON.toJSONString(caseModel));
                })
                .compose(RxUtil.handleResult())
                .doOnNext((data)-> activity.runOnUiThread(()->{
                    view.setEditMode(false);
                    view.setEditable(false);
                    view.onCaseModified((CaseUaseModel) data);
                }))
                .flatMap((data)->{
                    // A fresh signature is fetched for the delete requests.
                    String urlPath = "get_qcloud_sign";
                    return apiService.getApiService().getSign(urlPath)
                            .compose(RxUtil.handleResult());
                })
                // 删除这些图片在云端的文件
                .doOnNext((sign)->{
                    // All four groups of deleted images are merged into one list of cloud objects
                    // to remove.
                    List<ImageBean> deleteImageList= new ArrayList<>();
                    deleteImageList.addAll(deletedCheckImages);
                    deleteImageList.addAll(deletedDoctorImages);
                    deleteImageList.addAll(deletedOldImages);
                    deleteImageList.addAll(deletedOptometryImages);
                    int total = deleteImageList.size();
                    // With nothing deleted, no requests are made and no toast is shown.
                    if (total != 0) {
                        BizServer bizServer = BizServer.getInstance(context);
                        // Counter shared by the delete listeners, like the upload counters.
                        int[] counter = {0};
                        for (int j = 0; j < total; j++) {
                            DeleteObjectRequest deleteObjectRequest = new DeleteObjectRequest();
                            deleteObjectRequest.setBucket(bizServer.getBucket());
                            // The image's stored URL is used as the cloud path of the object to
                            // delete.
                            deleteObjectRequest.setCosPath(deleteImageList.get(j).url);
                            deleteObjectRequest.setSign((String) sign);
                            deleteObjectRequest.setListener(new ICmdTaskListener() {
                                @Override
                                public void onSuccess(COSRequest request, COSResult result) {
                                    counter[0] ++ ;
                                    // The success toast appears only when every delete has
                                    // succeeded. A failed delete leaves the count short, and the
                                    // chain itself goes on.
                                    if(counter[0] == total){
                                        activity.runOnUiThread(()-> com.lib.framework.utils.T.showToast("更新成功"));
                                    }
                                }

                                @Override
                                public void onFailed(COSRequest request, COSResult result) {
                                }
                            });
                            // Each delete is sent inside the loop; this step does not wait for the
                            // results before the next step runs.
                            bizServer.getClient().deleteObject(deleteObjectRequest);
                        }
                    }
                })
                .doOnNext((data)-> com.lib.utils.FileUtils.deleteFile(new File(copyImageFold))) // 删除本地文件
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(()->{
                    // Hides loading whether the chain succeeded or failed.
                    view.hideLoading();
                })
                .subscribe((data)->{
                    // On success the flag stays false, so later uploads keep modifying this
                    // record, and CASEPRESENTER_UPDATE is posted.
                    view.hideLoading();
                    OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);

                    rxManager.post("CASEPRESENTER_UPDATE","");
                },(error)->{
                    // On failure the view returns to edit mode so the user can retry or change the
                    // case.
                    view.hideLoading();
                    view.setEditMode(true);
                    view.setEditable(true);
                    if(error instanceof ServerException){
                        ServerException e = (ServerException) error;
                        activity.runOnUiThread(() -> {
                            showModifyRetryDialog(e,context);
                        });
                    } else{
                        // Errors that are not a ServerException offer a retry from the same step
                        // index.
                        DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
                                .setMsg("上传失败!")
                                .setOk((_x, _y) -> {
                                    onUpdateRetry(i, _x, _y);
                                }));
                    }
                });

    }

    /**
     * On OK, onModifyRetryClick picks the step to resume from using the error's code.
     */
    void showModifyRetryDialog(ServerException e,Context context) {
        DialogHelp.init().showDialog(new DialogHelp.Builder(activity).setMsg(e.message+"请点击重试!")
                .setOk((_x,_y)->{
                    onModifyRetryClick(e,context,_x,_y);
                }));
    }

    // 根据出错的步骤从该步骤重新修改
    void onModifyRetryClick(ServerException e,Context context, DialogInterface _x, int _y) {
        // Same code-to-step mapping as onRetryClick, but it reruns updateArchives; any other code
        // starts no retry.
        if(e.code == 4444){
            updateArchives(context,1);
        }else  if(e.code == 4445){
            updateArchives(context,2);
        }else  if(e.code == 4446){
            updateArchives(context,3);
        }else  if(e.code == 4448){
            updateArchives(context,4);
        }else  if(e.code == 4449){
            updateArchives(context,5);
        }
    }

    /**
     * The activity is passed as the context for the rerun.
     */
    void onUpdateRetry(int i, DialogInterface _x, int _y) {
        updateArchives(activity, i);
    }

    // 逐张压缩图片，并把压缩后的路径写回图片对象
    private Observable<List<ImageBean>> compressImages(Context context,List<ImageBean> list){
        // A null or empty list is emitted as it is, so the caller still gets exactly one value.
        Observable<List<ImageBean>> future = null;
        if(list==null||list.size()==0){
            future = Observable.<List<ImageBean>>just(list);
        } else{
            File f = Environment.getExternalStorageDirectory();
             File dir = new File(f, "ttsl");
            // Each image is compressed on its own Observable, and toList emits one list after all
            // have finished. The list holds the same ImageBean objects, now pointing at the
            // compressed files.
            future = Observable.from(list)
                    .flatMap(new Func1<ImageBean, Observable<ImageBean>>() {
                        @Override
                        public Observable<ImageBean> call(ImageBean imageBean) {
                            return compressBean(imageBean);
                        }

                        public Observable<ImageBean> compressBean(ImageBean imageBean) {
                            return Compressor.getDefault(context)
                                    .compressToFileAsObservable(new File(imageBean.file))
                                    .map(new Func1<File, ImageBean>() {
                                        @Override
                                        public ImageBean call(File file) {
                                            return setCompressedPath(file);
                                        }

                                        private ImageBean setCompressedPath(File file) {
                                            // Changes the bean it was given; callers pass the
                                            // copies made by copyImages, so the view's own beans
                                            // keep their original paths.
                                            imageBean.file = file.getAbsolutePath();
                                            return imageBean;
                                        }
                                    });
                        }
                    })
                    .toList();
        }
        return future;
    }

    /**
     * The duration is stored as a string of seconds, and the file path is that of the recorded
     * clip.
     */
    public void addVoice( long audioSecond,String fileName, String path) {
        YuYingModel item = new YuYingModel();
        item.filePath = path;
        item.audio_second = String.valueOf(audioSecond);
        VoiceItem voiceItem = new VoiceItem(activity,item, adapter, new MultiTypeAdapter.OnClickItem() {
            @Override
            public void onClick(MultiTypeAdapter.IItem iItem) {
                // A clip without a URL exists only on the device, so it is removed from the list
                // at once; a stored clip needs confirmation and a server request.
                VoiceItem temp = (VoiceItem) iItem;
                // 未上传的语音直接移除，已上传的需确认后从服务器删除
                if(TextUtils.isEmpty(temp.getModel().url)){
                    // The position returned by removeItem is passed to notifyItemRemoved.
                    adapter.notifyItemRemoved(adapter.removeItem(iItem));
                }else{
                    CasePresenter.this.confirmDeleteAudio(temp.getModel(), iItem);

                }
            }
        });
        // Uses caseModel's electronic id as it is when the clip is added.
        voiceItem.setVoiceDir(caseModel.electronic_id);
        adapter.addItem(voiceItem);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the text from the last dot onward, for example ".jpg" for "/a/b.jpg". A path without
     * a dot makes lastIndexOf return -1, and substring then throws.
     */
    private String getFileExtension(String path) {
        return path.substring(path.lastIndexOf("."), path.length());
    }

    private String generateArchivesName() {
        // Same naming rule as the voice clips, for example ARCHIVES_<seconds>_<number from 100000
        // to 999999>.
        String name = "archives".toUpperCase()+"_"+System.currentTimeMillis()/1000 + "_"+(int)((Math.random() * 9.0D + 1.0D) * 100000.0D);
        return name;
    }

    // 把图片拷贝到指定目录并以新文件名返回副本
    private List<ImageBean> copyImages(List<ImageBean> images, String pathParent) {
        // Returns an empty list, never null, so compressAndUpload sees an empty list and emits
        // null for that step.
        List<ImageBean> copyedImages = new ArrayList<>();
        if(images!=null && images.size()!=0){
            int itemCount = images.size();
            for (int j = 0; j < itemCount; j++) {
                ImageBean entry = images.get(j);
                // Each copy gets a generated name that keeps the original extension, so two images
                // with the same name cannot overwrite each other in the folder.
                File file1 = new File(com.lib.utils.FileUtils.createDir(pathParent),generateArchivesName()+getFileExtension(entry.file));
                com.lib.utils.FileUtils.copyFile(entry.file, file1.getAbsolutePath());
                // The copy's bean is what gets compressed and uploaded, so the original bean is
                // left untouched.
                ImageBean imageBean = ImageBean.copyImage(entry);
                imageBean.file = file1.getAbsolutePath();
                copyedImages.add(imageBean);
            }
        }
        return copyedImages;
    }

    /**
     * Clears the voice list and rebuilds it from the loaded record. Without a scheduler the chain
     * runs on the calling thread, and the list is refreshed once after every item has been added.
     */
    public void loadCase(final CaseUaseModel caseUseModel) {
        this.originalModel = caseUseModel;

        //把旧的item全部清空
        adapter.clearItems();
        // A record without voice clips leaves the list empty after the clear.
        if (caseUseModel.new_audios != null){
            Observable.from(caseUseModel.new_audios)
                    .map(new Func1<ImageBean, VoiceItem>() {

                        @Override
                        public VoiceItem call( ImageBean imageBean) {
                            YuYingModel audio = new YuYingModel();
                            // The id is turned into a string because YuYingModel keeps it as text
                            // for the delete request.
                            audio.id = imageBean.id+"";
                            // Loaded clips carry a URL, so their click handler asks for
                            // confirmation before deleting.
                            audio.url = imageBean.url;
                            audio.audio_second = imageBean.audio_second;
                            return  new VoiceItem(activity,audio, adapter, new MultiTypeAdapter.OnClickItem() {
                                @Override
                                public void onClick(MultiTypeAdapter.IItem iItem) {
                                    VoiceItem temp = (VoiceItem) iItem;
                                    if(TextUtils.isEmpty(temp.getModel().url)){
                                        adapter.notifyItemRemoved(adapter.removeItem(iItem));
                                    }else{
                                        CasePresenter.this.confirmDeleteAudio(temp.getModel(), iItem);

                                    }
                                }
                            });
                        }
                    }).doOnNext(new Action1<VoiceItem>() {
                @Override
                public void call( VoiceItem voiceItem) {
                    // Loaded clips use the electronic id of the record being loaded, not
                    // caseModel's.
                    voiceItem.setVoiceDir(caseUseModel.electronic_id);
                    adapter.addItem(voiceItem);
                }
            }).toList().subscribe((data)-> adapter.notifyDataSetChanged());
        }
    }



    /**
     * Gives callers the same adapter instance the view was given on attach.
     */
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * After confirmation, sends a modify request whose voice list holds only this clip's id, along
     * with the archive and electronic ids. The item is removed from the list only after the server
     * answers successfully. The subscription is tracked by addSubscription, and errors go to
     * RxErrorAction with this presenter.
     */
    private void confirmDeleteAudio(YuYingModel model,MultiTypeAdapter.IItem item) {
        DialogHelp.init().showDialog(new DialogHelp.Builder(activity).setMsg("确认删除该语言")
                .setOk( new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface _d, int _w) {
                        CurrencyData2 deleteAudio = new CurrencyData2();
                        // A list with a single entry holding the id of the clip to delete.
                        deleteAudio.new_audios = new ArrayList<CurrencyData>(){
                            {
                                add(new CurrencyData().setId(model.id));
                            }
                        };
                        // Both ids come from the global store, as in updateArchives.
                        deleteAudio.archives_id = (String) OverallDataSingleton.getInstance().get("vision_test_data_");
                        deleteAudio.electronic_id = (String) OverallDataSingleton.getInstance().get("CASE_TEST_IMAGE_ELECTRONIC_ID");

                        String urlPath= "modify_archives_electronic";
                        addSubscription(apiService.getApiService()
                                .modifyArchives(urlPath, JSON.toJSONString(deleteAudio))
                                .compose(RxUtil.handleResult()).compose(RxUtil.applySchedulers())
                                .subscribe((data)-> {
                                    onRemoved(data);
                                }, new RxErrorAction(CasePresenter.this)));
                    }

                    // Removes the clip from the adapter and notifies its position once the server
                    // has confirmed the delete.
                    public void onRemoved(Object data) {
                        adapter.notifyItemRemoved(adapter.removeItem(item));
                    }
                }));
    }

}
