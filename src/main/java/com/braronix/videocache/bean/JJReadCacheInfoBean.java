/*
 * Mutable pair of longs, a read cache length and a content length, set first by the constructor
 * and changeable afterwards through setters, with no check tying one to the other.
 */
package com.braronix.videocache.bean;

public class JJReadCacheInfoBean {

    private long readCacheLength;
    private long contentLength;

    public JJReadCacheInfoBean(long readCacheLength, long contentLength) {
        this.readCacheLength = readCacheLength;
        this.contentLength = contentLength;
    }


    public long getReadCacheLength() {
        return readCacheLength;
    }

    public void setReadCacheLength(long readCacheLength) {
        this.readCacheLength = readCacheLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
