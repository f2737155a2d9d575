// Stand-in for the LAME-based mp3recorder library (com.czt.mp3recorder), which no registry serves and which needs its native libmp3lame: written from the app's callers.
// Keeps the application context and the debug flag the recorder was set up with.
package com.czt.mp3recorder;

import android.content.Context;

public final class Mp3RecorderUtil {
    private static Context context;
    private static boolean debug;

    private Mp3RecorderUtil() {
    }

    public static void init(Context ctx, boolean isDebug) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        debug = isDebug;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
