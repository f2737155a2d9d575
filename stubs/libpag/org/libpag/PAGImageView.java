// Stand-in for libpag's PAGImageView (org.libpag, com.tencent.tav:libpag; its native renderer does
// not load on a JVM). A plain View that keeps the composition, repeat count, frame and playing state,
// draws nothing, and tells its listeners of the start when play() is asked and, for a finite repeat
// count, of the end on the main looper's next turn (pause before then cancels it).
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final ArrayList<PAGImageViewListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::end;
    private PAGFile composition;
    private int repeatCount = 1;
    private int scaleMode = 0;
    private float renderScale = 1f;
    private boolean cacheAllFramesInMemory = false;
    private int currentFrame = 0;
    private boolean playing = false;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        currentFrame = 0;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setRenderScale(float renderScale) {
        this.renderScale = renderScale;
    }

    public void setCacheAllFramesInMemory(boolean cacheAll) {
        this.cacheAllFramesInMemory = cacheAll;
    }

    public int currentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) return;
        playing = true;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        // A repeat count of 0 or less plays forever: no end.
        if (repeatCount > 0) handler.post(end);
    }

    public void pause() {
        handler.removeCallbacks(end);
        playing = false;
    }

    public boolean flush() {
        return false;
    }

    private void end() {
        playing = false;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
    }
}
