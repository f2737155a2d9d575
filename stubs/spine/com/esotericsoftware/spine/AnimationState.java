// Stand-in for the Spine runtime (com.esotericsoftware.spine, spine-android on libGDX), which no registry serves: written from the app's callers.
// The animations playing on a skeleton's tracks. No skeleton is drawn: setting an animation puts an
// entry on its track and tells the listeners it started (the one it replaces is interrupted and ends);
// completeTrack(track) is what the passing of an animation's duration does: a non-looping entry
// completes and ends, a looping one completes.
package com.esotericsoftware.spine;

import java.util.ArrayList;
import java.util.List;

public class AnimationState {

    public interface AnimationStateListener {
        void start(TrackEntry entry);

        void interrupt(TrackEntry entry);

        void end(TrackEntry entry);

        void dispose(TrackEntry entry);

        void complete(TrackEntry entry);

        void event(TrackEntry entry, Event event);
    }

    public static class TrackEntry {
        private final int trackIndex;
        private final Animation animation;
        private final boolean loop;

        TrackEntry(int trackIndex, Animation animation, boolean loop) {
            this.trackIndex = trackIndex;
            this.animation = animation;
            this.loop = loop;
        }

        public int getTrackIndex() {
            return trackIndex;
        }

        public Animation getAnimation() {
            return animation;
        }

        public boolean getLoop() {
            return loop;
        }
    }

    private final ArrayList<TrackEntry> tracks = new ArrayList<>();
    private final ArrayList<AnimationStateListener> listeners = new ArrayList<>();

    public List<TrackEntry> getTracks() {
        return tracks;
    }

    public void addListener(AnimationStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AnimationStateListener listener) {
        listeners.remove(listener);
    }

    public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
        while (tracks.size() <= trackIndex) tracks.add(null);
        TrackEntry old = tracks.get(trackIndex);
        TrackEntry entry = new TrackEntry(trackIndex, new Animation(animationName), loop);
        tracks.set(trackIndex, entry);
        if (old != null) {
            for (AnimationStateListener l : new ArrayList<>(listeners)) l.interrupt(old);
            for (AnimationStateListener l : new ArrayList<>(listeners)) l.end(old);
            for (AnimationStateListener l : new ArrayList<>(listeners)) l.dispose(old);
        }
        for (AnimationStateListener l : new ArrayList<>(listeners)) l.start(entry);
        return entry;
    }

    public TrackEntry getCurrent(int trackIndex) {
        return trackIndex < tracks.size() ? tracks.get(trackIndex) : null;
    }

    public void completeTrack(int trackIndex) {
        TrackEntry entry = getCurrent(trackIndex);
        if (entry == null) return;
        for (AnimationStateListener l : new ArrayList<>(listeners)) l.complete(entry);
        if (!entry.loop && getCurrent(trackIndex) == entry) {
            tracks.set(trackIndex, null);
            for (AnimationStateListener l : new ArrayList<>(listeners)) l.end(entry);
            for (AnimationStateListener l : new ArrayList<>(listeners)) l.dispose(entry);
        }
    }
}
