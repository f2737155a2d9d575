package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoPlayerUtil's player for layout type 4, the player of a local video. Written from its caller, which only
 * constructs it: the behaviour is JojoVideoPlayerView's.
 */
public class JoJoVideoLocalPlayerView extends JojoVideoPlayerView {

    public JoJoVideoLocalPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JoJoVideoLocalPlayerView(Context context) {
        super(context);
    }

    public JoJoVideoLocalPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
