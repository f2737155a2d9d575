/* Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer), which no registry here serves: the called members only. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/** The one shared media manager: which player view it reports to, and the current video size. */
public class GSYVideoManager {
    /** Id of the full-screen player's view inside the activity content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private int currentVideoWidth;
    private int currentVideoHeight;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** True when the activity shows a full-screen player. */
    public static boolean isFullState(Activity activity) {
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View full = vp == null ? null : vp.findViewById(FULLSCREEN_ID);
        return full != null;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /** Percent of the video buffered: none, as nothing is loaded. */
    public int getBufferedPercentage() {
        return 0;
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    public void setCurrentVideoWidth(int currentVideoWidth) {
        this.currentVideoWidth = currentVideoWidth;
    }

    public void setCurrentVideoHeight(int currentVideoHeight) {
        this.currentVideoHeight = currentVideoHeight;
    }
}
