// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2), which no registry reachable here serves: the stream type of a uri, by its extension.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import com.google.android.exoplayer2.C;
import java.util.Locale;

public final class Util {
    private Util() {
    }

    public static int inferContentType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.ROOT);
        if (path.endsWith(".mpd")) return C.TYPE_DASH;
        if (path.endsWith(".m3u8")) return C.TYPE_HLS;
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest")) return C.TYPE_SS;
        return C.TYPE_OTHER;
    }
}
