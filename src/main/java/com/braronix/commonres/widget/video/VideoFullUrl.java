package com.braronix.commonres.widget.video;

/**
 * One full playback url with its line name (VideoRequest.allVodPath builds a line from each).
 * Written from its caller: only the members it reads.
 */
public class VideoFullUrl {
    private String name;
    private String url;

    public VideoFullUrl() {
    }

    public VideoFullUrl(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
