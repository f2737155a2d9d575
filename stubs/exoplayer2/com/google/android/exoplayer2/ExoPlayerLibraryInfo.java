// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves:
// the library's version.
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    public static final String VERSION = "2.11.8";

    private ExoPlayerLibraryInfo() {
    }
}
