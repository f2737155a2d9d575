package com.braronix.commonsdk.video;

/**
 * Told when enough of the video remains for a pre-download to start (the course video player).
 */
public interface OnStartPreDownloadListener {
    void onStartPreDownload();
}
