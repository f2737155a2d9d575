/*
 * Holds a video event as its enum ordinal, so the event type is stored and read back as a plain
 * int.
 */
package com.braronix.cicadaplayer.bean;

import com.braronix.cicadaplayer.VideoEvent;

public class EventTypeBean {
    private int eventType;
    public EventTypeBean(VideoEvent event) {
        this.eventType = event.ordinal();
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(VideoEvent event) {
        this.eventType = event.ordinal();
    }
}
