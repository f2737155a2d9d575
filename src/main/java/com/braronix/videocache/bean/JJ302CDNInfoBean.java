/*
 * Immutable record of one resolved request: a response code, CDN and real addresses, a time
 * offset, a content length and a response header map. The constructor fixes all of them, and the
 * class exposes getters only.
 */
package com.braronix.videocache.bean;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class JJ302CDNInfoBean {
    private int responseCode;
    private String cdnAddress;
    private String realAddress;
    private long timeOffset;
    private long contentLength;
    private HashMap<String, List<String>> headers;

    /**
     * The headers map is stored as passed in, not copied, so later changes to it show through
     * getHeaders and toString.
     */
    public JJ302CDNInfoBean(int responseCode, String cdnAddress, String realAddress, long timeOffset, long contentLength, HashMap<String, List<String>> headers) {
        this.responseCode = responseCode;
        this.cdnAddress = cdnAddress;
        this.realAddress = realAddress;
        this.timeOffset = timeOffset;
        this.contentLength = contentLength;
        this.headers = headers;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getCdnAddress() {
        return cdnAddress;
    }

    public String getRealAddress() {
        return realAddress;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public long getContentLength() {
        return contentLength;
    }

    @Override
    public String toString() {
        // Serializes only the header map to JSON with Gson; the other fields are left out.
        Gson gson = new Gson();
        return gson.toJson(getHeaders());
    }
}
