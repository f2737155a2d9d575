// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves: the DRM session manager; the dummy one handles no DRM.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
    @SuppressWarnings("unchecked")
    static <T extends ExoMediaCrypto> DrmSessionManager<T> getDummyDrmSessionManager() {
        return (DrmSessionManager<T>) Dummy.INSTANCE;
    }

    final class Dummy implements DrmSessionManager<ExoMediaCrypto> {
        static final Dummy INSTANCE = new Dummy();
    }
}
