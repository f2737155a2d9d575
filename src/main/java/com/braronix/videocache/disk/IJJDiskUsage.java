package com.braronix.videocache.disk;

import java.util.List;

/**
 * The proxy's disk cache. A key is the cache folder of one video (the MD5 of its address); MP4
 * bytes are kept in pieces by offset, an HLS playlist and its segments by file name (tag).
 */
public interface IJJDiskUsage {

    long getCacheTotalSize();

    long getCacheSizeByDirPath(String dirPath);

    /** The full length of the MP4 recorded for the key, 0 when unknown. */
    long getContentLengthForMp4(String key);

    void setContentLengthForMp4(String key, long contentLength);

    /** Cached bytes from offset on (up to one buffer); null when that offset is not cached. */
    byte[] readDataForMp4(String key, long offset);

    void writeDataForMp4(String key, byte[] buffer, int length, long offset);

    /** Marks the key as just used, for the least-recently-used clean-up. */
    void touch(String key);

    long getM3U8InfoLength(String key, String tag);

    void writeTsData(String key, String tag, byte[] buffer, long offset, int length);

    /** The segment is whole: it becomes readable under its name. */
    void writeTsDataComplete(String key, String tag);

    byte[] readTsData(String key, String tag, long offset);

    long getTsLength(String key, String tag);

    byte[] readM3U8Info(String key, String tag, long offset);

    void saveM3U8Info(String key, String tag, List<String> lines);
}
