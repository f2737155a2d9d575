// Stand-in for the Spine runtime (com.esotericsoftware.spine, spine-android on libGDX), which no registry serves: written from the app's callers.
// A user event keyed in an animation.
package com.esotericsoftware.spine;

public class Event {
    private final String name;

    public Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
