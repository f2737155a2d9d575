// Stand-in for the Cicada player SDK (com.renvovan.player): the video part of a quality report.
package com.renvovan.player.utils.quality.entity;

public class MediaQualityVideo {
    public int width;
    public int height;
    public int videoBitRate;
    public double frameRate;
    public String videoCodecFormat;
    public String isHardwareDecoding;
    public String currentBufferDuration;
    public int currentFrameCount;
    public int droppedFrameCount;
    public double playbackSpeed;
    public int firstFrameLatency;
    public String totalDuration;
    public String currentRenderTime;
    public long firstDecodeTime;
    public long firstRenderTime;
}
