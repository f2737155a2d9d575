// Stand-in for the Cicada player SDK (com.renvovan.player): one quality report.
package com.renvovan.player.utils.quality.entity;

public class MediaQualityInfo {
    public long downloadSpeed;
    public MediaQualityAudio audioInfo;
    public MediaQualityVideo videoInfo;
}
