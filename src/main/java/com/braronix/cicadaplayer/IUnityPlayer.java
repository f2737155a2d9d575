/*
 * Declares the calls a video player exposes. They cover setting up and disposing of the player,
 * opening a URL, controlling playback and seeking, reading times and buffer state, setting cache,
 * audio, loop and speed, and passing a message to a named object and method. The interface only
 * fixes these signatures, so behaviour, units and call order depend on each implementation.
 */
package com.braronix.cicadaplayer;

import android.content.Context;

public interface IUnityPlayer {
    void initialize();

    void createPlayer(String objectName, Context context);

    void enableCache(boolean enabled);

    void dispose();

    void open(String url, boolean autoPlay);

    void play();

    void pause();

    void stop();

    double getDuration();

    double getSeekableTime();

    double getCurrentPosition();

    double getBufferPosition();

    double getBufferTime();

    double getMaxSeekableTime();

    void seekTo(double second);

    void seekFastTo(double second);

    /**
     * The video size comes back as one String rather than separate numbers, and its format is up
     * to the implementation.
     */
    String getVideoSize();

    void configCache(String catchDir, long capacityMB, long expirationMS);

    /**
     * Pause points arrive as a single String, not as a typed list.
     */
    void setPausePoints(String jsonPointList);

    void setMute(boolean mute);

    void setVolume(float volume);

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean isLoop);

    void setSpeed(float speed);

    void configMidSource(String mid);

    boolean getMediaInfo();

    float getVolume();

    boolean isAutoPlay();

    boolean isLoop();

    boolean isMute();

    boolean isPaused();

    boolean isSeeking();

    boolean isStalled();

    boolean hasAudio();

    String getVersion();

    void callUnity(String objectName, String methodName, String parameter);

    void prepared(int width, int height);
}
