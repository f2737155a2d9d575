package cn.ralneza.jaltetro.android.common.video

/** Base of the app's player creators (JojoUpPlayerCreator). Written from its caller, which uses only its constructor. */
open class TinyVideoPlayer
