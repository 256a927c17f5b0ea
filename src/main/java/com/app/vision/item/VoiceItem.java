/*
 * A voice message row: each item holds one YuYingModel, and its constructor installs a decorator
 * on the shared MultiTypeAdapter to bind the row's view. The decorator the adapter holds passes
 * each bind to the decorator of the VoiceItem at that position. Tapping the row plays the model's
 * local file if there is one. Otherwise it plays a cached copy under the storage root, or
 * downloads the file first once write-storage permission is granted. Playback goes through the
 * shared VoiceManager. Its callbacks set model.isPalying and the status text, and the frame
 * animation is stopped on rebind and when playback finishes.
 */
package com.app.vision.item;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vision.R;
import com.app.vision.databinding.ItemVoiceBinding;
import com.lib.framework.bean.YuYingModel;
import com.lib.framework.http.dutil.DUtil;
import com.lib.framework.http.dutil.callback.DownloadCallback;
import com.lib.framework.http.dutil.callback.SimpleDownloadCallback;
import com.lib.framework.http.dutil.data.DownloadData;
import com.lib.framework.http.dutil.download.DownloadManger;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.DensityUtils;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.voice.VoiceManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class VoiceItem extends BaseItem
{
	/**
	 * Subfolder under storageRoot/ttsl/voice that holds this item's downloads; set it through
	 * setVoiceDir before a tap, because it is joined into both the cache path and the download
	 * folder.
	 */
	private String voiceDir;
	private String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
	private VoiceManager voiceManager;
	/**
	 * Adapter position last passed to startPlay, or -1 before any playback; playVoice uses it so
	 * that a second tap on the playing row stops playback instead of restarting it.
	 */
	private int playingPosition = -1;
	/**
	 * Background of the voice image of the row last played; it is stopped and reset to frame 0 on
	 * rebind and on tap.
	 */
	private AnimationDrawable animation;
	private MultiTypeAdapter.OnClickItem clickListener;
	private MultiTypeAdapter adapter;
	private YuYingModel model;
	/**
	 * Kept in a field so that another VoiceItem's decorator can pass binding of this item's row to
	 * it.
	 */
	private MultiTypeAdapter.Decorator decorator;

	public void setVoiceDir(String voiceDir)
	{
		this.voiceDir = voiceDir;
	}

	public VoiceItem(Activity activity, YuYingModel model, final MultiTypeAdapter adapter, MultiTypeAdapter.OnClickItem listener)
	{
		this.model = model;
		clickListener = listener;
		this.adapter = adapter;
		voiceManager = VoiceManager.getInstance(activity);

		adapter.setDecorator(decorator = new MultiTypeAdapter.Decorator()
		{
			@Override
			public void decorator(MultiTypeAdapter.ItemViewHolder holder, int pos, int viewType)
			{
				// Each voice row is bound by the decorator of the item it shows.
				Object item = adapter.getItems().get(pos);
				if (item instanceof VoiceItem && item != VoiceItem.this)
				{
					((VoiceItem) item).decorator.decorator(holder, pos, viewType);
					return;
				}

				// Only rows inflated from this item's layout are bound here; the layout id also
				// serves as the view type.
				if (viewType == getLayout())
				{
					final ItemVoiceBinding binding = (ItemVoiceBinding) holder.getBinding();

					// The width is set on the next pre-draw, and the listener then removes itself
					// so the layout params are replaced once per bind rather than every frame.
					binding.voiceLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
					{
						@Override
						public boolean onPreDraw()
						{
							// The base width is 560/750 of the screen width; for example a 1080 px
							// screen gives 560*1080/750 = 806 px, which computeWidth then scales
							// by duration.
							int length = 560 * DensityUtils.getScreenWidth(activity) / 750;
							binding.voiceLayout.setLayoutParams(new LinearLayout.LayoutParams(computeWidth(length, model.audio_second), binding.voiceLayout.getLayoutParams().height));

							binding.voiceLayout.getViewTreeObserver().removeOnPreDrawListener(this);

							return true;
						}
					});

					// When a recycled row's model is not playing, its animation is reset so it
					// does not keep running.
					if (!model.isPalying)
					{
						stopAnimation();
					}

					binding.statusText.setText(model.isPalying ? "正在播放" : "点击收听");

					binding.voiceLayout.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							if (animation != null)
							{
								animation.stop();
								animation.selectDrawable(0);
							}

							// There is nothing to play when the model has neither a local path nor
							// a URL.
							if (model.filePath == null && model.url == null)
							{
								return;
							}

							// This item's row is marked as not playing and refreshed, and the same
							// pos is later passed to playVoice as the playing position.
							int pos = adapter.findPos(VoiceItem.this);
							if (pos != -1)
							{
								VoiceItem voiceItem = (VoiceItem) adapter.getItems().get(pos);
								voiceItem.getModel().isPalying = false;
								adapter.notifyItemChanged(pos);
							}

							boolean flag = false;

							// The local file is tried first; if the path is set but the file is
							// gone, flag makes a failure toast appear when there is also no URL to
							// fall back to.
							if (!TextUtils.isEmpty(model.filePath))
							{
								File file = new File(model.filePath);
								if (file.exists())
								{
									playVoice(file.getAbsolutePath(), pos, binding.voiceImage, binding.statusText);
									return;
								}
								else
								{
									flag = true;
								}
							}

							if (!TextUtils.isEmpty(model.url))
							{
								// The cached copy lives at
								// storageRoot/ttsl/voice/<voiceDir>/<id>.mp3, the same folder and
								// file name that downloadVoice writes to.
								File file = new File(storageRoot + "/ttsl/voice/" + voiceDir + "/" + model.id + ".mp3");
								if (file.exists())
								{
									// The cached path is stored in the model, so the next tap
									// takes the local-file branch.
									model.filePath = file.getAbsolutePath();
									playVoice(file.getAbsolutePath(), pos, binding.voiceImage, binding.statusText);
								}
								else
								{
									// The loading view is shown when the download starts and
									// hidden on finish, error or cancel, and playback begins only
									// on finish.
									downloadVoice(activity, model, new SimpleDownloadCallback()
									{
										@Override
										public void onFinish(File file)
										{
											super.onFinish(file);
											model.filePath = file.getAbsolutePath();
											playVoice(file.getAbsolutePath(), pos, binding.voiceImage, binding.statusText);
											binding.loadingView.setVisibility(View.GONE);
										}

										@Override
										public void onStart(long totalSize, long currentSize, float networkSpeed)
										{
											super.onStart(totalSize, currentSize, networkSpeed);
											binding.loadingView.setVisibility(View.VISIBLE);
										}

										@Override
										public void onProgress(long totalSize, long currentSize, float lastNetworkSpeed)
										{

										}

										@Override
										public void onError(String error)
										{
											binding.loadingView.setVisibility(View.GONE);
										}

										@Override
										public void onCancel()
										{
											super.onCancel();
											binding.loadingView.setVisibility(View.GONE);
										}
									});
								}
							}
							else if (flag)
							{
								com.lib.framework.utils.T.showToast("播放失败!");
							}

						}
					});

				}
			}
		});
	}

	@Override
	public int getLayout()
	{
		return R.layout.item_voice;
	}

	/**
	 * Text for the row's duration label; for example "75" becomes 1'15''.
	 */
	public String getAudioDurationText()
	{
		return formatSeconds(model.audio_second);
	}

	/**
	 * Scales the base width by the duration in seconds: under 5 gives 3/10, under 10 gives 5/8,
	 * under 20 gives 7/8, and 20 or more, or an empty value, gives the full width. For example, a
	 * base of 806 and 7 seconds gives 806*5/8 = 503. A non-numeric value makes Integer.valueOf
	 * throw NumberFormatException.
	 */
	private int computeWidth(int length, String second)
	{
		if (TextUtils.isEmpty(second))
		{
			return length;
		}
		else
		{
			int i = Integer.valueOf(second);

			if (i < 5)
			{
				return length * 3 / 10;
			}
			else if (i < 10)
			{
				return length * 5 / 8;
			}
			else if (i < 20)
			{
				return length * 7 / 8;
			}
		}

		return length;
	}

	/**
	 * 把秒数格式化为 时:分'秒'' 的形式
	 */
	private String formatSeconds(String sec)
	{
		if (TextUtils.isEmpty(sec))
		{
			return "";
		}

		int temp = 0;

		StringBuffer sb = new StringBuffer();

		int i = Integer.valueOf(sec);

		int per = 60;

		// Hours case: temp is the number of whole hours. For example 3725 s gives temp 1, m =
		// (3725-3600)/60 = 2 and seconds 3725-3600-120 = 5, so the result is 1:2'5''.
		if ((temp = i / per / per) != 0)
		{
			sb.append(temp + ":");
			int m = (i - temp * per * per) / per;
			if (m == 0)
			{
				sb.append("0'" + (i - (i - temp * per * per)) + "''");
			}
			else
			{
				sb.append(m + "'" + (i - temp * per * per - m * per) + "''");
			}
		}
		else
		{
			// Under an hour, 75 s gives m 1 and 15 s, so 1'15''; under a minute the input string
			// is used as it is, so "45" becomes 45''.
			int m = i / per;

			if (m == 0)
			{
				sb.append(sec + "''");
			}
			else
			{
				sb.append(m + "'" + (i - m * per) + "''");
			}
		}

		return sb.toString();
	}

	/**
	 * Toggles playback. Calling it again for the position already playing only stops playback;
	 * otherwise any current playback is stopped, this row's animation starts, a listener is
	 * registered, and the file is played with its position recorded.
	 */
	private void playVoice(String filePath, final int position, final ImageView imageView, final TextView textView)
	{
		// Every row is rebound first, so rows whose model is no longer playing reset their
		// animation and status text.
		adapter.notifyDataSetChanged();

		if (voiceManager.isPlaying() && playingPosition == position)
		{
			voiceManager.stopPlay();
		}
		else
		{
			voiceManager.stopPlay();

			// The image's background must be an AnimationDrawable, or this cast throws
			// ClassCastException.
			animation = (AnimationDrawable) imageView.getBackground();
			animation.start();

			// The listener is registered on the shared VoiceManager before startPlay, so the
			// callbacks for this file update this row's text view and model.
			voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack()
			{
				@Override
				public void voiceTotalLength(long totalLength, String fileName)
				{

				}

				@Override
				public void playDoing(long time, String voicePath)
				{
					textView.setText("正在播放");
					VoiceItem.this.model.isPalying = true;
				}

				@Override
				public void playPause()
				{
					textView.setText("点击收听");
					VoiceItem.this.model.isPalying = false;
				}

				@Override
				public void playStart()
				{
					VoiceItem.this.model.isPalying = true;
				}

				@Override
				public void playFinish()
				{
					stopAnimation();
					VoiceItem.this.model.isPalying = false;
					textView.setText("点击收听");
				}
			});

			voiceManager.startPlay(filePath);
			playingPosition = position;
		}
	}

	/**
	 * Frame 0 is selected again so the icon shows its idle image.
	 */
	private void stopAnimation()
	{
		if (animation != null)
		{
			animation.stop();
			animation.selectDrawable(0);
		}
	}

	/**
	 * The zip emits true when the API level is below 23 or the write-storage permission is
	 * granted, and false otherwise. The permission request still has to emit before the zip
	 * produces a value, at any API level.
	 */
	private void downloadVoice(final Context context, final YuYingModel model, final DownloadCallback callback)
	{
		Observable.zip(Observable.just(Build.VERSION.SDK_INT >= 23), new RxPermissions((Activity) context)
				.request(Manifest.permission.WRITE_EXTERNAL_STORAGE), new Func2<Boolean, Boolean, Boolean>()
		{
			@Override
			public Boolean call(Boolean aBoolean, Boolean aBoolean2)
			{
				return combine(aBoolean, aBoolean2);
			}

			public Boolean combine(Boolean aBoolean, Boolean aBoolean2)
			{
				return aBoolean == false ? true : aBoolean2;
			}
		}).compose(RxUtil.applySchedulers()).subscribe(new Action1<Boolean>()
		{
			@Override
			public void call(Boolean aBoolean)
			{
				handlePermission(aBoolean);
			}

			public void handlePermission(Boolean flag)
			{
				if (!flag)
				{
					com.lib.framework.utils.T.showToast("没有权限");
				}
				else
				{
					// The folders ttsl, ttsl/voice and ttsl/voice/<voiceDir> are created one level
					// at a time, because mkdir creates only the last segment of a path.
					File tempFile = new File(storageRoot + "/ttsl");
					if (!tempFile.exists())
					{
						tempFile.mkdir();
					}

					tempFile = new File(storageRoot + "/ttsl/voice");
					if (!tempFile.exists())
					{
						tempFile.mkdir();
					}

					tempFile = new File(storageRoot + "/ttsl/voice/" + voiceDir + "/");
					if (!tempFile.exists())
					{
						tempFile.mkdir();
					}

					String rootDir = tempFile.getAbsolutePath();

					// If a download record already exists for the URL, it is restarted by URL.
					// Otherwise a new three-thread download is built into rootDir, named <id>.mp3,
					// and it reports to callback.
					DownloadData downloadData = DownloadManger.getInstance(context).getDownloadData(model.url);

					if (downloadData != null)
					{
						DownloadManger.getInstance(context).start(downloadData.getUrl());
					}
					else
					{
						DUtil.init(context)
								.url(model.url)
								.path(rootDir)
								.name(model.id + ".mp3")
								.threadCount(3)
								.build().start(callback);
					}
				}
			}
		});
	}

	/**
	 * Passes this item to the listener given in the constructor, and does nothing when the
	 * listener is null.
	 */
	public void onViewClick(View v)
	{
		if (clickListener != null)
		{
			clickListener.onClick(this);
		}
	}

	/**
	 * Requires the adapter's tag to be a non-null Boolean: a null tag throws NullPointerException
	 * on unboxing, and any other type throws ClassCastException.
	 */
	public boolean isChecked()
	{
		return (Boolean)adapter.getTag();
	}

	public YuYingModel getModel()
	{
		return model;
	}
}
