package com.braronix.library_component_study.service

/** Follows AudioPlayerManager playing a list of option audios: each start and end, then the whole list. */
interface OnAudioPlayerListener {
    fun onPlayStart(position: Int)

    fun onPlayEnd(position: Int)

    fun onPlayComplete()
}
