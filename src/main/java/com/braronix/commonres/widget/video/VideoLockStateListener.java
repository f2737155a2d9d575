package com.braronix.commonres.widget.video;

/**
 * Told when the player's screen lock is turned on (true) or off (false).
 */
public interface VideoLockStateListener {
    void lockState(boolean lock);
}
