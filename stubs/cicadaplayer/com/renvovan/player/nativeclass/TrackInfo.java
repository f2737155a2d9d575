// Stand-in for the Cicada player SDK (com.renvovan.player): one stream track.
package com.renvovan.player.nativeclass;

public class TrackInfo {

    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE }

    public Type mType;

    public TrackInfo(Type type) { this.mType = type; }

    public Type getType() { return mType; }
}
