package com.braronix.videocache.bean;

/**
 * One hop of a CDN redirect chain: the address asked, the HTTP code it answered, where it sent the
 * request on (Location) and how long the hop took in milliseconds.
 */
public class JJ302NodeBean {
    private final String url;
    private final int code;
    private final String location;
    private final long costTime;

    public JJ302NodeBean(String url, int code, String location, long costTime) {
        this.url = url;
        this.code = code;
        this.location = location;
        this.costTime = costTime;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public long getCostTime() {
        return costTime;
    }
}
