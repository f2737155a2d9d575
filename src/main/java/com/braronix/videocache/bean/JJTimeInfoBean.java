/*
 * Immutable snapshot of one speed window: its duration and byte count, plus running byte and time
 * totals. JJCacheInfoBean.checkSpeed builds it with the four-argument constructor.
 */
package com.braronix.videocache.bean;

public class JJTimeInfoBean {
    /**
     * timeOffset and contentTotalTime are in milliseconds when built by checkSpeed, which measures
     * with System.currentTimeMillis.
     */
    private long timeOffset;
    private long contentLength;
    private long contentTotalLength;
    private long contentTotalTime;

    /**
     * This shorter form leaves contentTotalLength and contentTotalTime at 0.
     */
    public JJTimeInfoBean(long timeOffset, long contentLength) {
        this.timeOffset = timeOffset;
        this.contentLength = contentLength;
    }

    public JJTimeInfoBean(long timeOffset, long contentLength, long contentTotalLength, long contentTotalTime) {
        this.timeOffset = timeOffset;
        this.contentLength = contentLength;
        this.contentTotalLength = contentTotalLength;
        this.contentTotalTime = contentTotalTime;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getContentTotalLength() {
        return contentTotalLength;
    }

    public long getContentTotalTime() {
        return contentTotalTime;
    }
}
