// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves: a playback error of a given type.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }
}
