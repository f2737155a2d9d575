package cn.ralneza.jaltetro.android.common.music.window

import java.io.Serializable

/**
 * Extra information a floating music window carries for the page that opened it (a story
 * album, say); features subclass it with their own fields.
 */
open class BaseWindowExtraInfo : Serializable
