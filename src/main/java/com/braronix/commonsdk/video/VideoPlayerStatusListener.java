package com.braronix.commonsdk.video;

/**
 * The course video player's playback events, as VideoPlayerUtil and JojoVideoPlayerView report
 * them: start, end, error, progress, pause and the seek-bar drags.
 */
public interface VideoPlayerStatusListener {
    void videoStart(String url, Object... objects);

    void videoEnd(String url, Object... objects);

    void videoError(String url, Object... objects);

    void videoProgress(int progress, int secProgress, int currentPosition, int duration);

    void videoPause(String url);

    void onTouchSeekTime(int seekTime);

    void recordTrackSeekBarEvent(int startTime, int endTime, String direction);
}
