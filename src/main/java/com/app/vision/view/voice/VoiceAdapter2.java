/*
 * Backs a list of voice answers, where each row's bar width is scaled to the clip length and a
 * formatted duration is shown. Tapping a row plays its clip from a per-answer cache folder on
 * external storage. If the clip is not cached, the adapter first asks for storage permission,
 * downloads the clip and then plays it. The fields voiceAnimation and position are shared across
 * all rows so that one playing row can be tracked and toggled. answer_id must be set before any
 * tap because it names the cache folder.
 */
package com.app.vision.view.voice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vision.R;
import com.lib.framework.bean.YuYingModel;
import com.lib.framework.http.dutil.DUtil;
import com.lib.framework.http.dutil.callback.DownloadCallback;
import com.lib.framework.http.dutil.callback.SimpleDownloadCallback;
import com.lib.framework.http.dutil.data.DownloadData;
import com.lib.framework.http.dutil.download.DownloadManger;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.view.BaseCommonAdapter;
import com.lib.view.ViewHolderUtil;
import com.lib.view.help.DialogHelp;
import com.lib.view.voice.VoiceManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class VoiceAdapter2 extends BaseCommonAdapter<YuYingModel> {
    /**
     * Animation of the icon most recently started by playVoice. It is stopped and reset to frame 0
     * on the next tap and on playFinish, so at most the latest row keeps animating.
     */
    private AnimationDrawable voiceAnimation;
    private int lastPosition = -1;
    /**
     * Row index last passed to playVoice. A second tap on the same row while audio is playing is
     * treated as a stop request.
     */
    private int position = -1;
    //语音管理
    private VoiceManager voiceManager;
    /**
     * Folder name under ttsl/voice. The tap handler's lookup path and downFile's target directory
     * both use it, so it must be set before rows are tapped.
     */
    private String answer_id;
    private Context context;
    /**
     * Every cached clip lives at saveUrl/ttsl/voice/answer_id/model.id.mp3.
     */
    private String saveUrl = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * The context is cast to Activity later for runOnUiThread and RxPermissions, so an Activity
     * must be passed in.
     */
    public VoiceAdapter2(Context context) {
        super(context);
        this.context = context;
        voiceManager = VoiceManager.getInstance(context);
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_voice_list, parent, false);
        }
        final YuYingModel model = getData().get(index);
        final TextView textView = (TextView) ViewHolderUtil.get(convertView, R.id.image_yuying);
        final ImageView voiceIcon = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_voice);
        LinearLayout root = (LinearLayout) ViewHolderUtil.get(convertView, R.id.ll_root);
        final AutoFrameLayout lengthLayout = (AutoFrameLayout) ViewHolderUtil.get(convertView, R.id.vicon_length);

        // The width is applied in a one-shot pre-draw listener that removes itself after its first
        // run. Returning true lets that frame draw with the new size.
        ViewTreeObserver viewTreeObserver = lengthLayout.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Keeps the existing height and sets the width from chuliLong with 560 as the full
                // width.
                lengthLayout.setLayoutParams(new LinearLayout.LayoutParams(chuliLong(560, model.audio_second), lengthLayout.getLayoutParams().height));
                lengthLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });


        TextView textView1 = (TextView) ViewHolderUtil.get(convertView, R.id.lenght);
        textView1.setText(chuliTime(model.audio_second));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//播放音频
                // Resets any animating icon before either playing or downloading, so a tap always
                // clears the previous row's animation.
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(0);
                }
                // This path matches the directory and file name that downFile writes, so a
                // finished download is found here on later taps.
                File file = new File(saveUrl+"/ttsl/voice/"+answer_id+"/"+model.id + ".mp3");
                if (file.exists()) {
                    //存在
                    playVoice(file.getAbsolutePath(), index,voiceIcon,textView);
                } else {
                    //不存在
                    //下载音频
                    downFile(context,model, new SimpleDownloadCallback() {
                        // Each download callback posts its UI work through runOnUiThread, so
                        // dialog and view changes run on the main thread whatever thread the
                        // callback arrives on.
                        @Override
                        public void onFinish(File file) {
                            super.onFinish(file);
                            final String path = file.getAbsolutePath();
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    playVoice(path, index,voiceIcon,textView);
                                    DialogHelp.init().hide();
                                }
                            });
                        }

                        @Override
                        public void onStart(long progress, long maxLength, float speed) {
                            super.onStart(progress, maxLength, speed);
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogHelp.init().hide();
                                }
                            });
                        }

                        // Re-shows the progress dialog on each update, using the speed value as
                        // its message.
                        @Override
                        public void onProgress(long progress, long maxLength, final float speed) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogHelp.init().show(new DialogHelp.Builder((Activity) context)
                                            .setMsg(""+speed));
                                }
                            });
                        }

                        // On failure the dialog is hidden and nothing is played.
                        @Override
                        public void onError(String msg) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogHelp.init().hide();
                                }
                            });
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * Maps a seconds string to a bar width in buckets. For example, with topLength 560: under 5
     * gives 168, under 10 gives 350, under 20 gives 490, otherwise 560. Integer.valueOf throws on
     * a null or non-numeric string.
     */
    private int chuliLong(int topLength, String length) {
        int len = Integer.valueOf(length);
        if (len < 5) {
            return topLength * 3 / 10;
        } else if (len < 10) {
            return topLength * 5 / 8;
        } else if (len < 20) {
            return topLength * 7 / 8;
        }
        return topLength;
    }

    /**
     * Formats seconds as minutes' seconds'' with an optional hour prefix. For example, 45 gives
     * 45'', 125 gives F=2 and 2'5'', 3725 gives H=1, FF=2 and 1:2'5'', and 3630 gives FF=0, HM=30
     * and 1:0'30''.
     */
    private String chuliTime(String length) {
        String str = "";
        int len = Integer.valueOf(length);
        int F = len / 60;
        int H = F / 60;
        // When H is 0, F is at most 59, so the minutes branch never needs a modulo.
        if (H == 0) {
            if (F == 0) {
                str = length + "''";
            } else {
                str = F + "'" + (len - F * 60) + "''";
            }
        } else {
            int FF = (len - H * 60 * 60) / 60;
            int HM = len - H * 60 * 60;
            if (FF == 0) {
                str = H + ":0'" + HM + "''";
            } else {
                str = H + ":" + FF + "'" + (len - H * 60 * 60 - FF * 60) + "''";
            }
        }
        return str;
    }

    /**
     * Zips an SDK check with a WRITE_EXTERNAL_STORAGE request into a single boolean and then acts
     * on it in onPermissionResult.
     */
    private void downFile(final Context context, final YuYingModel model,
                          final DownloadCallback downloadCallback) {
        Observable.zip(Observable.just(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M), new RxPermissions((Activity) context)
                        .request(new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                new Func2<Boolean, Boolean, Boolean>() {

                    @Override
                    public Boolean call(Boolean aBoolean, Boolean aBoolean2) {
                        return isStorageGranted(aBoolean, aBoolean2);
                    }

                    public Boolean isStorageGranted(Boolean SDKSToragePermission, Boolean permission2) {
                        // Below Android M, storage permission is granted at install time, so the
                        // request result is ignored and access is treated as allowed.
                        if (!SDKSToragePermission) {
                            return true;
                        }
                        boolean granted = permission2;
                        return granted;
                    }
                }).compose(RxUtil.applySchedulers()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object object) {
                onPermissionResult((Boolean) object);
            }

            public void onPermissionResult(Boolean granted) {
                if (granted) {
                    // Creates each directory level one at a time, because mkdir only creates the
                    // final segment and fails if a parent is missing.
                    File file = new File(saveUrl+"/ttsl");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    file = new File(saveUrl+"/ttsl/voice");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    file = new File(saveUrl+"/ttsl/voice/"+answer_id+"/");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    final String Dpath = file.getAbsolutePath();
                    // If the download manager already holds an entry for this URL, that entry is
                    // restarted by URL. Otherwise a new three-thread download is built, writing
                    // model.id.mp3 into the answer folder.
                    DownloadData downloadData = DownloadManger.getInstance(context)
                            .getDownloadData(model.url);
                    if (downloadData != null) {
                        DownloadManger.getInstance(context)
                                .start(downloadData.getUrl());
                    } else {
                        DUtil.init(context)
                                .url(model.url)
                                .path(Dpath)
                                .name(model.id + ".mp3")
                                .threadCount(3)
                                .build()
                                .start(downloadCallback);
                    }

                } else {
                    // The "no permission" toast is shown instead of downloading.
                    T.showToast("没有权限");
                }
            }
        });

    }

    /**
     * Acts as a toggle. Tapping the row that is currently playing stops it; any other tap stops
     * the current clip, starts this row's icon animation and begins playback of the path. The icon
     * background is cast to AnimationDrawable, so the layout must supply one.
     */
    private void playVoice(String path, int index,final ImageView voiceIcon,final TextView textView) {
        if (voiceManager.isPlaying() && position == index) {
            voiceManager.stopPlay();
        } else {
            voiceManager.stopPlay();
            voiceAnimation = (AnimationDrawable) voiceIcon.getBackground();
            voiceAnimation.start();
            // The listener is replaced on every new play, so only the latest row's label and icon
            // receive callbacks.
            voiceManager.setVoicePlayListener(new VoiceManager
                    .VoicePlayCallBack() {
                @Override
                public void voiceTotalLength(long totalLen, String length) {
                    //录音总时长
                }

                @Override
                public void playFinish() {
                    // When playback ends, the icon is reset to its first frame and the label
                    // returns to the tap-to-listen text.
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }
                    //播放结束
                    textView.setText("点击收听");
                }

                @Override
                public void playStart() {
                    //播放开始

                }

                @Override
                public void playDoing(long nowLen, String nowPro) {
                    // Sets the "playing" label on every progress tick.
                    textView.setText("正在播放");
                }

                @Override
                public void playPause() {
                    //播放暂停
                }
            });
            voiceManager.startPlay(path);
            // position is recorded after startPlay, so the toggle check in the next call compares
            // against this row.
            position = index;
        }
    }
}
