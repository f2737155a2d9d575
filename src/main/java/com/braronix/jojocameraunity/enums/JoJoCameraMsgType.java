package com.braronix.jojocameraunity.enums;

/** The messages JoJoCameraUnity queues for its camera thread. */
public enum JoJoCameraMsgType {
    START_PREVIEW(1), STOP_PREVIEW(2), START_RECORD(3), PAUSE_RECORD(4), RESUME_RECORD(5), STOP_RECORD(6),
    RELEASE_EXIT(7);

    private final int type;

    JoJoCameraMsgType(int type) { this.type = type; }

    public int getType() { return type; }
}
