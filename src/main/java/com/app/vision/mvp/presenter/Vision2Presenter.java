/*
 * Submits an optometry archive's images to the server, either as a new record or as an edit, with
 * a Boolean flag in OverallDataSingleton choosing the path. Both paths copy the selected images
 * into a scratch directory, compress the copies, fetch a cloud-storage signature and upload them
 * to a Tencent COS bucket. They then send the resulting URLs inside a JSON VisionDocumentBean
 * through VisionApiService. The edit path also merges the deleted images into the request and
 * removes them from the bucket. Errors open a retry dialog that reruns the same path, and success
 * flips the flag so later submissions edit.
 */
package com.app.vision.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.app.vision.bean.VisionDocumentBean;
import com.app.vision.http.VisionApiService;
import com.app.vision.mvp.contract.VisionImageView;
import com.app.vision.ui.BizServer;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.ResultData;
import com.lib.framework.http.dutil.Utils.Utils;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.utils.L;
import com.lib.framework.utils.OverallDataSingleton;
import com.lib.framework.utils.T;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.FileUtils;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.DeleteObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ICmdTaskListener;
import com.tencent.cos.task.listener.IUploadTaskListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 视光单上传图片
 */
public class Vision2Presenter extends RxPresenter<VisionImageView> {
    /**
     * Host activity used for UI-thread posting, dialogs and the BizServer singleton lookup.
     */
    Activity activity;
    /**
     * Scratch directory for image copies; the add path empties it after a successful request and
     * on any add error.
     */
    static final String copyImageDir = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";

    /**
     * ARouter's inject fills apiService through the generated syringe, so it must run before any
     * submission reaches apiService.
     */
    @Inject
    public Vision2Presenter(Activity mContext) {
        ARouter.getInstance().inject(this);
        activity = mContext;
    }

    /**
     * Set only by the ARouter injection in the constructor, not through the Inject-annotated
     * constructor parameter.
     */
    @Autowired
    VisionApiService apiService;

    public void refresh(Context context) {

        // The flag must already be stored as a Boolean: true sends a new archive, false sends an
        // edit. A missing value makes the unboxing throw a NullPointerException.
        if ((Boolean) OverallDataSingleton.getInstance().get("IS_THE_CURRENT_PAGE_NEW_OR_LOADED")) {
            submitArchives();
        } else {//编辑
            submitModifiedArchives();

        }
    }

    /**
     * Hands the server's image list to the view, notifies listeners of the update event, then
     * clears the flag so the next refresh takes the edit path.
     */
    void onAddSucceed(List<ImageBean> response) {
        view.onImagesAdded(response);

        rxManager.post("VisionPresenter_UPDate", "");
        OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);//同意上传,当这个是false的时候就是编辑图片
    }

    /**
     * The scratch copies are cleared before the dialog, so a retry recopies from the view's
     * current images. A ServerException, which the upload steps raise with their own code, shows
     * its message plus a retry prompt; any other error shows a generic failure text.
     */
    void onAddError(final Throwable e) {
        FileUtils.deleteFile(new File(copyImageDir));
        final boolean isSignErr = e instanceof ServerException;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelp.init().hide();
                DialogHelp.init().showDialog(
                        new DialogHelp.Builder(activity).setMsg(isSignErr ? ((ServerException) e).message + "请点击重试!" : "上次失败!").setOk(
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // Retrying uploads the images again and resubmits the add.
                                        submitArchives();
                                    }

                                }));
            }
        });
    }

    /**
     * 检验表单
     */
    private void submitArchives() {
        // String.valueOf turns an absent global value into the text "null", which is then sent as
        // archives_id.
        final VisionDocumentBean archivesNetBean = new VisionDocumentBean();
        archivesNetBean.setArchives_id(String.valueOf(OverallDataSingleton.getInstance().get("vision_test_data_")));
        List<ImageBean> uploadImageList = view.getAllImages();

        // An add needs at least one image; a null or empty list only shows a toast and sends
        // nothing.
        if (uploadImageList != null && uploadImageList.size() != 0) {//有上传图片

            // Copies are made synchronously on the calling thread before the chain starts, and
            // every later step works on the paths of these copies.
            final List<ImageBean> copiedImages = copyImages(uploadImageList, copyImageDir);

            // Observable.just("") only seeds the chain; the flatMap wraps the callback-based
            // upload in Observable.create so its single list emission or its error flows into the
            // following steps.
            Observable.just("").flatMap(new Func1<String, Observable<List<ImageBean>>>() {
                @Override
                public Observable<List<ImageBean>> call(String nothing) {
                    return Observable.create(new Observable.OnSubscribe<List<ImageBean>>() {
                        @Override
                        public void call(Subscriber<? super List<ImageBean>> subscriber) {
                            // 224444 is the code carried by the ServerException the upload emits
                            // on failure, and "archives" becomes the folder prefix of each object
                            // path in the bucket.
                            uploadImages(activity, copiedImages, "视光单", "archives", 224444, subscriber);
                        }
                    });
                }
            }).doOnNext(new Action1<List<ImageBean>>() {
                @Override
                public void call(List<ImageBean> imageList) {
                    // A null list means nothing was uploaded, and the bean's images are then left
                    // unset.
                    if (imageList != null) archivesNetBean.setImages(imageList);
                }
            }).flatMap(new Func1<List<ImageBean>, Observable<ResultData<List<ImageBean>>>>() {
                @Override
                public Observable<ResultData<List<ImageBean>>> call(List<ImageBean> imageBeans) {
                    // The bean is serialized here, after the doOnNext above, so it already holds
                    // the uploaded URLs.
                    return apiService.getApiService().requestImages("add_archives_optometry", JSON.toJSONString(archivesNetBean));
                }
            }).compose(RxUtil.handleResult()).doOnNext(new Action1<List<ImageBean>>() {
                @Override
                public void call(List<ImageBean> imageBeans) {
                    // Copies are removed only once handleResult has passed the server reply
                    // through; on failure onAddError removes them instead.
                    FileUtils.deleteFile(new File(copyImageDir));
                }
            })
                    .compose(RxUtil.applySchedulers()).doAfterTerminate(new Action0() {
                @Override
                public void call() {
                    // Runs after both success and error, so the loading state is hidden either
                    // way.
                    onAddFinished();
                }
            }).subscribe(new Action1<List<ImageBean>>() {
                @Override
                public void call(List<ImageBean> imageBeans) {
                    onAddSucceed(imageBeans);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onAddError(throwable);
                }
            });
        } else {
            T.showToast("图片至少上传一张!");
        }
    }

    ///编辑

    /**
     * 重新上传图片和修改表单
     */
    private void submitModifiedArchives() {
        final VisionDocumentBean archivesNetBean = new VisionDocumentBean();
        // Unlike the add path, the edit request also carries the optometry id, which must be
        // stored as a String or the cast throws.
        archivesNetBean.setOptometry_id((String) OverallDataSingleton.getInstance().get("VISION_TEST_IMAGE_OPTOMETRY_ID"));
        archivesNetBean.setArchives_id(String.valueOf(OverallDataSingleton.getInstance().get("vision_test_data_")));
        // Both lists must be non-null because their sizes are read directly; an edit with neither
        // deletions nor new images stops at a toast.
        final List<ImageBean> deletedImages = view.getDeletedImages();
        final List<ImageBean> uploadImageList = view.getUploadImages();
        if (deletedImages.size() == 0 && uploadImageList.size() == 0) {//没有图片
            T.showToast("没有修改!");
        } else {
            // Same path as copyImageDir, built again here and passed to onModifyError for cleanup.
            final String copyDir = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";
            // This list may be empty, and then uploadImages emits null and only the deleted images
            // are sent.
            final List<ImageBean> copiedImages = copyImages(uploadImageList, copyDir);
            Observable.just("").flatMap(new Func1<String, Observable<List<ImageBean>>>() {
                @Override
                public Observable<List<ImageBean>> call(String nothing) {
                    return Observable.create(new Observable.OnSubscribe<List<ImageBean>>() {
                        @Override
                        public void call(Subscriber<? super List<ImageBean>> subscriber) {
                            // Uploads here fail with code 4444, not the add flow's 224444.
                            uploadImages(activity, copiedImages, "视光单", "archives", 4444, subscriber);
                        }
                    });
                }
            }).doOnNext(new Action1<List<ImageBean>>() {
                @Override
                public void call(List<ImageBean> imageBeans) {
                    // With 2 new uploads and 1 deletion, the request carries 3 images: the 2 new
                    // URLs, then the deleted one.
                    if (imageBeans != null) {//新上传的图片+预览图片
                        // The newly uploaded URLs come first and the deleted images follow
                        // them. This list is changed in place.
                        imageBeans.addAll(deletedImages);
                        archivesNetBean.setImages(imageBeans);
                    } else {
                        archivesNetBean.setImages(deletedImages);
                    }
                }
            }).doOnNext(new Action1<List<ImageBean>>() {
                @Override
                public void call(List<ImageBean> imageBeans) {
                    // Only shows a progress text; the list argument is ignored.
                    showSubmitProgress(imageBeans);
                }
            }).flatMap(new Func1<List<ImageBean>, Observable<ResultData<List<ImageBean>>>>() {
                @Override
                public Observable<ResultData<List<ImageBean>>> call(List<ImageBean> imageBeans) {
                    // archivesNetBean was filled by the first doOnNext, so this serialization sees
                    // the merged list.
                    return apiService.getApiService()
                            .requestImages("modify_archives_optometry", JSON.toJSONString(archivesNetBean));
                }
            })
                    .compose(RxUtil.handleResult()).doOnNext(new Action1<List<ImageBean>>() {//显示返回的图片
                @Override
                public void call(List<ImageBean> imageBeans) {
                    // The server's returned list reaches the view before the signature request
                    // below is made.
                    showImages(imageBeans);
                }
            }).flatMap(new Func1<List<ImageBean>, Observable<String>>() {
                @Override
                public Observable<String> call(List<ImageBean> imageBeans) {
                    // A second signature is fetched after the modify succeeds and is used only for
                    // deleting. If this call fails, the chain ends in onModifyError although the
                    // modify request already succeeded.
                    return apiService.getApiService().getSign("get_qcloud_sign")
                            .compose(RxUtil.handleResult());
                }
            }).doOnNext(new Action1<String>() {//删除无用图片
                @Override
                public void call(String signR) {
                    // The deleted images are also removed from the bucket.
                    deleteImages(deletedImages, signR);
                }
            }).doOnNext(new Action1<String>() {
                @Override
                public void call(String s) {
                    // Scratch copies are removed only after the deletes have been queued; the
                    // deletes themselves finish asynchronously.
                    Utils.deleteFile(new File(copyDir));
                }
            }).compose(RxUtil.applySchedulers())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            onModifyFinished();
                        }
                    }).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                    // The emitted value is the delete signature, and onModifySucceed ignores its
                    // content.
                    onModifySucceed(s);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onModifyError(copyDir, throwable);
                }
            });

        }
    }

    void showSubmitProgress(List<ImageBean> lastShowImagesList) {//提交数据
        view.showMessage("提交数据");
    }

    void showImages(final List<ImageBean> s) {
        // This runs inside the Rx chain upstream of applySchedulers, possibly off the main thread,
        // so the view update is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.onImagesModified(s);
            }
        });
    }

    /**
     * Issues one asynchronous COS delete per image, using each image's url as the object path, and
     * shows a success toast once every delete has reported success.
     */
    void deleteImages(List<ImageBean> deleteImageList, String sign) {
        final int size = deleteImageList.size();
        // An empty list returns with no request and no toast.
        if (size == 0) {
            return;
        }
        BizServer bizServer = BizServer.getInstance(activity);
        // A one-element array gives the listeners a shared, mutable counter; with 3 deletions the
        // toast shows on the third onSuccess. A failed delete never counts, so the toast then
        // never appears.
        final int[] deleteCount = {0};
        for (int i = 0; i < size; i++) {
            DeleteObjectRequest deleteTask = new DeleteObjectRequest();
            deleteTask.setBucket(bizServer.getBucket());
            deleteTask.setCosPath(deleteImageList.get(i).url);
            deleteTask.setSign(sign);
            // 设置删除操作回调
            deleteTask.setListener(new ICmdTaskListener() {
                @Override
                public void onSuccess(COSRequest request, COSResult result) {
                    deleteCount[0]++;
                    if (deleteCount[0] == size) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                T.showToast("更新成功");
                            }
                        });
                    }
                }

                @Override
                public void onFailed(COSRequest request, COSResult result) {
                }
            });
            bizServer.getClient().deleteObject(deleteTask);
        }
    }

    void onAddFinished() {
        view.hideLoading();
    }

    void onModifyFinished() {
        view.hideLoading();
    }

    /**
     * The response is not used; only the flag and the update event change.
     */
    void onModifySucceed(String response) {
        OverallDataSingleton.getInstance().put("IS_THE_CURRENT_PAGE_NEW_OR_LOADED", false);//同意上传,当这个是false的时候就是编辑图片
        rxManager.post("VisionPresenter_UPDate", "");
    }

    /**
     * Hides loading itself, removes the copies in the given directory, then shows the message on
     * the UI thread. A ServerException's message gets a retry prompt, and any other error gets a
     * generic edit-failed text.
     */
    void onModifyError(final String copyImageDir, Throwable throwable) {
        view.hideLoading();
        FileUtils.deleteFile(new File(copyImageDir));
        final boolean isSignErr = throwable instanceof ServerException;
        final Throwable errorObjects = throwable;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelp.init().hide();
                DialogHelp.init().showDialog(
                        new DialogHelp.Builder(activity).setMsg(isSignErr ? ((ServerException) errorObjects).message + "请点击重试!" : "修改失败!").setOk(
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // Retrying after a failed edit goes through
                                        // submitModifiedArchives, the edit path.
                                        submitModifiedArchives();
                                    }

                                }));
            }
        });
    }

    //上传图片

    /**
     * 压缩 -> 图片上传*
     *
     * @param uploadImages 要上传的图片
     * @param subscriber   接收上传结果
     */
    private void uploadImages(Context context, final List<ImageBean> uploadImages, final String optionName, final String sessionId, final int errorCode, final Subscriber<? super List<ImageBean>> subscriber) {
        // With nothing to upload, this emits a single null and completes, which both callers treat
        // as no new images.
        if (uploadImages == null || uploadImages.size() == 0) {
            subscriber.onNext(null);
            subscriber.onCompleted();
            return;
        }
        // BizServer carries the signature and session id from this chain to uploadFiles, which
        // reads them back through getToken and getSessionId.
        final BizServer bizServer = BizServer.getInstance(activity);
        view.showMessage(optionName + "压缩图片中...");
        // Order: compress every image, fetch a signature, store it and the session id on
        // BizServer, then start the uploads from the subscriber.
        compressImages(context, uploadImages).doOnNext(new Action1<List<ImageBean>>() {
            @Override
            public void call(List<ImageBean> imageBeans) {
                view.showMessage(optionName + "获取签名中...");
            }
        }).flatMap(new Func1<List<ImageBean>, Observable<String>>() {
            @Override
            public Observable<String> call(List<ImageBean> imageBeans) {
                return apiService.getApiService().getSign("get_qcloud_sign")
                        .compose(RxUtil.handleResult());
            }
        }).doOnNext(new Action1<String>() {
            @Override
            public void call(String sign) {
                bizServer.setToken(sign);
            }
        }).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
                bizServer.setSessionId(sessionId);
            }
        }).compose(RxUtil.applySchedulers()).subscribe(new Action1<String>() {
            @Override
            public void call(String sign) {
                // The caller's subscriber is completed only by uploadFiles, not by this
                // subscription.
                uploadFiles(optionName, uploadImages, bizServer, subscriber, errorCode, sign);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A compression or signature failure is replaced by a ServerException with the
                // caller's code, so the caller's dialog shows the retry prompt.
                throwable.printStackTrace();
                subscriber.onError(new ServerException(errorCode, optionName + "上传失败"));
            }
        });
    }

    /**
     * Starts all uploads at once and, after the last one succeeds, emits the collected URLs to the
     * subscriber.
     */
    void uploadFiles(final String optionName, final List<ImageBean> uploadImages, final BizServer bizServer, final Subscriber<? super List<ImageBean>> subscriber, final int errorCode, String sign) {
        view.showMessage(optionName + "图片上传中...");
        final int count = uploadImages.size();
        final int[] counters = {0};
        final List<ImageBean> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PutObjectRequest putObjectTask = new PutObjectRequest();
            putObjectTask.setBucket(bizServer.getBucket());
            // Object path is the session id, the separator, then the file's name; with session
            // "archives" and file /x/ARCHIVES_5_550000.jpg, on a system whose separator is /, it
            // is archives/ARCHIVES_5_550000.jpg.
            String path = bizServer.getSessionId() + File.separator + com.tencent.cos.utils.FileUtils.getFileName(uploadImages.get(i).file);
            putObjectTask.setCosPath(path);
            putObjectTask.setSign(bizServer.getToken());
            putObjectTask.setListener(new IUploadTaskListener() {
                @Override
                public void onProgress(COSRequest cosRequest, long l, long l1) {
                    L.logInfo(l + "-------" + l1);
                }

                @Override
                public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                }

                @Override
                public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                    // Listeners share the counter through the array. Result order follows
                    // completion order rather than input order, and each entry holds only the
                    // access URL in data.
                    counters[0]++;
                    PutObjectResult putObjectResult = (PutObjectResult) cosResult;
                    ImageBean imageBean = new ImageBean();
                    imageBean.data = putObjectResult.access_url;
                    result.add(imageBean);
                    // With 3 images, the third success emits the list and completes the
                    // subscriber.
                    if (counters[0] == count) {
                        view.showMessage(optionName + "图片上传成功");
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                    subscriber.onError(new ServerException(errorCode, optionName + "图片上次失败"));
                }
            });
            putObjectTask.setSrcPath(uploadImages.get(i).file);
            bizServer.getClient().putObject(putObjectTask);
        }
    }

    /**
     * Compresses each image and points its file at the compressed output, changing the given
     * ImageBean objects. toList then collects them, in an order that may follow when each
     * compression finishes.
     */
    private Observable<List<ImageBean>> compressImages(final Context context, final List<ImageBean> uploadImages) {

        // Null or empty input passes straight through as a single emission.
        if (uploadImages == null || uploadImages.size() == 0) {
            return Observable.just(uploadImages);
        }
        File file = Environment.getExternalStorageDirectory();
        File compressDir = new File(file, "ttsl");
        return Observable.from(uploadImages).flatMap(new Func1<ImageBean, Observable<ImageBean>>() {
            @Override
            public Observable<ImageBean> call(final ImageBean old) {
                return Compressor.getDefault(context).compressToFileAsObservable(new File(old.file)).map(new Func1<File, ImageBean>() {
                    @Override
                    public ImageBean call(File newFile) {
                        old.file = newFile.getAbsolutePath();
                        return old;
                    }
                });
            }
        }).toList();
    }

    private String getFileExtension(String path) {
        // Keeps the dot: "/a/b.jpg" gives ".jpg". For a path without a dot, lastIndexOf returns -1
        // and substring throws.
        return path.substring(path.lastIndexOf("."), path.length());
    }

    // ARCHIVES_<秒级时间戳>_<六位随机数>
    private String createFileName() {
        // The random part is (r*9+1)*100000 truncated, so it always lies from 100000 to 999999;
        // r=0.5 gives 550000. The seconds come from integer division, so 5999 ms gives 5.
        return "archives".toUpperCase() + "_" + System.currentTimeMillis() / 1000L + "_"
                + (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
    }

    /**
     * 把图片复制到指定目录,返回指向副本的图片列表
     */
    private List<ImageBean> copyImages(List<ImageBean> images, String dir) {
        List<ImageBean> copiedImages = new ArrayList<>();
        // Null or empty input returns an empty list, never null.
        if (images != null && images.size() != 0) {
            int size = images.size();
            for (int i = 0; i < size; i++) {
                ImageBean image = images.get(i);
                // Each copy is named by createFileName plus the source's extension, inside the
                // directory that createDir returns for dir.
                File copyFile = new File(FileUtils.createDir(dir), createFileName() + getFileExtension(image.file));
                FileUtils.copyFile(image.file, copyFile.getAbsolutePath());
                ImageBean copiedImage = ImageBean.copyImage(image);
                copiedImage.file = copyFile.getAbsolutePath();
                copiedImages.add(copiedImage);
            }
        }
        return copiedImages;
    }
}
