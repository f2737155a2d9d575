// Stand-in for the Spine runtime (com.esotericsoftware.spine, spine-android on libGDX), which no registry serves: written from the app's callers.
// Drives a SpineView: its animation state and whether it plays. Initialised once the view has loaded
// its skeleton (here: once the view is attached).
package com.esotericsoftware.spine.android;

import com.esotericsoftware.spine.AnimationState;

public class SpineController {
    private final AnimationState animationState = new AnimationState();
    private boolean initialized;
    private boolean playing;

    public boolean isInitialized() {
        return initialized;
    }

    void initialize() {
        initialized = true;
        playing = true;
    }

    public AnimationState getAnimationState() {
        return initialized ? animationState : null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (initialized) playing = true;
    }
}
