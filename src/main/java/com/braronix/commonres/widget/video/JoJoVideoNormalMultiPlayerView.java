package com.braronix.commonres.widget.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoPlayerUtil's player for layout type 8, the plain player with several definitions. Written from its caller, which only
 * constructs it: the behaviour is JojoVideoPlayerView's.
 */
public class JoJoVideoNormalMultiPlayerView extends JojoVideoPlayerView {

    public JoJoVideoNormalMultiPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JoJoVideoNormalMultiPlayerView(Context context) {
        super(context);
    }

    public JoJoVideoNormalMultiPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
