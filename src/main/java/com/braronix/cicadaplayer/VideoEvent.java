package com.braronix.cicadaplayer;

/**
 * The player events sent to Unity (OnVideoEvent); Unity reads them by ordinal.
 */
public enum VideoEvent {
    MetaDataReady,
    ReadyToPlay,
    Started,
    FirstFrameReady,
    FinishedPlaying,
    FinishedSeeking,
    Stalled,
    Unstalled,
    VideoDownloadSpeed,
    VideoInfo
}
