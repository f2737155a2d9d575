package com.braronix.videocache.util;

import android.net.Uri;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Encodes a video address into one path segment of a proxy URL and back, and tells the kinds of
 * address the proxy serves.
 */
public class JJUrlUtil {

    public static String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException("Error encoding url", e);
        }
    }

    public static String decode(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }

    /** The address's path ends in .mp4 or .m3u8 (query ignored, any case). */
    public static boolean isMp4OrM3u8(String url) {
        String path = lowerPath(url);
        return path.endsWith(".mp4") || path.endsWith(".m3u8");
    }

    static String lowerPath(String url) {
        if (url == null) {
            return "";
        }
        String path;
        try {
            path = Uri.parse(url).getPath();
        } catch (Exception e) {
            path = null;
        }
        if (path == null) {
            int q = url.indexOf('?');
            path = q >= 0 ? url.substring(0, q) : url;
        }
        return path.toLowerCase(Locale.US);
    }
}
