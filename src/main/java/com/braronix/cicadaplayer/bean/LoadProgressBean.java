/*
 * Carries a load-progress update, a percent value and a kbps rate, tagged with an int event type.
 */
package com.braronix.cicadaplayer.bean;

public class LoadProgressBean {
    /**
     * Starts at 200 and is not set by the constructor, so only setEventType changes it.
     */
    private int eventType = 200;

    private int percent;
    private float kbps;

    public LoadProgressBean(int percent, float kbps) {
        this.percent = percent;
        this.kbps = kbps;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public float getKbps() {
        return kbps;
    }

    public void setKbps(float kbps) {
        this.kbps = kbps;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
