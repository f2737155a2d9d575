package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoPlayerUtil's player for layout type 5, the player without skin, controlled from outside. Written from its caller, which only
 * constructs it: the behaviour is JojoVideoPlayerView's.
 */
public class JojoVideoNoSkinPlayer extends JojoVideoPlayerView {

    public JojoVideoNoSkinPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JojoVideoNoSkinPlayer(Context context) {
        super(context);
    }

    public JojoVideoNoSkinPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
