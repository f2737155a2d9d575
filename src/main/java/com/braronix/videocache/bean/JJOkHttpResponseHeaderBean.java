/*
 * Immutable pair of a content length and an int code, set only through the constructor and read
 * through getters.
 */
package com.braronix.videocache.bean;

public class JJOkHttpResponseHeaderBean {

    private long contentLength;
    private int code;

    public JJOkHttpResponseHeaderBean(long contentLength, int code) {
        this.contentLength = contentLength;
        this.code = code;
    }


    public long getContentLength() {
            return contentLength;
        }

    public int getCode() {
            return code;
        }
}
