/*
 * Measures transfer speed in windows of at least one second and carries a JJ302TrackInfoBean.
 * checkSpeed adds each chunk to the current window and a running total, and resetSpeed restarts
 * the window.
 */
package com.braronix.videocache.bean;

public class JJCacheInfoBean {

    private long startTime = 0;
    private long totalLength = 0;
    private long contentTotalLength = 0;
    private long contentTotalTime = 0;
    private JJ302TrackInfoBean trackInfoBean;

    /**
     * Returns null until a window closes. Example: 500 bytes at 0 ms and 300 at 600 ms return
     * null, then 200 at 1100 ms returns offset 1100, 1000 window bytes and 1000 total bytes.
     * Passing -1 flushes a window that holds bytes early; other negative lengths add nothing.
     */
    public synchronized JJTimeInfoBean checkSpeed(long length) {
        JJTimeInfoBean jjTimeInfoBean = null;
        long time = System.currentTimeMillis();
        if (startTime == 0) {
            startTime = time;
        }
        long offset = time - startTime;
        if (length >= 0L) {
            totalLength += length;
            contentTotalLength += length;
        }
        if (offset >= 1000 || (length == -1L && totalLength > 0)) {
            contentTotalTime += offset;
            jjTimeInfoBean = new JJTimeInfoBean(offset, totalLength, contentTotalLength, contentTotalTime);
            startTime = time;
            totalLength = 0L;
        }
        return jjTimeInfoBean;
    }


    public JJ302TrackInfoBean getTrackInfoBean() {
        return trackInfoBean;
    }

    public void setTrackInfoBean(JJ302TrackInfoBean trackInfoBean) {
        this.trackInfoBean = trackInfoBean;
    }

    /**
     * With clear false only the current window restarts, and the running byte and time totals
     * carry on.
     */
    public void resetSpeed(boolean clear) {
        startTime = 0;
        totalLength = 0L;
        if (clear) {
            contentTotalLength = 0;
            contentTotalTime = 0;
        }
    }

}
