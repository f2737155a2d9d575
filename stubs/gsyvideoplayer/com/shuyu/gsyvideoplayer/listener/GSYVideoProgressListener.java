/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package com.shuyu.gsyvideoplayer.listener;

/** Playback progress: percent played, percent buffered, position and duration in ms. */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
