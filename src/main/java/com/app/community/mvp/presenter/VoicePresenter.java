/*
 * Plays voice clips attached to list items, downloading each clip on first use and reusing the
 * saved file afterwards. play finds the item's position, looks for a cached file under
 * savePath/<item text>/<model id>, and either plays it at once or downloads it to that path,
 * reporting progress to voiceListener. startPlay toggles playback and keeps the playing position
 * in the adapter's tag, so a second tap on the same item stops it.
 */
package com.app.community.mvp.presenter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.app.community.BR;
import com.app.community.item.YuYingItem;
import com.lib.framework.http.dutil.DUtil;
import com.lib.framework.http.dutil.callback.DownloadCallback;
import com.lib.framework.http.dutil.callback.SimpleDownloadCallback;
import com.lib.view.adapter.MultiTypeAdapter;
import com.lib.view.voice.VoiceManager;

import java.io.File;

public class VoicePresenter implements MultiTypeAdapter.Presenter {

  private MultiTypeAdapter adapter;
  private Context context;
  private String savePath;
  /**
   * The download callbacks call this listener directly, so it must be set before play reaches the
   * download path.
   */
  public IPalyVoice voiceListener;
  private VoiceManager voiceManager;
  private AnimationDrawable animation;
  private int position;

  public VoicePresenter(Context context, MultiTypeAdapter adapter, String savePath) {
    this.context = context;
    this.adapter = adapter;
    this.savePath = savePath;
    voiceManager = VoiceManager.getInstance(context);
  }

  /**
   * Download lifecycle hooks; cancel and error both end in onDownloadFail.
   */
  public interface IPalyVoice {
    void onDownloadStart();

    void onDownloadFinish();

    void onDownloadFail();
  }

  public void play(YuYingItem item) {
    // Saved before any playback so startPlay can compare it with the position stored in the
    // adapter tag.
    position = adapter.findPos(item);
    if (animation != null) {
      animation.stop();
      animation.selectDrawable(0);
    }
    if (VoiceManager.isSDCardAvailable()) {
      // Cache path is savePath, then item text, then model id, for example "/v" + "a" + "7" gives
      // /v/a/7; download writes to the same directory and name.
      File file =
          new File(savePath + File.separator + item.getText() + File.separator + item.getModel().id);
      // Without an SD card the cache check is skipped and the clip is downloaded again.
      if (file.exists()) {
        startPlay(file.getAbsolutePath());
        return;
      }
    }

    download(context, item, new SimpleDownloadCallback() {
      @Override public void onStart(long uid, long downlen, float speed) {
        super.onStart(uid, downlen, speed);
        voiceListener.onDownloadStart();
      }

      @Override public void onFinish(File path) {
        super.onFinish(path);
        voiceListener.onDownloadFinish();
        // Playback starts from the file the downloader reports, not a rebuilt path.
        startPlay(path.getAbsolutePath());
      }

      @Override public void onCancel() {
        super.onCancel();
        voiceListener.onDownloadFail();
      }

      @Override public void onError(String errinfo) {
        super.onError(errinfo);
        voiceListener.onDownloadFail();
      }
    });
  }

  @Override
  public int getPresenterId() {
    return BR.presenter;
  }

  private void download(Context context, YuYingItem item, DownloadCallback callback) {
    DUtil.init(context)
        .url(item.getModel().url)
        .path(savePath + File.separator + item.getText())
        .name(item.getModel().id)
        .threadCount(3)
        .build()
        .start(callback);
  }

  private void startPlay(String filePath) {
    // Same position already playing means a repeat tap, which only stops the current clip.
    if (this.voiceManager.isPlaying() && this.position == (int) adapter.getTag()) {
      this.voiceManager.stopPlay();
    } else {
      // Any other clip is stopped before the new one starts, so only one plays at a time.
      this.voiceManager.stopPlay();
      this.voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
        @Override public void voiceTotalLength(long voiceLength, String time) {

        }

        @Override public void playStart() {

        }

        @Override public void playFinish() {

        }

        @Override public void playPause() {

        }

        @Override public void playDoing(long currentPosition, String time) {

        }
      });
      this.voiceManager.startPlay(filePath);
      // Records which position is now playing; this tag is the only shared record of the active
      // item.
      adapter.setTag(position);
    }
  }
}
