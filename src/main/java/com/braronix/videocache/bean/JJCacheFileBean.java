package com.braronix.videocache.bean;

import java.io.RandomAccessFile;

/**
 * One open piece of an MP4 cache: the byte offset in the video where it starts, its length when
 * opened, and the open file.
 */
public class JJCacheFileBean {
    private final long start;
    private final long length;
    private final RandomAccessFile randomAccessFile;

    public JJCacheFileBean(long start, long length, RandomAccessFile randomAccessFile) {
        this.start = start;
        this.length = length;
        this.randomAccessFile = randomAccessFile;
    }

    public long getStart() {
        return start;
    }

    public long getLength() {
        return length;
    }

    public RandomAccessFile getRandomAccessFile() {
        return randomAccessFile;
    }
}
