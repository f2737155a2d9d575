// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves: the player. It renders nothing: prepare() reports loading, then
// READY (the media counts as ready at once; duration unknown), playWhenReady plays from there, a
// seek moves the position; listeners hear each change, as the real player's do.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long position;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Here loading, BUFFERING and READY are all reported before this call returns; in ExoPlayer
     * 2.11 preparation runs on its playback thread and READY reaches the listeners later.
     */
    public void prepare(MediaSource mediaSource) {
        for (EventListener l : listeners) l.onLoadingChanged(true);
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) l.onLoadingChanged(false);
        setState(STATE_READY);
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = playWhenReady && state == STATE_READY;
        if (now != playing) {
            playing = now;
            for (EventListener l : listeners) l.onIsPlayingChanged(now);
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public long getContentPosition() {
        return position;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public void seekTo(int windowIndex, long positionMs) {
        seekTo(positionMs == C.TIME_UNSET ? 0 : positionMs);
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        if (state == STATE_ENDED) setState(STATE_READY);
    }

    public void stop() {
        stop(false);
    }

    public void stop(boolean reset) {
        if (reset) position = 0;
        setState(STATE_IDLE);
    }

    public void release() {
        stop(true);
        listeners.clear();
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Always unknown here; ExoPlayer reports the media's duration once it is known.
     */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public long getCurrentPosition() {
        // The position stays where the last seek put it; in ExoPlayer it advances while playing.
        return position;
    }

    public long getBufferedPosition() {
        return position;
    }

    public Format getVideoFormat() {
        return null;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        this.parameters = parameters;
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }
}
