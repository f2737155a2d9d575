// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves: where a media source reads its bytes.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
