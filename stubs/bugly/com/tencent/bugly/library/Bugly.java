// Stand-in for Tencent Bugly (com.tencent.bugly:bugly-pro), a crash-reporting SDK no registry
// serves: init keeps the settings, the user id and user data are kept in memory; nothing is uploaded.
package com.tencent.bugly.library;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class Bugly {
    private static BuglyBuilder builder;
    private static String userId;
    private static final Map<String, String> userData = new HashMap<>();

    private Bugly() {
    }

    public static synchronized void init(Context context, BuglyBuilder buglyBuilder) {
        builder = buglyBuilder;
    }

    public static synchronized void updateUserId(Context context, String id) {
        userId = id;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    /** Test crash: 100 a Java crash (thrown here); other types are native and not available. */
    public static void testCrash(int type) {
        if (type == 100) {
            throw new RuntimeException("Bugly test Java crash");
        }
    }
}
