package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoPlayerUtil's player for the default course player (layout type 0 and any unknown type). Written from its caller, which only
 * constructs it: the behaviour is JojoVideoPlayerView's.
 */
public class JojoVideoNormalPlayer extends JojoVideoPlayerView {

    public JojoVideoNormalPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JojoVideoNormalPlayer(Context context) {
        super(context);
    }

    public JojoVideoNormalPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
