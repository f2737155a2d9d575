// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves: a DRM crypto marker.
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
