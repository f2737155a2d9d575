package com.braronix.commonres.widget.video;

/**
 * Told when the player's own play icon or its full-screen button is tapped.
 */
public interface OnElementClickListener {
    void playVideoClick();

    void videoFullscreenClick();
}
