package com.braronix.camera.enums;

/**
 * Recording quality tiers: the wanted size, the value Unity sends (as JoJoCameraPresentType) and the
 * encoder bitrate.
 */
public enum JoJoQuality {
    LOW(640, 480, 0, 1_000_000),
    MEDIUM(1280, 720, 1, 2_500_000),
    HEIGHT(1920, 1080, 2, 5_000_000);

    private final int w;
    private final int h;
    private final int value;
    private final int bitrate;

    JoJoQuality(int w, int h, int value, int bitrate) {
        this.w = w;
        this.h = h;
        this.value = value;
        this.bitrate = bitrate;
    }

    public int getW() { return w; }

    public int getH() { return h; }

    public int getValue() { return value; }

    public int getBitrate() { return bitrate; }
}
