package com.braronix.commonres.widget.video;

/**
 * Told when the player's controls are shown or hidden.
 */
public interface VideoUiChangeListener {
    void uiChangeShow();

    void uiChangeHide();
}
