package com.braronix.videocache.http;

import com.braronix.videocache.util.JJMd5Util;

import java.util.Locale;

/**
 * What the proxy is asked for, read from the decoded request address. A plain address is a video
 * (MP4) or a top playlist (m3u8); its cache folder is the MD5 of the address without its query. A
 * line of a playlist that the proxy rewrote reads "FOLDER-jj-cache-ADDRESS" (or
 * "NAME1-jj-cache-FOLDER-jj-cache-ADDRESS"), so its segments are kept in the playlist's folder.
 */
public class JJSourceInfo {
    public static final String SPLIT = "-jj-cache-";

    private String url;
    private final String md5Name;
    private final String m3u8Name1;
    private final String uniUrlName;

    public JJSourceInfo(String source) {
        String[] parts = source.split(SPLIT, 3);
        if (parts.length == 3) {
            m3u8Name1 = parts[0];
            md5Name = parts[1];
            url = parts[2];
        } else if (parts.length == 2) {
            m3u8Name1 = "";
            md5Name = parts[0];
            url = parts[1];
        } else {
            m3u8Name1 = "";
            url = source;
            md5Name = JJMd5Util.md5(withoutQuery(source));
        }
        uniUrlName = withoutQuery(url);
    }

    private static String withoutQuery(String url) {
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }

    /** The address the bytes come from. */
    public String getUrl() {
        return url;
    }

    /** A CDN redirect was resolved: the bytes come from there, the cache folder stays. */
    public void updateUrl(String url) {
        this.url = url;
    }

    /** The cache folder of the video or playlist. */
    public String getMd5Name() {
        return md5Name;
    }

    public String getDirName() {
        return md5Name;
    }

    /** The outer playlist's name when a playlist is nested in another, else "". */
    public String getM3u8Name1() {
        return m3u8Name1;
    }

    /** The address without its query: the same video whatever its signed query. */
    public String getUniUrlName() {
        return uniUrlName;
    }

    /** The file name: the last segment of the address's path. */
    public String getChildName() {
        int slash = uniUrlName.lastIndexOf('/');
        return slash >= 0 ? uniUrlName.substring(slash + 1) : uniUrlName;
    }

    /** The folder of a playlist's address, that its relative lines are read against. */
    public String getM3u8BaseUrl() {
        int slash = uniUrlName.lastIndexOf('/');
        return slash >= 0 ? uniUrlName.substring(0, slash) : uniUrlName;
    }

    /** A short name for the log: folder/file. */
    public String getWatchName() {
        return md5Name + "/" + getChildName();
    }

    public boolean isMp4() {
        return getChildName().toLowerCase(Locale.US).endsWith(".mp4");
    }

    public boolean isM3u8() {
        return getChildName().toLowerCase(Locale.US).endsWith(".m3u8");
    }

    public boolean isTs() {
        return getChildName().toLowerCase(Locale.US).endsWith(".ts");
    }
}
