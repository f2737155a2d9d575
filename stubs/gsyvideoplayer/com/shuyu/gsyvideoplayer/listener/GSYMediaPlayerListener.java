/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package com.shuyu.gsyvideoplayer.listener;

/** A player view that the video manager reports to. */
public interface GSYMediaPlayerListener {
    void onAutoCompletion();

    void onCompletion();
}
