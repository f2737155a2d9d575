package com.braronix.videocache.enums;

/**
 * The level of a cache log line given to IJJCacheWatch.onWatch.
 */
public enum JJLogLevel {
    JJ_LOG_LEVEL_INFO(0),
    JJ_LOG_LEVEL_ERROR(1);

    private final int value;

    JJLogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
