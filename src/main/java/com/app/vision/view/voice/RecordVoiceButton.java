/*
 * Turns a text view into a hold-to-record control. Pressing starts a MediaRecorder writing an AMR
 * file; releasing or cancelling stops it and reports the file path, name and length in seconds to
 * the listener. The optional IOnClick is asked on each press and can veto recording. The recorder
 * field doubles as the in-progress marker: it is non-null only between a successful start and the
 * next stop.
 */
package com.app.vision.view.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;

/**
 * 按住录音的按钮: 按下开始录音, 松开结束, 录好的文件和时长(秒)交给EnrecordVoiceListener
 */
public class RecordVoiceButton extends AppCompatTextView {

    private EnrecordVoiceListener enrecordVoiceListener;
    private IOnClick iOnClick;
    private MediaRecorder recorder;
    private File recordFile;
    private long startTime;

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnrecordVoiceListener(EnrecordVoiceListener enrecordVoiceListener) {
        this.enrecordVoiceListener = enrecordVoiceListener;
    }

    public void setiOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // iOnClick返回true时不录音
                if (iOnClick == null || !iOnClick.onClick()) {
                    startRecord();
                }
                // Returning true for the press is what makes the view receive the later up or
                // cancel event, even when recording was vetoed. In that case stopRecord sees a
                // null recorder and returns at once.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecord();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/ttsl/record/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp keeps file names distinct from one press to the next.
        recordFile = new File(dir, "RECORD_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            // These calls follow MediaRecorder's required order: source, then output format, then
            // encoder and file, then prepare, then start. Reordering them throws
            // IllegalStateException, which the catch below turns into a released, null recorder.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setText("松开 结束");
        } catch (Exception e) {
            // 没有录音权限或录音设备不可用
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecord() {
        if (recorder == null) {
            return;
        }
        // Rounds to the nearest second. For example, 1499 ms gives (1499 + 500) / 1000 = 1 and
        // 1500 ms gives 2. A successful stop under 500 ms reports 0.
        long time = (System.currentTimeMillis() - startTime + 500) / 1000;
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音太短时stop会失败,没有可用的文件
            recorded = false;
        }
        recorder.release();
        recorder = null;
        setText("按住 说话");
        if (!recorded) {
            // A failed stop leaves no usable file, so the file is deleted and the listener is not
            // called.
            recordFile.delete();
        } else if (enrecordVoiceListener != null) {
            enrecordVoiceListener.onFinishedRecord(time, recordFile.getAbsolutePath(), recordFile.getName());
        }
    }

    public interface EnrecordVoiceListener {
        void onFinishedRecord(long time, String filePath, String fileName);
    }

    /**
     * 按下时先回调, 返回true表示不能录音
     */
    public interface IOnClick {
        boolean onClick();
    }
}
