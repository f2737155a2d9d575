package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoPlayerUtil's player for layout type 1, the course player with its skin. Written from its caller, which only
 * constructs it: the behaviour is JojoVideoPlayerView's.
 */
public class JojoVideoSkinPlayer extends JojoVideoPlayerView {

    public JojoVideoSkinPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JojoVideoSkinPlayer(Context context) {
        super(context);
    }

    public JojoVideoSkinPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
