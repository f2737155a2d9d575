package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoPlayerUtil's player for layout type 3, the player with several definitions. Written from its caller, which only
 * constructs it: the behaviour is JojoVideoPlayerView's.
 */
public class JoJoVideoMultiPlayerView extends JojoVideoPlayerView {

    public JoJoVideoMultiPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JoJoVideoMultiPlayerView(Context context) {
        super(context);
    }

    public JoJoVideoMultiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
