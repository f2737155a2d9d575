package com.braronix.videocache.enums;

/**
 * Request headers a player sends to the cache proxy, besides JJUSECACHE and JJUNIURL: the key
 * that speed and redirect reports are filed under, and whether the proxy resolves the CDN redirect
 * itself before downloading.
 */
public enum JJCacheKey {
    JJ_CACHE_KEY_UNI_KEY("JJUNIKEY"),
    JJ_CACHE_KEY_CHECK_CDN("JJCHECKCDN");

    private final String value;

    JJCacheKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
