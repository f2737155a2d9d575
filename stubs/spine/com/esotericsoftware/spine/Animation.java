// Stand-in for the Spine runtime (com.esotericsoftware.spine, spine-android on libGDX), which no registry serves: written from the app's callers.
// A named animation of a skeleton.
package com.esotericsoftware.spine;

public class Animation {
    private final String name;

    public Animation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
