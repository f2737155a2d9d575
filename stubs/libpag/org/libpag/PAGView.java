// Stand-in for libpag's PAGView (org.libpag, com.tencent.tav:libpag; its native renderer does not
// load on a JVM). A plain TextureView that keeps the composition, repeat count, progress and playing
// state, draws nothing, and tells its listeners of the start when play() is asked and, for a finite
// repeat count, of the end on the main looper's next turn (stop or pause before then cancels it).
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import java.util.ArrayList;

public class PAGView extends TextureView {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final ArrayList<PAGViewListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::end;
    private PAGFile composition;
    private int repeatCount = 1;
    private float maxFrameRate = 60f;
    private int scaleMode = 0;
    private double progress = 0;
    private boolean playing = false;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        progress = 0;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setMaxFrameRate(float maxFrameRate) {
        this.maxFrameRate = maxFrameRate;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) return;
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        // A repeat count of 0 or less plays forever: no end.
        if (repeatCount > 0) handler.post(end);
    }

    public void pause() {
        handler.removeCallbacks(end);
        playing = false;
    }

    public void stop() {
        pause();
    }

    public boolean flush() {
        return false;
    }

    /** No layer is drawn, so none lies under a point. */
    public PAGLayer[] getLayersUnderPoint(float x, float y) {
        return new PAGLayer[0];
    }

    private void end() {
        playing = false;
        progress = 1;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
    }
}
