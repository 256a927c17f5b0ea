/*
 * Presenter for a personal information screen that changes the user's avatar and sex on the server
 * and mirrors each result into the locally stored UserInfo. Changing the avatar takes several
 * steps: copy the chosen file into a cache directory, compress it, fetch a signing value, upload
 * it to Tencent COS, send the resulting access URL to the member-info endpoint, and delete the
 * cache directory. It then updates the view and posts an event. Changing the sex is a single
 * request. The view's loading dialog shows the message for the current stage.
 */
package hc.ttsl.app.home.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.afollestad.ason.Ason;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.framework.base.mvp.RxPresenter;
import com.lib.framework.bean.ResultData;
import com.lib.framework.bean.UserInfo;
import com.lib.framework.database.UserInfoHelp;
import com.lib.framework.http.exception.ServerException;
import com.lib.framework.http.interfaces.RxErrorAction;
import com.lib.framework.utils.L;
import com.lib.framework.utils.compressor.Compressor;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.FileUtils;
import com.lib.view.help.DialogHelp;
import com.lib.view.imageselector.ImageBean;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;

import hc.ttsl.app.home.BizServer;
import hc.ttsl.app.home.http.HomeApiService;
import hc.ttsl.app.home.mvp.component.PersonalInformationContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class PersionalInformationPresenter extends RxPresenter<PersonalInformationContract.View> {
	/**
	 * Null until ARouter.inject runs in the constructor; both network paths dereference it.
	 */
	@Autowired
	HomeApiService homeApiService;
	private Activity activity;

	@Inject
	public PersionalInformationPresenter(Activity act) {
		activity = act;
		// Must run here so homeApiService is set before uploadHeader or modifySex can be called.
		ARouter.getInstance().inject(this);
	}

	public void uploadHeader(final File file) {
		List<ImageBean> imageList = new ArrayList<>();
		ImageBean imageBean = new ImageBean();
		imageBean.file = file.getAbsolutePath();
		imageList.add(imageBean);

		// Observable.just takes an already computed value, so the copy to the cache runs at once
		// on the caller's thread, not on subscription.
		addSubscription(Observable.just(copyImagesToCache(imageList, copyImageDir))
				.flatMap(new Func1<List<ImageBean>, Observable<List<ImageBean>>>() {
					@Override
					public Observable<List<ImageBean>> call(List<ImageBean> list) {
						return uploadObservable(list);
					}

					public Observable<List<ImageBean>> uploadObservable(final List<ImageBean> list) {
						return Observable.create(new Observable.OnSubscribe<List<ImageBean>>() {
							public void call(Subscriber<? super List<ImageBean>> subscriber) {
								uploadCopies(list, subscriber);
							}
						});
					}

					void uploadCopies(List<ImageBean> copyList, Subscriber<? super List<ImageBean>> subscriber) {
						// "archives" becomes the COS path folder through setToken, and 44444
						// becomes the ServerException code on failure.
						uploadImages(activity, copyList, "", "archives", 44444, subscriber);
					}
				})
				.flatMap(new Func1<List<ImageBean>, Observable<ResultData<String>>>() {
					@Override
					public Observable<ResultData<String>> call(List<ImageBean> imageBeans) {
						return requestHeader(imageBeans);
					}

					public Observable<ResultData<String>> requestHeader(List<ImageBean> dataList) {
						// Only the first uploaded URL is sent; the list here holds the single
						// copied header.
						return homeApiService.getApiService().requestMemberInfo("modify_header",
								new Ason().put("header", dataList.get(0).data).toString());
					}
				})
				.compose(RxUtil.handleResult())
				.doOnNext(new Action1<String>() {
					@Override
					public void call(String it) {
						// Runs only on success, so after a failure the copies stay on disk until a
						// later upload succeeds.
						clearCopyCache(it);
					}
				})
				.compose(RxUtil.applySchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						showLoading();
					}
				})
				.doAfterTerminate(new Action0() {
					@Override
					public void call() {
						hideLoading();
					}
				})
				.subscribe(new Action1<String>() {
					@Override
					public void call(String it) {
						onHeaderUploaded(it);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable e) {
						showUploadError(file, e);
					}
				}));
	}

	/**
	 * Deletes the whole copy directory, including copies left by earlier failed attempts.
	 */
	void clearCopyCache(String data) {
		FileUtils.deleteFile(new File(copyImageDir));
	}

	void showLoading() {
		view.showLoading("");
	}

	void hideLoading() {
		view.hideLoading();
	}

	void onHeaderUploaded(String data) {
		// The response JSON is parsed for "headurl" here and again in saveHeadUrlLocally.
		String header = new Ason(data).getString("headurl");
		saveHeadUrlLocally(data);
		view.setAvatar(header);
		// Other subscribers listening on this key receive the new avatar URL.
		rxManager.post("PersonalInformationActivity_Header", header);
	}

	void showUploadError(final File file, final Throwable e) {
		// The error callback may run off the UI thread, and the dialog must be built on it.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showErrorDialog(e, file);
			}
		});
	}

	void showErrorDialog(final Throwable e, final File file) {
		// Closes any dialog that is showing before the error dialog opens.
		DialogHelp.init().hide();
		DialogHelp.init().showDialog(new DialogHelp.Builder(activity)
				.setMsg(e instanceof ServerException ? ((ServerException) e).message + "请点击重试!" : "上传失败!")
				.setOk(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						retryUpload(file, dialog, which);
					}
				}));
	}

	void retryUpload(File file, DialogInterface dialog, int which) {
		// Restarts the whole pipeline, including a new copy into the cache.
		uploadHeader(file);
	}

	public void modifySex(final int sex) {
		addSubscription(homeApiService.getApiService()
				.requestMemberInfo("modify_sex", new Ason().put("sex", String.valueOf(sex)).toString())
				.compose(RxUtil.handleResult())
				.compose(RxUtil.applySchedulers())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						showSexLoading();
					}
				})
				.doOnTerminate(new Action0() {
					@Override
					public void call() {
						hideSexLoading();
					}
				})
				.subscribe(new Action1<String>() {
					@Override
					public void call(String response) {
						onSexModified(sex, response);
					}
				}, new RxErrorAction()));
	}

	void showSexLoading() {
		view.showLoading("");
	}

	void hideSexLoading() {
		view.hideLoading();
	}

	void onSexModified(int sex, String response) {
		// The server response is ignored; the view and local store take the value that was
		// requested.
		view.setGender(sex);
		saveSexLocally(sex);
	}

	private void saveSexLocally(int sex) {
		// If getUserInfo returns null, setSex throws; the same read-modify-write pattern is used
		// for the avatar.
		UserInfo userInfo = UserInfoHelp.getUserInfo();
		userInfo.setSex(String.valueOf(sex));
		UserInfoHelp.saveUserInfo(userInfo);
	}

	private void saveHeadUrlLocally(String header) {
		String headurl = new Ason(header).getString("headurl");
		UserInfo userInfo = UserInfoHelp.getUserInfo();
		userInfo.setHeadurl(headurl);
		UserInfoHelp.saveUserInfo(userInfo);
	}

	@Override
	public void detachView() {
		super.detachView();
	}

	/**
	 * Feeds the compress, sign and upload steps into the given subscriber, which receives the list
	 * of uploaded beans or a ServerException coded with signSourceType.
	 */
	@SuppressWarnings("unchecked")
	private void uploadImages(final Context context, final List<ImageBean> dataList, final String logPrefix,
	                          final String signSourceId, final int signSourceType,
	                          final Subscriber<? super List<ImageBean>> toUpdate) {
		// Null or empty input emits a null list and completes without any network call.
		if (dataList == null || dataList.size() == 0) {
			toUpdate.onNext(null);
			toUpdate.onCompleted();
			return;
		}
		// Shared holder for the sign and path prefix set below; doCosUpload reads them back.
		final BizServer cosServer = BizServer.getInstance(activity);

		// The loading dialog's message shows the progress of each stage.
		view.showLoading(logPrefix + "压缩图片中...");

		Observable<String> ob = compressImages(context, dataList)
				.doOnNext(new Action1<List<ImageBean>>() {
					@Override
					public void call(List<ImageBean> ret) {
						showSignLoading(logPrefix, ret);
					}
				})
				.flatMap(new Func1<List<ImageBean>, Observable<String>>() {
					@Override
					public Observable<String> call(List<ImageBean> ret) {
						return requestSign((List<ImageBean>) ret);
					}

					public Observable<String> requestSign(List<ImageBean> ret) {
						// The unwrapped string of this request is used as the COS signature.
						return homeApiService.getApiService()
								.requestConsultStatus("get_qcloud_sign")
								.compose(RxUtil.handleResult());
					}
				});
		ob
				.doOnNext(new Action1<String>() {
					public void call(String ret) {
						// Stored as the secret key, which doCosUpload sets as each request's sign.
						cosServer.setSecretKey(ret);
					}
				})
				.doOnNext(new Action1<String>() {
					public void call(String ret) {
						// signSourceId, not the response, becomes the token that prefixes each COS
						// path.
						cosServer.setToken(signSourceId);
					}
				})
				.compose(RxUtil.applySchedulers())
				.subscribe(new Action1<String>() {
					@Override
					public void call(String token) {
						doCosUpload(logPrefix, dataList, cosServer, toUpdate, signSourceType, token);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						throwable.printStackTrace();
						// Compression and signing failures reach the subscriber only as this coded
						// message; the original cause is just printed.
						toUpdate.onError(new ServerException(signSourceType, logPrefix + "上传失败"));
					}
				});
	}

	void showSignLoading(String logPrefix, List<ImageBean> ret) {
		view.showLoading(logPrefix + "获取签名中...");
	}

	/**
	 * Starts one COS put per image. Completion is tracked through the counters below, which the
	 * listener callbacks share.
	 */
	void doCosUpload(final String logPrefix, List<ImageBean> dataList, final BizServer cosServer,
	                 final Subscriber toUpdate, final int signSourceType, String token) {
		view.showLoading(logPrefix + "图片上传中...");
		final int count = dataList.size();
		// A one-element array lets the anonymous listeners update the success count.
		final int[] index = {0};
		final List<ImageBean> ret = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			PutObjectRequest request = new PutObjectRequest();
			request.setBucket(cosServer.getBucket());
			request.setCosPath(cosServer.getToken() + File.separator
					+ com.tencent.cos.utils.FileUtils.getFileName(dataList.get(i).file));
			request.setSign(cosServer.getSecretKey());
			request.setListener(new IUploadTaskListener() {
				@Override
				public void onProgress(COSRequest cosRequest, long progress, long max) {
					L.logInfo(progress + "-------" + max);
				}

				@Override
				public void onCancel(COSRequest cosRequest, COSResult cosResult) {
				}

				@Override
				public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
					// Counts successes only. Beans are added in the order their uploads finish, so
					// ret may not follow dataList's order.
					index[0]++;
					PutObjectResult coSResult = (PutObjectResult) cosResult;

					ImageBean imageBean = new ImageBean();
					imageBean.data = coSResult.access_url;

					ret.add(imageBean);
					// Only report once every image of the batch has been uploaded
					if (index[0] == count) {
						view.showLoading(logPrefix + "图片上传成功");
						toUpdate.onNext(ret);
						toUpdate.onCompleted();
					}
				}

				@Override
				public void onFailed(COSRequest cosRequest, COSResult cosResult) {
					// A failure for any single image fails the whole batch.
					toUpdate.onError(new ServerException(signSourceType, logPrefix + "图片上次失败"));
				}
			});
			request.setSrcPath(dataList.get(i).file);
			cosServer.getClient().putObject(request);
		}
	}

	private Observable<List<ImageBean>> compressImages(final Context context, final List<ImageBean> dataList) {
		final Observable<List<ImageBean>> ret;
		if (dataList == null || dataList.size() == 0) {
			// Null or empty input passes through unchanged.
			ret = Observable.just(dataList);
		} else {
			File file = Environment.getExternalStorageDirectory();
			File dir = new File(file, "ttsl");

			// toList gathers the compressed beans into one list. Each bean is changed in
			// place so that it points at its compressed file.
			ret = Observable.from(dataList)
					.flatMap(new Func1<ImageBean, Observable<ImageBean>>() {
						@Override
						public Observable<ImageBean> call(ImageBean imageBean) {
							// flatMap can interleave the compressions, so the list gathered by
							// toList follows their completion order.
							return compressOne(imageBean);
						}

						public Observable<ImageBean> compressOne(final ImageBean bean) {
							return Compressor.getDefault(context)
									.compressToFileAsObservable(new File(bean.file))
									.map(new Func1<File, ImageBean>() {
										@Override
										public ImageBean call(File file) {
											return applyFile(file);
										}

										public ImageBean applyFile(File file) {
											// Mutates the caller's bean, so dataList itself now
											// points at the compressed files.
											bean.file = file.getAbsolutePath();
											return bean;
										}
									});
						}
					})
					.toList();
		}
		return ret;
	}

	private String getFileSuffix(String filePath) {
		// Returns the text from the last dot onward, so ".jpg" gives ".jpg". With no dot,
		// lastIndexOf gives -1 and substring throws.
		return filePath.substring(filePath.lastIndexOf("."), filePath.length());
	}

	private String buildFileName() {
		// The name is seconds since epoch plus a random number in the range 100000 to 999999. For
		// example, 1500 ms and a random value of 0.5 give (0.5*9+1)*100000 = 550000, producing
		// ARCHIVES_1_550000.
		return "archives".toUpperCase() + "_" + System.currentTimeMillis() / 1000 + "_" +
				(int) ((Math.random() * 9 + 1) * 100000);
	}

	/**
	 * Serves both as the copy target and as the directory clearCopyCache deletes.
	 */
	private String copyImageDir = Environment.getExternalStorageDirectory().getPath() + "/ttsl/CopyImage/";

	private List<ImageBean> copyImagesToCache(List<ImageBean> imageList, String cacheDir) {
		List<ImageBean> copyList = new ArrayList<>();
		if (imageList == null || imageList.size() == 0) {
			return copyList;
		}

		int count = imageList.size();
		for (int i = 0; i < count; i++) {
			ImageBean imageBean = imageList.get(i);
			// createDir makes sure the directory exists. Every copy is named .jpg whatever the
			// source type.
			File file = new File(FileUtils.createDir(cacheDir), buildFileName() + getFileSuffix(".jpg"));
			FileUtils.copyFile(imageBean.file, file.getAbsolutePath());

			// The original bean is left unchanged; only the copy points at the cached file.
			ImageBean copyBean = ImageBean.copyImage(imageBean);
			copyBean.file = file.getAbsolutePath();
			copyList.add(copyBean);
		}
		return copyList;
	}
}
