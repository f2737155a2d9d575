package com.braronix.commonsdk.cache;

import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage;

/**
 * The signed-in user's auth token for the course modules' requests; kept by CommonStorage.
 */
public final class TokenCache {

    private TokenCache() {
    }

    /** The token, or "" when nobody is signed in. */
    public static String getToken() {
        String token = CommonStorage.Companion.getMe().getToken();
        return token == null ? "" : token;
    }
}
