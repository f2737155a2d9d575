package com.braronix.jojocameraunity.enums;

/** The state of JoJoCameraUnity's camera: idle, preview starting, previewing, recording, record stopping. */
public enum JoJoCameraUnityStatus {
    JOJO_CAMERA_UNITY_STATUS_IDLE("idle"),
    JOJO_CAMERA_UNITY_STATUS_START_PREVIEWING("start previewing"),
    JOJO_CAMERA_UNITY_STATUS_DURATION_PREVIEWING("previewing"),
    JOJO_CAMERA_UNITY_STATUS_RECORDING("recording"),
    JOJO_CAMERA_UNITY_STATUS_STOP_RECORD("stop record");

    private final String msg;

    JoJoCameraUnityStatus(String msg) { this.msg = msg; }

    public String getMsg() { return msg; }
}
