package com.braronix.cicadaplayer.bean;

/**
 * A log line sent to Unity (OnVideoLog): level 1 info, 2 error.
 */
public class LogInfoBean {

    private int level;
    private String tag;
    private String message;

    public LogInfoBean(int level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public int getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
