// Stand-in for the Cicada player SDK (com.renvovan.player, a renamed native player SDK): the player.
// No decoder: it keeps its settings and moves through the player states, telling the listeners,
// so the code that drives it runs. As a real player: prepare completes later, PREPARE_MS after the
// call on the main looper (after the screen's first frame: prepared, then autoplay); start()
// before prepared only marks the request; a started source
// plays for NOMINAL_DURATION_MS of main-looper time and then completes (or loops).
package com.renvovan.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.renvovan.player.bean.ErrorInfo;
import com.renvovan.player.bean.InfoBean;
import com.renvovan.player.bean.InfoCode;
import com.renvovan.player.nativeclass.MediaInfo;
import com.renvovan.player.nativeclass.PlayerConfig;
import com.renvovan.player.nativeclass.TrackInfo;
import com.renvovan.player.utils.quality.entity.MediaQualityInfo;

public class CicadaPlayer {

    public enum SeekMode { Accurate, Inaccurate }

    public enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    public interface OnPreparedListener { void onPrepared(); }
    public interface OnFboTextureIdListener { void onFboTextureId(int fboTextureId); }
    public interface OnPausePointReachedListener { void onPausePointReached(long point); }
    public interface OnInfoListener { void onInfo(InfoBean infoBean); }
    public interface OnErrorListener { void onError(ErrorInfo errorInfo); }
    public interface OnCompletionListener { void onCompletion(); }
    public interface OnSeekCompleteListener { void onSeekComplete(); }
    public interface OnLoadingStatusListener {
        void onLoadingBegin();
        void onLoadingProgress(int percent, float netSpeed);
        void onLoadingEnd();
    }
    public interface OnRenderingStartListener { void onRenderingStart(); }
    public interface OnLogInfoListener {
        void onInfo(String logTag, int level, String content, String threadName, int id, long timestamp, String pid);
    }
    public interface OnLogListener {
        void onLog(String tag, int type, String msg, String module, long sequenceId);
    }
    public interface OnDropFrameCatchListener { void onDropFrameCatch(boolean isDisplayLagging, String msg, double fps); }
    public interface OnStateChangedListener { void onStateChanged(int state); }
    public interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);
        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }
    public interface OnMediacodecDeCodecListener { void onDeCodecError(); }
    public interface OnSnapShotListener { void onSnapShot(Bitmap bitmap, int width, int height); }
    public interface OnMediaQualityListener { void onMediaQuality(String json); }

    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnStateChangedListener onStateChangedListener;
    private OnSnapShotListener onSnapShotListener;

    private final Context context;
    private PlayerConfig config = new PlayerConfig();
    private String dataSource;
    private boolean autoPlay;
    private boolean loop;
    private boolean mute;
    private float volume = 1f;
    private float speed = 1f;
    private long position;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private long[] pausePoints;

    /** The length every source has for the stand-in (no decoder reads the real one). */
    public static final long NOMINAL_DURATION_MS = 3000;
    /** How long preparing a source takes (a real player opens the stream and its decoder). */
    public static final long PREPARE_MS = 100;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean prepared;
    private boolean startRequested;
    private boolean playing;
    private long playStartedAt;
    private final Runnable prepareDone = this::onPrepareDone;
    private final Runnable completion = this::onPlayEnd;

    public CicadaPlayer(Context context) {
        this.context = context;
    }

    private void state(int state) {
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(state);
    }

    public void setDataSource(String url) {
        halt();
        prepared = false;
        dataSource = url;
        position = 0;
        state(1);
    }

    public void prepare() {
        if (dataSource == null) {
            if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(ErrorInfo.ErrorCode.ERROR_NO_SOURCE, "no data source", null));
            state(7);
            return;
        }
        main.removeCallbacks(prepareDone);
        main.postDelayed(prepareDone, PREPARE_MS);
    }

    private void onPrepareDone() {
        prepared = true;
        state(2);
        if (onPreparedListener != null) onPreparedListener.onPrepared();
        if (autoPlay) {
            if (onInfoListener != null) onInfoListener.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0, null));
            start();
        } else if (startRequested) {
            start();
        }
    }

    public void start() {
        if (!prepared) {
            startRequested = true;
            return;
        }
        startRequested = false;
        if (playing) return;
        playing = true;
        playStartedAt = SystemClock.uptimeMillis();
        state(3);
        if (onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
        // Completion falls NOMINAL_DURATION_MS - position later at any speed. From position 1000
        // it comes 2000 ms on even after setSpeed(2), where a real player would finish in about
        // 1000 ms.
        main.postDelayed(completion, Math.max(0, NOMINAL_DURATION_MS - position));
    }

    private void onPlayEnd() {
        playing = false;
        position = NOMINAL_DURATION_MS;
        if (loop) {
            position = 0;
            start();
            return;
        }
        state(6);
        if (onCompletionListener != null) onCompletionListener.onCompletion();
    }

    private void halt() {
        if (playing) position = getCurrentPosition();
        playing = false;
        startRequested = false;
        main.removeCallbacks(completion);
    }

    public void pause() {
        halt();
        state(4);
    }

    public void stop() {
        halt();
        main.removeCallbacks(prepareDone);
        prepared = false;
        state(5);
    }

    public void reset() {
        halt();
        main.removeCallbacks(prepareDone);
        prepared = false;
        dataSource = null;
        position = 0;
        state(0);
    }

    public void release() {
        halt();
        main.removeCallbacks(prepareDone);
        onPreparedListener = null;
        onInfoListener = null;
        onErrorListener = null;
        onCompletionListener = null;
        onSeekCompleteListener = null;
        onRenderingStartListener = null;
        onStateChangedListener = null;
    }

    public void seekTo(long position) { seekTo(position, SeekMode.Inaccurate); }

    public void seekTo(long position, SeekMode mode) {
        this.position = Math.max(0, Math.min(position, NOMINAL_DURATION_MS));
        if (playing) {
            playStartedAt = SystemClock.uptimeMillis();
            main.removeCallbacks(completion);
            main.postDelayed(completion, NOMINAL_DURATION_MS - this.position);
        }
        // The seek completes synchronously, before seekTo returns. A real player reports
        // onSeekComplete later, once the stream has been repositioned.
        if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
    }

    /**
     * Does nothing and never calls the track-changed listener, which a real player tells of the
     * switch's success or failure.
     */
    public void selectTrack(int index) { }

    public void enableHardwareDecoder(boolean enable) { }

    public void setSurface(Surface surface) { }

    public void setDisplay(SurfaceHolder holder) { }

    public void setOffScreenSurface(int width, int height) { }

    public void setGLMinFilterLinear(boolean linear) { }

    /**
     * Gives a blank 1x1 bitmap at once, where a real player captures the current video frame at
     * its own size.
     */
    public void snapshot() {
        if (onSnapShotListener != null) {
            onSnapShotListener.onSnapShot(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 1, 1);
        }
    }

    /**
     * The points are only kept. None is ever reached, and the pause-point listener is ignored.
     */
    public void setPausePoints(long[] pausePoints) { this.pausePoints = pausePoints; }

    public PlayerConfig getConfig() { return config; }

    public void setConfig(PlayerConfig config) { this.config = config; }

    public boolean isAutoPlay() { return autoPlay; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public boolean isLoop() { return loop; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public boolean isMute() { return mute; }

    public void setMute(boolean mute) { this.mute = mute; }

    public float getVolume() { return volume; }

    public void setVolume(float volume) { this.volume = volume; }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) { this.speed = speed; }

    public ScaleMode getScaleMode() { return scaleMode; }

    public void setScaleMode(ScaleMode scaleMode) { this.scaleMode = scaleMode; }

    public long getDuration() { return prepared ? NOMINAL_DURATION_MS : 0; }

    public long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(NOMINAL_DURATION_MS, position + SystemClock.uptimeMillis() - playStartedAt);
    }

    /**
     * Always 0 here, where a real player reports the size of the prepared video.
     */
    public int getVideoWidth() { return 0; }

    public int getVideoHeight() { return 0; }

    public String getEncryptType() { return ""; }

    public MediaInfo getMediaInfo() { return new MediaInfo(); }

    public MediaQualityInfo getMediaQualityInfo() { return null; }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnFboTextureIdListener(OnFboTextureIdListener l) { }
    public void setOnPausePointReachedListener(OnPausePointReachedListener l) { }
    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekCompleteListener = l; }
    /**
     * Ignored, so no loading begin, progress or end is ever reported, unlike a real player
     * buffering a network stream.
     */
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { }
    public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStartListener = l; }
    public void setOnLogInfoListener(OnLogInfoListener l) { }
    public void setOnLogInfoListener(OnLogListener l) { }
    public void setOnDropFrameCatchListener(OnDropFrameCatchListener l) { }
    public void setOnStateChangedListener(OnStateChangedListener l) { onStateChangedListener = l; }
    public void setOnTrackChangedListener(OnTrackChangedListener l) { }
    public void setOnMediacodecDeCodecListener(OnMediacodecDeCodecListener l) { }
    public void setOnSnapShotListener(OnSnapShotListener l) { onSnapShotListener = l; }
    public void setOnMediaQualityListener(OnMediaQualityListener l) { }
}
