// Stand-in for the Cicada player SDK (com.renvovan.player): the audio part of a quality report.
package com.renvovan.player.utils.quality.entity;

public class MediaQualityAudio {
    public String audioCodecFormat;
    public int sampleRate;
    public int channels;
    public int bitDepth;
    public int sampleFormat;
    public int bitRate;
    public int currentVolume;
    public String isMuted;
    public String currentBufferDuration;
    public int currentRenderFrameCount;
    public String currentRenderTime;
}
