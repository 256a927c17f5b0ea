/*
 * Binds voice clips to list rows, each showing a playback label, a duration text and a bar whose
 * width grows with clip length. A row tap looks for the clip at external storage
 * /ttsl/voice/answer_id/id.mp3 and plays it through the shared VoiceManager. If the file is
 * missing, it first asks for storage permission on Android M and later, downloads the clip to that
 * path and plays it when the download finishes. The adapter keeps one playing position and one
 * running animation across all rows, so each tap resets the previous row's flag and animation
 * before playVoice decides whether to stop or start.
 */
package com.app.community.widget.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.community.R;
import com.lib.framework.bean.YuYingModel;
import com.lib.framework.http.dutil.DUtil;
import com.lib.framework.http.dutil.callback.DownloadCallback;
import com.lib.framework.http.dutil.callback.SimpleDownloadCallback;
import com.lib.framework.http.dutil.data.DownloadData;
import com.lib.framework.http.dutil.download.DownloadManger;
import com.lib.framework.utils.T;
import com.lib.framework.utils.rxandroid.RxUtil;
import com.lib.utils.DensityUtils;
import com.lib.view.BaseCommonAdapter;
import com.lib.view.ViewHolderUtil;
import com.lib.view.voice.VoiceManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.File;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class VoiceAdapter extends BaseCommonAdapter<YuYingModel> {
    /**
     * The animation of the row last started by playVoice; shared across all rows so any tap can
     * stop it.
     */
    AnimationDrawable voiceAnimation;//声音播放动画
    /**
     * Index of the row last passed to playVoice; -1 until the first playback starts.
     */
    int position = -1;//播放的位置
    /**
     * Root under which clips are stored as /ttsl/voice/answer_id/id.mp3; answer_id must be set
     * before a tap, or the folder name is the text null.
     */
    String saveUrl = Environment.getExternalStorageDirectory().getAbsolutePath();
    String answer_id;
    Context context;
    private VoiceManager voiceManager;//音频播放控制类


    public VoiceAdapter(Context context) {
        super(context);
        this.context = context;
        voiceManager = VoiceManager.getInstance(context);//初始化音频控制
    }

    public void setAnswer_id(String str) {
        this.answer_id = str;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null)
            convertView = mInflater.inflate(R.layout.item_voice_list, parent, false);
        final YuYingModel voice = getData().get(position);
        final TextView tv_yuying = (TextView) ViewHolderUtil.get(convertView, R.id.image_yuying);
        tv_yuying.setText(voice.isPalying ? "正在播放" : "点击收听");
        final ImageView voiceImage = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_voice);
        final LinearLayout ll_root = (LinearLayout) ViewHolderUtil.get(convertView, R.id.ll_root);
        final AutoFrameLayout vicon_length = (AutoFrameLayout) ViewHolderUtil.get(convertView, R.id.vicon_length);
        final ProgressBar progressbar = (ProgressBar) ViewHolderUtil.get(convertView, R.id.progressbar);
        final View finalConvertView = convertView;
        // Width is set once, just before the first draw: the listener removes itself and returns
        // true so the draw goes ahead.
        vicon_length.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The largest bar is 560/750 of the screen width, for example 1080 px gives
                // 1080*560/750 = 806.
                int maxWidth = DensityUtils.getScreenWidth(finalConvertView.getContext()) * 560 / 750;
                vicon_length.setLayoutParams(new LinearLayout.LayoutParams(chuliLong(maxWidth, voice.audio_second), vicon_length.getLayoutParams().height));
                vicon_length.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });
        TextView tv_lenght = (TextView) ViewHolderUtil.get(convertView, R.id.lenght);
        tv_lenght.setText(chuliTime(voice.audio_second));
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the animation and playing flag of the previously played row before the
                // new one is handled; notifyDataSetChanged redraws its label as not playing.
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(0);
                }
                if (VoiceAdapter.this.position != -1) {
                    getData().get(VoiceAdapter.this.position).isPalying = false;
                    notifyDataSetChanged();
                }

                // The file name is the clip id inside the answer_id folder, the same path downFile
                // writes to, so a clip downloaded once is played from disk on later taps.
                File file = new File(saveUrl + "/ttsl/voice/" + answer_id + "/" + voice.id + ".mp3");
                if (file.exists()) {
                    //文件存在就播放
                    playVoice(file.getAbsolutePath(), position, voiceImage, tv_yuying, voice);
                } else {
                    //文件不存在就下载
                    downFile(context, voice, new SimpleDownloadCallback() {
                        @Override
                        public void onProgress(long total, long current, float speed) {

                        }

                        @Override
                        public void onFinish(File file) {
                            super.onFinish(file);
                            // Playback starts as soon as the download callback reports the
                            // finished file; only the progress bar update is posted to the UI
                            // thread.
                            playVoice(file.getAbsolutePath(), position, voiceImage, tv_yuying, voice);
                            ((Activity) (context)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressbar.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onStart(long total, long current, float speed) {
                            super.onStart(total, current, speed);
                            progressbar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            ((Activity) (context)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressbar.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            ((Activity) (context)).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressbar.setVisibility(View.GONE);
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
     * 재생시간에 근거하여 길이를 산출한다
     */
    private int chuliLong(int maxWidth, String time) {
        if (!TextUtils.isEmpty(time) && !TextUtils.equals(time, "null")) {
            int a = Integer.valueOf(time);
            if (a < 5) {
                return maxWidth * 4 / 10;
            } else if (a < 10) {
                return maxWidth * 5 / 8;
            } else if (a < 20) {
                return maxWidth * 7 / 8;
            } else {
                return maxWidth;
            }
        } else {
            return maxWidth * 4 / 10;
        }

    }

    /**
     * 재생시간 처리
     */
    private String chuliTime(String time) {
        String timeText = "";
        if (!TextUtils.isEmpty(time) && !TextUtils.equals(time, "null")) {
            int a = Integer.valueOf(time);
            int h = a / 60 / 60;
            if (h == 0) {
                int m = a / 60;
                if (m == 0) {
                    timeText = time + "''";
                } else {
                    int s = a - (m * 60);
                    timeText = (m + "") + "'" + s + "''";
                }
            } else {
                //剩余分钟数
                int p = (a - h * 60 * 60) / 60;
                if (p == 0) {//余数为0
                    // With zero whole minutes left, the remainder after the hours is the seconds
                    // alone.
                    int s = a - h * 3600;
                    timeText = h + ":" + "0" + "'" + s + "''";
                } else {
                    int remain = a - h * 60 * 60;
                    int f = (remain - p * 60);
                    timeText = h + ":" + p + "'" + f + "''";
                }
            }
        }
        return timeText;
    }

    /**
     * 录音文件下载
     */
    final void downFile(final Context context, final YuYingModel model, final DownloadCallback downloadCallback) {
        // Combines the API level check with the permission request: on M and later the grant
        // result decides, and below M the result is always true, whatever the request emits.
        Observable.zip(Observable.just(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                , new RxPermissions(((Activity) (context))).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                , new Func2<Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean, Boolean aBoolean2) {
                        return aBoolean ? aBoolean2 : true;
                    }
                }).compose(RxUtil.applySchedulers()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (!aBoolean) {
                    T.showToast("没有权限");
                } else {
                    // Each folder is made one level at a time, parent first, because File.mkdir
                    // creates no missing parents.
                    File dir = new File(saveUrl + "/ttsl");
                    if (!dir.exists())
                        dir.mkdir();
                    File dirRecord = new File(saveUrl + "/ttsl/voice");
                    if (!dirRecord.exists())
                        dirRecord.mkdir();
                    final File dir_id = new File(saveUrl + "/ttsl/voice/" + answer_id + "/");
                    if (!dir_id.exists())
                        dir_id.mkdir();
                    String dirPath = dir_id.getAbsolutePath();

                    // If the download manager already has an entry for this url, that entry is
                    // started again by its url; only a new download built through DUtil gets
                    // downloadCallback.
                    DownloadData entity = DownloadManger.getInstance(context).getDownloadData(model.url);
                    if (entity != null) {//文件已经在下载
                        DownloadManger.getInstance(context).start(entity.getUrl());
                    } else {
                        // A new download asks for three threads and writes id.mp3 into the
                        // answer_id folder, matching the path getView checks.
                        DUtil.init(context)
                                .url(model.url)
                                .path(dirPath)
                                .name(model.id + ".mp3")
                                .threadCount(3)
                                .build()
                                .start(downloadCallback);
                    }
                }
            }
        });
    }

    /**
     * 录音文件播放
     */
    final void playVoice(String path, int position, final ImageView voiceImage, final TextView tv_yuying, final YuYingModel model) {
        if (voiceManager.isPlaying() && this.position == position) {
            voiceManager.stopPlay();
        } else {
            voiceManager.stopPlay();
            voiceAnimation = (AnimationDrawable) voiceImage.getBackground();
            voiceAnimation.start();

            voiceManager.setVoicePlayListener(new VoiceManager.VoicePlayCallBack() {
                @Override
                public void voiceTotalLength(long millisecond, String currentPlayPath) {

                }

                @Override
                public void playDoing(long doingPosition, String currentPlayPath) {
                    // 播放过程中
                    tv_yuying.setText("正在播放");
                    model.isPalying = true;
                }

                @Override
                public void playPause() {//播放暂停
                    model.isPalying = false;
                    tv_yuying.setText("点击收听");
                }

                @Override
                public void playStart() {//开始播放
                    model.isPalying = true;
                }

                @Override
                public void playFinish() {
                    model.isPalying = false;
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(0);
                    }
                    tv_yuying.setText("点击收听");
                }
            });
            voiceManager.startPlay(path);
            // The position is recorded only when playback starts, so the next tap on the same row
            // takes the stop branch while the manager is still playing.
            this.position = position;
        }
    }
}
