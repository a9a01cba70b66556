/*
 * Plays one audio file or URL at a time through a single MediaPlayer and reports its life cycle to
 * a PlayerListener. The prepared, completion and error callbacks, and a once-a-second progress
 * poll, each post a Message whose what code reuses a STATE_ constant. handleMessage then sets
 * state and calls the matching listener method on the handler's thread. load starts asynchronous
 * preparation only while state is idle or error, onPrepared starts playback, and stop disposes the
 * poll and resets the player to idle.
 */
package com.ValdeNix.HousekeeperForAndroid.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 描述：音频播放
 */
public class AudioPlayer implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {

    public static final int STATE_IDLE = 0;

    public static final int STATE_ERROR = -28;            //音频播放异常时的state

    public static final int STATE_PREPARED = 2;           //音频播放准备好

    public static final int STATE_PLAYING = 1;            //audio is playing

    /**
     * Written only by handleMessage and stop, so it lags the player until the posted message is
     * handled. pause and resume leave it unchanged, so a paused player still counts as active.
     */
    public int state = STATE_IDLE;
    public MediaPlayer mediaPlayer;

    /**
     * 音频播放的progress 监听
     */
    public PlayerListener listener;

    /**
     * 设置音频模式
     */
    public AudioManager audioManager;

    /**
     * Subscription of the one-second progress poll started by load; it is disposed by the next
     * load and by stop.
     */
    public Disposable progressTimer;     // 计时器

    //获取音频文件的时长
    public static long getFileDuration(Context context, String path) {
        // Uses a throwaway player built from a file Uri and releases it at once.
        // MediaPlayer.create returns null when the file cannot be opened or prepared, and 0 is
        // returned then; otherwise the duration is in milliseconds.
        Uri uri = Uri.fromFile(new File(path));
        MediaPlayer player = MediaPlayer.create(context, uri);
        if (player != null) {
            long duration = player.getDuration();
            player.release();
            return duration;
        }
        return 0;
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * Created without a Looper argument, so it is bound to the Looper of the thread that
     * constructs the AudioPlayer, and handleMessage runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STATE_PLAYING://进度
                    state = STATE_PLAYING;
                    if (listener != null) {
                        // For progress messages obj is the current position in milliseconds, boxed
                        // as an Integer by the poll.
                        listener.onProgress(((Integer) msg.obj));
                    }
                    break;
                case STATE_IDLE:
                    state = STATE_IDLE;
                    if (listener != null) {
                        listener.onFinish();
                    }
                    break;
                case STATE_PREPARED://准备好
                    state = STATE_PREPARED;
                    if (listener != null) {
                        listener.onStart();
                    }
                    break;
                case STATE_ERROR:
                    state = STATE_ERROR;
                    if (listener != null) {
                        listener.onError();
                    }
                    break;
            }
        }
    };

    public boolean isActive() {
        // Idle and error are inactive; any other value, including prepared and playing, counts as
        // active.
        switch (state) {
            case STATE_IDLE:
            case STATE_ERROR:
                return false;
        }

        return true;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 播放音频
     *
     * @param path 地址
     *             return 0=当前正在播放，1=开始加载，-1=加载失败
     */
    public int load(String path) {

        // Refuses while active; for example, with state PLAYING (1) it returns 0 without touching
        // the player.
        if (state != STATE_IDLE && state != STATE_ERROR) {
            return 0;
        }
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            // reset returns the player to its idle state, so setDataSource is accepted even after
            // an earlier file.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // Preparation finishes in the background; onPrepared then posts STATE_PREPARED and
            // starts playback.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return -1;
        } catch (SecurityException e) {
            e.printStackTrace();
            return -1;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        // The poll starts only after the data source was accepted, and any earlier poll is
        // disposed first so that only one runs.
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
        }
        // observeOn moves each tick onto an io thread. A tick posts the position only while the
        // player reports playing, so nothing is sent while paused or after completion.
        progressTimer = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Throwable {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            Message msg = new Message();
                            msg.obj = mediaPlayer.getCurrentPosition();
                            msg.what = STATE_PLAYING;
                            // An uptime of 0 lies before any scheduled time, so the message is
                            // queued ahead of messages waiting for later times.
                            handler.sendMessageAtTime(msg, 0);
                        }
                    }
                });
        return 1;
    }

    public void seek(int timeMs) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(timeMs);
            // Because start follows seekTo, a seek also resumes a paused player.
            mediaPlayer.start();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // The poll is disposed before the player stops, so no tick reads a player that is being
        // reset.
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            state = STATE_IDLE;
        }
    }

    public AudioPlayer(Context context, PlayerListener listener) {
        this.listener = listener;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓冲更新
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = STATE_IDLE;
            handler.sendMessageAtTime(msg, 0);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = STATE_ERROR;
            handler.sendMessageAtTime(msg, 0);
        }
        // Returning false makes MediaPlayer also call onCompletion. The listener therefore gets
        // onError followed by onFinish, and state ends at idle.
        return false;
    }

    // 准备好
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (handler != null) {
            Message msg = new Message();
            msg.obj = mediaPlayer.getDuration();
            msg.what = STATE_PREPARED;
            handler.sendMessageAtTime(msg, 0);
        }
        // Playback starts as soon as preparation ends, without waiting for the listener to handle
        // the posted message.
        mp.start();
    }

    // 播放监听
    public interface PlayerListener {
        /**
         * All methods are called on the handler's thread. onProgress arrives about once a second
         * while playing.
         */
        void onProgress(int timeInMilliseconds);       //播放的progress

        void onError();
        //播放完成
        void onFinish();

        //开始播放
        void onStart();
    }
}
