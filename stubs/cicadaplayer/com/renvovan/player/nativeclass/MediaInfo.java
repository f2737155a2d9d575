// Stand-in for the Cicada player SDK (com.renvovan.player): the tracks of the open source.
package com.renvovan.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {

    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() { return trackInfos; }
}
