/*
 * Holds one mutable record of three values: a soft-codec flag, a codec name and a late-time
 * number. The constructor sets all three, and each has a plain getter and setter.
 */
package com.braronix.cicadaplayer.bean;

public class DropFrameBean {

    private boolean softCodec;
    private String codecName;
    /**
     * The value is stored as given; no unit or range is checked.
     */
    private double videoLateTime;

    public DropFrameBean(boolean softCodec, String codecName, double videoLateTime) {
        this.softCodec = softCodec;
        this.codecName = codecName;
        this.videoLateTime = videoLateTime;
    }

    public boolean isSoftCodec() {
        return softCodec;
    }

    public void setSoftCodec(boolean softCodec) {
        this.softCodec = softCodec;
    }

    public String getCodecName() {
        return codecName;
    }

    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public double getVideoLateTime() {
        return videoLateTime;
    }

    public void setVideoLateTime(double videoLateTime) {
        this.videoLateTime = videoLateTime;
    }

}
