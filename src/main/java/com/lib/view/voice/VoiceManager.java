/*
 * Keeps one MediaPlayer at a time behind a process-wide instance. startPlay stops whatever is
 * playing, prepares the new path synchronously and starts it. A main-thread handler then reposts
 * the progress runnable every 100 ms while playback runs. Completion and stopPlay both remove that
 * runnable and release the player, so mediaPlayer is null whenever nothing is loaded. The single
 * callback hears total length, start, progress, pause on stop, and finish.
 */
package com.lib.view.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * 音频播放: plays one voice file at a time with MediaPlayer and reports start, progress (every
 * 100 ms), stop and end to the listener that is set.
 */
public class VoiceManager {

    /**
     * Created lazily on first getInstance and kept for the process.
     */
    private static VoiceManager instance;

    private MediaPlayer mediaPlayer;
    private String currentPlayPath;
    private VoicePlayCallBack voicePlayCallBack;
    /**
     * Bound to the main looper, so progress callbacks run on the UI thread whatever thread starts
     * playback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Stops reposting by itself once the player stops playing or is released.
            if (isPlaying()) {
                if (voicePlayCallBack != null) {
                    voicePlayCallBack.playDoing(mediaPlayer.getCurrentPosition(), currentPlayPath);
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    private VoiceManager(Context context) {
    }

    public static synchronized VoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceManager(context.getApplicationContext());
        }
        return instance;
    }

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setVoicePlayListener(VoicePlayCallBack voicePlayCallBack) {
        this.voicePlayCallBack = voicePlayCallBack;
    }

    public void startPlay(String path) {
        // Starting a new file first ends the current one, whose listener gets playPause if it was
        // playing.
        stopPlay();
        currentPlayPath = path;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the new player is released and the callback hears nothing.
            release();
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Progress stops and the player is released before playFinish, so isPlaying() is
                // already false inside the callback.
                handler.removeCallbacks(progress);
                release();
                if (voicePlayCallBack != null) {
                    voicePlayCallBack.playFinish();
                }
            }
        });
        if (voicePlayCallBack != null) {
            // Duration in milliseconds, reported before playback starts.
            voicePlayCallBack.voiceTotalLength(mediaPlayer.getDuration(), currentPlayPath);
        }
        mediaPlayer.start();
        if (voicePlayCallBack != null) {
            voicePlayCallBack.playStart();
        }
        handler.post(progress);
    }

    /**
     * Stops the file that is playing, if any; its listener hears playPause.
     */
    public void stopPlay() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            // Read before stop and release, because a released player can no longer be queried.
            boolean wasPlaying = mediaPlayer.isPlaying();
            if (wasPlaying) {
                mediaPlayer.stop();
            }
            release();
            if (wasPlaying && voicePlayCallBack != null) {
                // Only a file stopped mid-play reports playPause; a player that was not playing is
                // released silently.
                voicePlayCallBack.playPause();
            }
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface VoicePlayCallBack {
        void voiceTotalLength(long millisecond, String currentPlayPath);

        void playDoing(long doingPosition, String currentPlayPath);

        void playPause();

        void playStart();

        void playFinish();
    }
}
